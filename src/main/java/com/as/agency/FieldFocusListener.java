package com.as.agency;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus changes on the first field to the panel's first-field handlers.
 */
final class FieldFocusListener extends FocusAdapter {
    
    private AgencySalePanel panel;

    FieldFocusListener(AgencySalePanel panel) {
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
