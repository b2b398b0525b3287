/*
 * Sets AgencyDialogs.entryDialog to null on windowClosed, which Swing fires after the dialog is
 * disposed, not when close is clicked.
 */
package com.as.agency;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Clears the cached entry dialog once it closes. */
final class EntryDialogWindowListener extends WindowAdapter {

    private final AgencyDialogs dialogs;

    EntryDialogWindowListener(AgencyDialogs dialogs) {
        this.dialogs = dialogs;
    }

    @Override
    public void windowClosed(WindowEvent e) {
        dialogs.entryDialog = null;
    }
}
