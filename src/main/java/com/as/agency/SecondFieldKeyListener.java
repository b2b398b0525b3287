/*
 * Passes each key typed in the sale panel's second field on to the panel's secondFieldKeyTyped
 * handler.
 */
package com.as.agency;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class SecondFieldKeyListener extends KeyAdapter {
    
    private AgencySalePanel panel;

    SecondFieldKeyListener(AgencySalePanel panel) {
        this.panel = panel;
    }

    @Override
    public void keyTyped(KeyEvent e) {
        panel.secondFieldKeyTyped(e);
    }
}
