/*
 * Feeds a 13-column, read-only agency register table from AgencyReportData messages: onDataChanged
 * copies the report's entries into a row vector, passes it to the table and titles the panel
 * border with the report's date range. The table then pulls each cell through getValueAt, which
 * formats dates, voucher and invoice numbers, account names and amounts for each row. refreshTable
 * rebuilds a report request from the last report received and sends it through the owning frame,
 * so it needs onDataChanged to have stored a report first.
 */
package com.as.agency;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.FormatUtil;
import com.as.client.asui.common.TablePanel;
import com.as.common.BaseMessage;
import com.as.common.messages.AgencyEntry;
import com.as.common.messages.AgencyReportData;
import com.as.common.messages.AgencyReportRequest;
import com.as.interfaces.UiFiles.TableHandler;
import com.as.interfaces.cellRenderer.SerialNumberCell;

import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.ComboBoxModel;

final class AgencyRegisterModel implements TableHandler {

    private final AgencyFrame owner;
    private final TablePanel tablePanel;
    private final FormatUtil formatter;
    private Vector rows;
    private AgencyReportData report;

    public AgencyRegisterModel(AgencyFrame owner, TablePanel tablePanel) {
        this.owner = owner;
        formatter = ClientContext.getInstance().getFormatUtil();
        this.tablePanel = tablePanel;
        // Registering as handler here routes the table's data, column and refresh calls to this
        // model.
        this.tablePanel.getTable().setHandler(this);
    }

    @Override
    public void setColumnIndex(int i) {}

    @Override
    public void setLoading(Boolean isLoad) {}

    @Override
    public void clearData() {}

    @Override
    public ComboBoxModel getComboModel() {
        return null;
    }

    @Override
    public void onDataChanged(BaseMessage data) {
        if(data instanceof AgencyReportData) {
            report = (AgencyReportData)data;
            // The vector handed to the table is emptied and refilled rather than replaced; other
            // message types leave the rows and the border unchanged.
            if(this.rows != null) {
                this.rows.clear();
            } else {
                this.rows = new Vector();
            }
            this.rows.addAll(report.getEntries());

            tablePanel.getTable().setData(this.rows);
            String title = "Agency Register for " + formatter.formatTitleDate(report.getFromDate()) + " to "
                    + formatter.formatTitleDate(report.getToDate());
            tablePanel.setBorder(AgencyFrame.createBorder(title));
        }
    }

    @Override
    public boolean showTotalForColumn(int column) {
        // Totals are shown for S.No, Amount, Adjustment, Round-off and Total, that is columns 0
        // and 9 to 12.
        switch (column) {
            case 0:
            case 9:
            case 10:
            case 11:
            case 12: return true;
        }
        return false;
    }

    @Override
    public String[] getColumnNames() {
        return new String[] { "S.No", "P Date", "P Inv", "P Account",
                "S Date", "S Inv", "S Account", "Delivery Mode", "Gr No", "Amount",
                "Adjustment", "Round-off", "Total" };
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return false;
    }

    @Override
    public int getVisibleColumnCount() {
        return 13;
    }

    @Override
    public Class getcolumnClass(int col) {
        // Indexes match getColumnNames; a column outside 0 to 12 throws
        // ArrayIndexOutOfBoundsException.
        Class[] classes = new Class[] { SerialNumberCell.class, String.class,
            String.class, String.class, String.class, String.class,
            String.class, String.class, String.class, BigDecimal.class,
            BigDecimal.class, BigDecimal.class, BigDecimal.class };
        return classes[col];
    }

    @Override
    public Object getValueAt(int row, int col) {
        if(row < 0 && row < rows.size()) return "";

        AgencyEntry bill = (AgencyEntry)rows.elementAt(row);
        switch(col) {
            // The serial number is one-based, so row 0 shows 1.
            case 0: return row+1;
            case 1: return formatter.formatDate(bill.getDate());
            case 2: return FormatUtil.formatVoucherNo(bill.getVoucherNo(), null, false);
            // Account names are looked up through the owner only for positive ids; an id of 0 or
            // less gives an empty cell.
            case 3: return bill.getSupplierId() > 0 ?
                    owner.getAccount(bill.getSupplierId()).getName() : "";
            case 4: return formatter.formatDate(bill.getSaleDate());
            case 5: return FormatUtil.formatInvoiceNo(bill.getSaleInvoicePrefix(), bill.getSaleInvoiceNo());
            case 6: return bill.getCustomerId() > 0 ?
                    owner.getAccount(bill.getCustomerId()).getName() : "";
            case 7: return bill.getDeliveryMode();
            case 8: return bill.getGrNo();
            case 9: return AdcNumberFormatter.getDefault()
                    .setAmount(bill.getAmount());
            // Adjustment is total minus amount with either null read as zero; a total of 980 on an
            // amount of 1000 gives -20, and a null amount with a total of 500 gives 500.
            case 10: return AdcNumberFormatter.getDefault()
                    .setAmount(FormatUtil.nullToZero(bill.getTotal()).subtract(FormatUtil.nullToZero(bill.getAmount())));
            // Round-off is always shown as zero.
            case 11: return AdcNumberFormatter.getDefault()
                    .setAmount(BigDecimal.ZERO);
            case 12: return AdcNumberFormatter.getDefault()
                    .setAmount(bill.getTotal());
            default: return null;
        }
    }

    @Override
    public void setValueAt(Object aValue, int row, int col) {}

    @Override
    public void tableMouseClickedAction(MouseEvent e) {}

    @Override
    public void setTableAttributes() {
        tablePanel.getTable().setColumnWidth(0, 45, 45);
    }

    @Override
    public void refreshTable() {
        AgencyReportRequest request = new AgencyReportRequest();
        // Filter and date range come from the last report received, so the refresh asks for the
        // same view again and needs a report to have arrived.
        request.setFilter(report.getFilter());
        request.setFromDate(report.getFromDate());
        request.setToDate(report.getToDate());
        request.setModuleName("AGENCY");
        owner.sendRequest(request);
    }

    @Override
    public String getReportTitle() {
        return null;
    }

    @Override
    public String getParentName() {
        return this.getClass().getName();
    }

    @Override
    public void getAddBtnAction() {}
    
}
