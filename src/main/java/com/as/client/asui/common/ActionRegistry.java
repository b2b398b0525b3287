package com.as.client.asui.common;

import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The popup menu actions of each id, as listed in ActionRegistry.properties.
 */
public final class ActionRegistry {

    private static final ActionRegistry INSTANCE = new ActionRegistry();
    private final Properties actions = new Properties();

    private ActionRegistry() {
        try (InputStream in = ActionRegistry.class.getResourceAsStream("ActionRegistry.properties")) {
            actions.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static ActionRegistry getInstance() {
        return INSTANCE;
    }

    /** Adds one item per action of the id, each firing the listener with its name as command. */
    public void register(int id, JPopupMenu popupMenu, ActionListener listener) {
        for (String name : actions.getProperty(String.valueOf(id)).split(",")) {
            JMenuItem item = new JMenuItem(name.trim());
            item.addActionListener(listener);
            popupMenu.add(item);
        }
    }
}
