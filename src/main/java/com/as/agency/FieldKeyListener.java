package com.as.agency;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Typed keys on the first field are not acted on, since keyTyped is empty.
 */
final class FieldKeyListener extends KeyAdapter {
    
    private AgencySalePanel panel;

    FieldKeyListener(AgencySalePanel panel) {
        this.panel = panel;
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }
}
