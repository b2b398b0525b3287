/*
 * JTable whose model is created in setHandler. The model forwards column count, names, classes,
 * values and editability to a TableHandler, while the row count comes from the Vector given to
 * setData, so the handler must hold the same rows in the same order as that Vector. setHandler
 * must come before any mouse click, since the click listener calls the handler. setData and
 * getSelectedData index that Vector by row.
 */
package com.as.client.asui.common;

import com.as.interfaces.UiFiles.TableHandler;
import com.as.interfaces.cellRenderer.SerialNumberCell;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A table of the rows set by setData, whose model asks its TableHandler for columns and values.
 */
public class DataTable extends JTable {

    /**
     * Package-private so that TablePanel can reach the handler for totals and refresh.
     */
    TableHandler handler;
    private Vector data = new Vector();
    private final JPopupMenu popupMenu = new JPopupMenu();

    public DataTable() {
        setComponentPopupMenu(popupMenu);
        // Used for any column whose class the handler reports as SerialNumberCell.
        setDefaultRenderer(SerialNumberCell.class, new SerialNumberCell());
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                handler.tableMouseClickedAction(e);
            }
        });
    }

    public void setHandler(TableHandler handler) {
        this.handler = handler;
        setModel(new AbstractTableModel() {
            public int getRowCount() { return data.size(); }

            public int getColumnCount() { return handler.getVisibleColumnCount(); }

            public String getColumnName(int col) { return handler.getColumnNames()[col]; }

            public Class getColumnClass(int col) { return handler.getcolumnClass(col); }

            public Object getValueAt(int row, int col) { return handler.getValueAt(row, col); }

            public boolean isCellEditable(int row, int col) { return handler.isCellEditable(row, col); }
        });
        // Called after setModel because a new model rebuilds the columns, which would drop any
        // widths and renderers set earlier.
        handler.setTableAttributes();
    }

    public void setData(Vector data) {
        // The Vector itself is kept, not copied; the event makes the table re-read its rows and
        // values.
        this.data = data;
        ((AbstractTableModel) getModel()).fireTableDataChanged();
    }

    public void setColumnWidth(int col, int width, int max) {
        TableColumn column = getColumnModel().getColumn(col);
        column.setPreferredWidth(width);
        column.setMaxWidth(max);
    }

    public void setColumnRenderer(int col, TableCellRenderer renderer) {
        getColumnModel().getColumn(col).setCellRenderer(renderer);
    }

    public JPopupMenu getPopupMenu() {
        return popupMenu;
    }

    /** The row objects of the selected rows. */
    public Vector getSelectedData() {
        Vector selected = new Vector();
        for (int row : getSelectedRows()) {
            selected.add(data.elementAt(row));
        }
        return selected;
    }
}
