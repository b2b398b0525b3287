/*
 * Hands out the report, select, search and entry dialogs for an agency frame, building each on
 * first request and attaching a window listener that is given this holder. The listener argument
 * of the select, search and entry getters is used only when the dialog is built; later calls
 * return the cached dialog wired to the first listener, until the field is cleared.
 */
package com.as.agency;

import com.as.client.asui.common.EntryDialog;
import com.as.client.asui.commonUI.SearchDialog;
import com.as.client.asui.commonUI.SelectDialog;
import com.as.interfaces.EntryDialogListener;
import com.as.interfaces.SearchDialogListener;
import com.as.interfaces.SelectDialogListener;

// Each dialog is created once and cached until its window listener clears the field.
public final class AgencyDialogs {

    private AgencyFrame owner;

    /**
     * Package-private, so the window listener classes in this package, which receive this holder,
     * can reach and reset these fields.
     */
    SelectDialog selectDialog;
    EntryDialog entryDialog;

    SearchDialog searchDialog;
    ReportDialog reportDialog;
    
    public AgencyDialogs(AgencyFrame owner) {
        this.owner = owner;
    }

    public ReportDialog getReportDialog(boolean isNewInstance) {
        if (reportDialog == null) {
            reportDialog = new ReportDialog(owner);
            reportDialog.addWindowListener(new ReportDialogWindowListener(this));
        }
        return reportDialog;
    }

    public SelectDialog getSelectDialog(SelectDialogListener listener) {
        if (selectDialog == null) {
            selectDialog = new SelectDialog(listener);
            selectDialog.addWindowListener(new SelectDialogWindowListener(this));
        }
        return selectDialog;
    }

    public SearchDialog getSearchDialog(SearchDialogListener listener) {
        if (searchDialog == null) {
            searchDialog = new SearchDialog(listener);
            searchDialog.addWindowListener(new SearchDialogWindowListener(this));
        }
        return searchDialog;
    }

    public EntryDialog getEntryDialog(EntryDialogListener listener) {
        if (entryDialog == null) {
            entryDialog = new EntryDialog(listener);
            entryDialog.addWindowListener(new EntryDialogWindowListener(this));
        }
        return entryDialog;
    }

}
