package com.as.interfaces;

import java.util.Vector;

/**
 * Gives a SelectDialog its items and hears the one picked.
 */
public interface SelectDialogListener {

    Vector getItems();

    void itemSelected(Object item);
}
