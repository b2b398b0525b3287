package com.as.client.asui.common;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

public final class WindowUtil {

    /** The location that centres a window of that size on the screen. */
    public static Point getCenteredLocation(Dimension size) {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        return new Point((screen.width - size.width) / 2, (screen.height - size.height) / 2);
    }
}
