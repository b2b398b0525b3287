package com.as.client.asui.common;

import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The popup menu actions of each id, as listed in ActionRegistry.properties.
 */
public final class ActionRegistry {

    private static final ActionRegistry INSTANCE = new ActionRegistry();

    public static ActionRegistry getInstance() {
        return INSTANCE;
    }

    /** Adds one item per action of the id, each firing the listener with its name as command. */
    public void register(int id, JPopupMenu popupMenu, ActionListener listener) {
        ResourceBundle actions = ResourceBundle.getBundle(ActionRegistry.class.getName());
        for (String name : actions.getString(String.valueOf(id)).split(",")) {
            JMenuItem item = new JMenuItem(name.trim());
            item.addActionListener(listener);
            popupMenu.add(item);
        }
    }
}
