/*
 * Forwards focus gained and lost events on the sale panel's third field to the panel's matching
 * handlers, so the panel keeps that logic.
 */
package com.as.agency;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ThirdFieldFocusListener extends FocusAdapter {
    
    private AgencySalePanel panel;

    ThirdFieldFocusListener(AgencySalePanel panel) {
        this.panel = panel;
    }

    @Override
    public void focusGained(FocusEvent e) {
        panel.thirdFieldFocusGained(e);
    }

    @Override
    public void focusLost(FocusEvent e) {
        panel.thirdFieldFocusLost(e);
    }
}
