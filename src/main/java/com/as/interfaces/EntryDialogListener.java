package com.as.interfaces;

/**
 * Hears the text confirmed in an EntryDialog.
 */
public interface EntryDialogListener {

    void entryMade(String text);
}
