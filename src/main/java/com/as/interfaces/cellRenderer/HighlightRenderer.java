package com.as.interfaces.cellRenderer;

import java.awt.Color;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Paints its cells, when not selected, in the highlight colour.
 */
public class HighlightRenderer extends DefaultTableCellRenderer {

    public HighlightRenderer() {
        setBackground(new Color(255, 255, 204));
    }
}
