/*
 * Keeps a reference to the sale panel but overrides keyTyped with an empty body, so typed keys
 * trigger nothing.
 */
package com.as.agency;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ThirdFieldKeyListener extends KeyAdapter {
    
    private AgencySalePanel panel;

    ThirdFieldKeyListener(AgencySalePanel panel) {
        this.panel = panel;
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }
}
