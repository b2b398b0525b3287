/*
 * Sets AgencyDialogs.reportDialog to null on windowClosed, which Swing fires only after the dialog
 * is disposed, not when close is clicked.
 */
package com.as.agency;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Clears the cached report dialog once it closes. */
final class ReportDialogWindowListener extends WindowAdapter {

    private final AgencyDialogs dialogs;

    ReportDialogWindowListener(AgencyDialogs dialogs) {
        this.dialogs = dialogs;
    }

    @Override
    public void windowClosed(WindowEvent e) {
        dialogs.reportDialog = null;
    }
}
