package com.as.interfaces.cellRenderer;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer and column class of a serial number column: the numbers centred.
 */
public class SerialNumberCell extends DefaultTableCellRenderer {

    public SerialNumberCell() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
