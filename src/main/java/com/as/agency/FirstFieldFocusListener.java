/*
 * Forwards focus gained and lost events on the sale panel's first field to the panel's matching
 * handlers, so the panel keeps that logic.
 */
package com.as.agency;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FirstFieldFocusListener extends FocusAdapter {
    
    private AgencySalePanel panel;

    FirstFieldFocusListener(AgencySalePanel panel) {
        this.panel = panel;
    }

    @Override
    public void focusGained(FocusEvent e) {
        panel.firstFieldFocusGained(e);
    }

    @Override
    public void focusLost(FocusEvent e) {
        panel.firstFieldFocusLost(e);
    }
}
