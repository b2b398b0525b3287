/*
 * Keeps a reference to the sale panel but overrides keyTyped with an empty body, so typed keys
 * trigger nothing.
 */
package com.as.agency;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class FirstFieldKeyListener extends KeyAdapter {
    
    private AgencySalePanel panel;

    FirstFieldKeyListener(AgencySalePanel panel) {
        this.panel = panel;
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }
}
