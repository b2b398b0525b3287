/*
 * Report panel: a DataTable in a scroll pane above a one-row totals table and a Refresh button.
 * The totals table shares the data table's column model, so it follows the table's widths, order
 * and renderers, and it computes each cell on demand through total. Both the totals and Refresh
 * read the DataTable's handler, so setHandler must run before the panel is painted or Refresh is
 * pressed.
 */
package com.as.client.asui.common;

import com.as.interfaces.cellRenderer.SerialNumberCell;

import java.awt.BorderLayout;
import java.math.BigDecimal;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * A DataTable with a totals row under it and a Refresh button that asks its handler to refresh.
 */
public class TablePanel extends JPanel {

    private final DataTable table = new DataTable();

    public TablePanel() {
        super(new BorderLayout());
        JTable totals = new JTable(new AbstractTableModel() {
            public int getRowCount() { return 1; }

            public int getColumnCount() { return table.getColumnCount(); }

            public Class getColumnClass(int col) { return table.getModel().getColumnClass(col); }

            public Object getValueAt(int row, int col) { return total(col); }
        }, table.getColumnModel());
        JButton refresh = new JButton("Refresh");
        refresh.addActionListener(e -> table.handler.refreshTable());
        JPanel south = new JPanel(new BorderLayout());
        south.add(totals, BorderLayout.NORTH);
        south.add(refresh, BorderLayout.EAST);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
    }

    public DataTable getTable() {
        return table;
    }

    /** The row count under the serial column, else the sum of the column; null when not shown. */
    private Object total(int col) {
        // Columns that the handler does not total show a blank cell.
        if (!table.handler.showTotalForColumn(col)) {
            return null;
        }
        if (table.handler.getcolumnClass(col) == SerialNumberCell.class) {
            // The serial column shows how many rows there are.
            return table.getRowCount();
        }
        BigDecimal sum = BigDecimal.ZERO;
        // Cells that are not BigDecimal, nulls included, are skipped: 10.50, null and 2.25 total
        // 12.75.
        for (int row = 0; row < table.getRowCount(); row++) {
            Object value = table.getModel().getValueAt(row, col);
            if (value instanceof BigDecimal) {
                sum = sum.add((BigDecimal) value);
            }
        }
        return sum;
    }
}
