/*
 * Contract between a report model and the shared table classes: DataTable's model forwards column
 * and cell queries here, and TablePanel asks it for totals and refreshes.
 */
package com.as.interfaces.UiFiles;

import com.as.common.BaseMessage;

import java.awt.event.MouseEvent;

import javax.swing.ComboBoxModel;

/**
 * What a report's table asks of its model: columns, values, totals and actions.
 */
public interface TableHandler {

    void setColumnIndex(int i);

    void setLoading(Boolean isLoad);

    void clearData();

    ComboBoxModel getComboModel();

    void onDataChanged(BaseMessage data);

    boolean showTotalForColumn(int column);

    String[] getColumnNames();

    boolean isCellEditable(int row, int col);

    int getVisibleColumnCount();

    /**
     * Returning SerialNumberCell.class selects that renderer and makes the totals row show the row
     * count.
     */
    Class getcolumnClass(int col);

    Object getValueAt(int row, int col);

    void setValueAt(Object aValue, int row, int col);

    void tableMouseClickedAction(MouseEvent e);

    void setTableAttributes();

    void refreshTable();

    String getReportTitle();

    String getParentName();

    void getAddBtnAction();
}
