package com.as.interfaces;

import java.util.Vector;

/**
 * Finds the matches of the text typed in a SearchDialog and hears the one picked.
 */
public interface SearchDialogListener {

    Vector search(String text);

    void itemSelected(Object item);
}
