/*
 * Drives a read-only 20-column supplier detail table for agency entries, showing each entry's in
 * and out commission rates, the commissions they produce, net amount and profit. onDataChanged
 * stores the report and hands its entry vector to the table; getValueAt then derives each cell
 * from the entry, calling inCommission and outCommission to compute commissions from the entry's
 * rates, units, amount and quantity. A popup-menu action handler opens a commission dialog over
 * the commissions of the selected rows, one path for in rates and one for out. refreshTable
 * re-requests the last report's filter and dates through the owning frame.
 */
package com.as.agency;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.ActionRegistry;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.FormatUtil;
import com.as.client.asui.common.TablePanel;
import com.as.client.asui.common.WindowUtil;
import com.as.common.BaseMessage;
import com.as.common.messages.AgencyCommission;
import com.as.common.messages.AgencyEntry;
import com.as.common.messages.AgencyReportData;
import com.as.common.messages.AgencyReportRequest;
import com.as.interfaces.UiFiles.TableHandler;
import com.as.interfaces.cellRenderer.HighlightRenderer;
import com.as.interfaces.cellRenderer.SerialNumberCell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.ComboBoxModel;

public final class SupplierDetailModel implements TableHandler {

    private final AgencyFrame owner;
    private final TablePanel tablePanel;
    private final FormatUtil formatter;
    private Vector rows = null;
    private AgencyReportData report = null;

    public SupplierDetailModel(AgencyFrame owner, TablePanel tablePanel) {
        this.owner = owner;
        formatter = ClientContext.getInstance().getFormatUtil();
        this.tablePanel = tablePanel;
        this.tablePanel.getTable().setHandler(this);
        // actionHandler is a field initializer, so it is already set when the constructor body
        // registers it with the popup menu, even though it is declared further down.
        ActionRegistry.getInstance().register(314, this.tablePanel.getTable().getPopupMenu(), actionHandler);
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
        // The old row vector is emptied before rows is pointed at the new report's entry vector;
        // if the report or its entries are null the table is not given new data.
        if(rows == null) {
            rows = new Vector();
        } else {
            rows.clear();
        }
        report = (AgencyReportData)data;
        if (report != null && report.getEntries() != null) {
            rows = report.getEntries();
            tablePanel.getTable().setData(rows);
        }

        String title = "Agency Supplier Detail Report From "
                + formatter.formatTitleDate(report.getFromDate()) + " to "
                + formatter.formatTitleDate(report.getToDate());
        tablePanel.setBorder(AgencyFrame.createBorder(title));
    }

    @Override
    public boolean showTotalForColumn(int column) {
        // Totals cover S.No., Quantity, Value, In Comm., Adjustment, Net Amt., Out Comm. and
        // Profit.
        switch (column) {
            case 0:
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
                return true;
            default: return false;
        }
    }

    @Override
    public String[] getColumnNames() {
        return new String[] {"S.No.",
            "Date", "V.No.", "Supplier", "Customer",
            "D.Mode", "Quantity", "Value",
            "In 1", "In 2", "In Comm.", "Adjustment", "Net Amt.",
            "Out 1", "Out 2", "Out Comm.",
            "Profit", "No. Of Cases", "Agent", "Invoice Date"};
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return false;
    }

    @Override
    public int getVisibleColumnCount() {
        return 20;
    }

    @Override
    public Class getcolumnClass(int col) {
        Class[] classes = new Class[] { SerialNumberCell.class,
            String.class,
            String.class, String.class, String.class,
            String.class, BigDecimal.class,
            BigDecimal.class, String.class,
            String.class, BigDecimal.class,
            BigDecimal.class, BigDecimal.class,
            String.class, String.class, BigDecimal.class,
            BigDecimal.class, BigDecimal.class,
            String.class, String.class, String.class};
        return classes[col];
    }

    @Override
    public Object getValueAt(int row, int col) {
        if(row < 0 && row < rows.size()) return "";

        AgencyEntry bill = (AgencyEntry)rows.elementAt(row);
        switch(col) {
            case 0:return row+1;
            case 1: return formatter.formatDate(bill.getDate());
            case 2: return bill.getVoucherNo();
            case 3: return bill.getSupplierId() > 0 ?
                        owner.getAccount(bill.getSupplierId()).getName() : "";
            case 4: return bill.getCustomerId() > 0 ?
                        owner.getAccount(bill.getCustomerId()).getName() : "";
            // Delivery mode and GR number are combined into one cell by FormatUtil.
            case 5: return FormatUtil.formatDeliveryMode(bill.getDeliveryMode(), bill.getGrNo());
            case 6: return formatter.formatQuantity(0, bill.getQuantity());
            case 7: return AdcNumberFormatter.getDefault().setAmount(bill.getAmount());
            // Rate cells show the rate, a space and Pcs when the unit is 1, otherwise %, so unit 1
            // marks a per-piece rate and any other unit a percentage.
            case 8: return AdcNumberFormatter.getDefault().setAmount(
                    bill.getCommission().getIn1Rate()) + " " + (bill.getCommission().getIn1Unit() == 1 ? "Pcs" : "%");
            case 9: return AdcNumberFormatter.getDefault().setAmount(
                    bill.getCommission().getIn2Rate()) + " " + (bill.getCommission().getIn2Unit() == 1 ? "Pcs" : "%");
            // In Comm. is recomputed on every call from the entry's rates, amount and quantity;
            // nothing is cached.
            case 10: return inCommission(bill.getCommission(), bill.getAmount(), bill.getQuantity());
            // Adjustment is total minus amount, a null total read as zero; a total of 1050 on an
            // amount of 1000 gives 50.
            case 11: return AdcNumberFormatter.getDefault().setAmount(
                    FormatUtil.nullToZero(bill.getTotal()).subtract(bill.getAmount()));
            // Net amount is total, a null total read as zero, minus in commission; a total of 1050
            // with an in commission of 29.8 gives 1020.2.
            case 12: return AdcNumberFormatter.getDefault().setAmount(
                    FormatUtil.nullToZero(bill.getTotal()).subtract(inCommission(bill.getCommission(), bill.getAmount(), bill.getQuantity())));
            case 13: return AdcNumberFormatter.getDefault().setAmount(
                    bill.getCommission().getOut1Rate()) + " " + (bill.getCommission().getOut1Unit() == 1 ? "Pcs" : "%");
            case 14: return AdcNumberFormatter.getDefault().setAmount(
                    bill.getCommission().getOut2Rate()) + " " + (bill.getCommission().getOut2Unit() == 1 ? "Pcs" : "%");
            case 15: return outCommission(bill.getCommission(), bill.getAmount(), bill.getQuantity());
            // Profit is in commission minus out commission, each computed afresh; 29.8 in and 59.5
            // out gives -29.7.
            case 16: return AdcNumberFormatter.getDefault().setAmount(
                    inCommission(bill.getCommission(), bill.getAmount(), bill.getQuantity())
                            .subtract(outCommission(bill.getCommission(), bill.getAmount(), bill.getQuantity())));
            case 17: return bill.getNoOfCases() != null ? bill.getNoOfCases() : "";
            case 18: return bill.getAgentId() > 0 ? owner.getAccount(bill.getAgentId()).getName() : "";
            case 19: return formatter.formatDate(bill.getInvoiceDate());
        }
        // Columns with no case fall through to an empty string.
        return "";
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {}

    // Unit 1 charges the rate per piece on the quantity, otherwise it is a percentage;
    // the second percentage applies to the amount left after the first commission.
    private BigDecimal inCommission(AgencyCommission pc, BigDecimal amt, BigDecimal qty) {
        BigDecimal comm = BigDecimal.ZERO;
        if(FormatUtil.compare(amt, BigDecimal.ZERO) != 0) {
            if (FormatUtil.compare(pc.getIn1Rate(), BigDecimal.ZERO) != 0) {
                if(pc.getIn1Unit() == 1) {
                    comm = comm.add(qty.multiply(pc.getIn1Rate()));
                } else {
                    // Dividing by 100 always gives a terminating decimal, so divide needs no
                    // rounding mode here.
                    comm = comm.add(amt.multiply(pc.getIn1Rate()).divide(new BigDecimal(100)));
                }
            }
            if (FormatUtil.compare(pc.getIn2Rate(), BigDecimal.ZERO) != 0) {
                if (pc.getIn2Unit() == 1) {
                    comm = comm.add(qty.multiply(pc.getIn2Rate()));
                } else {
                    // If In 1 was per piece, the remainder is the amount minus that per-piece
                    // charge: 10 pieces at 5 on 1000 leaves 950 for the In 2 percentage.
                    comm = comm.add(amt.subtract(comm).multiply(pc.getIn2Rate()).divide(new BigDecimal(100)));
                }
            }
        }
        // The result goes through the shared AdcNumberFormatter before it is shown or used in the
        // net and profit cells.
        return AdcNumberFormatter.getDefault().setAmount(comm);
    }

    /**
     * Same steps as inCommission applied to the Out rates and units: amount 1000, Out 1 at 5 per
     * piece on 10 pieces gives 50, then Out 2 at 1 percent on the remaining 950 adds 9.5 for 59.5.
     */
    private BigDecimal outCommission(AgencyCommission pc, BigDecimal amt, BigDecimal qty) {
        BigDecimal comm = BigDecimal.ZERO;
        if(FormatUtil.compare(amt, BigDecimal.ZERO) != 0) {
            if (FormatUtil.compare(pc.getOut1Rate(), BigDecimal.ZERO) != 0) {
                if(pc.getOut1Unit() == 1) {
                    comm = comm.add(qty.multiply(pc.getOut1Rate()));
                } else {
                    comm = comm.add(amt.multiply(pc.getOut1Rate()).divide(new BigDecimal(100)));
                }
            }
            if (FormatUtil.compare(pc.getOut2Rate(), BigDecimal.ZERO) != 0) {
                if (pc.getOut2Unit() == 1) {
                    comm = comm.add(qty.multiply(pc.getOut2Rate()));
                } else {
                    comm = comm.add(amt.subtract(comm).multiply(pc.getOut2Rate()).divide(new BigDecimal(100)));
                }
            }
        }
        return AdcNumberFormatter.getDefault().setAmount(comm);
    }

    @Override
    public void tableMouseClickedAction(MouseEvent e) {}

    @Override
    public void setTableAttributes() {
        // S.No. gets a fixed 45 width; V.No., Value, In 2, In Comm., Adjustment and Out 2 (columns
        // 2, 7, 9, 10, 11 and 14) each get their own HighlightRenderer instance.
        tablePanel.getTable().setColumnWidth(0, 45, 45);
        tablePanel.getTable().setColumnRenderer(2, new HighlightRenderer());
        tablePanel.getTable().setColumnRenderer(7, new HighlightRenderer());
        tablePanel.getTable().setColumnRenderer(9, new HighlightRenderer());
        tablePanel.getTable().setColumnRenderer(10, new HighlightRenderer());
        tablePanel.getTable().setColumnRenderer(11, new HighlightRenderer());
        tablePanel.getTable().setColumnRenderer(14, new HighlightRenderer());
    }

    @Override
    public void refreshTable() {
        AgencyReportRequest request = new AgencyReportRequest();
        // Rebuilds the request from the stored report, so it needs onDataChanged to have stored
        // one first.
        request.setFromDate(report.getFromDate());
        request.setToDate(report.getToDate());
        request.setFilter(report.getFilter());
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

    /**
     * Gathers the commission objects of the selected rows, in selection order, and opens a centred
     * CommissionDialog on them with the out type; with nothing selected the dialog gets an empty
     * vector.
     */
    private void openOutCommissionEditor() {
        Vector commissions = new Vector();
        Vector selected = tablePanel.getTable().getSelectedData();
        if (selected.size() > 0) {
            for (int i = 0; i < selected.size(); i++) {
                AgencyEntry entry = (AgencyEntry) selected.elementAt(i);
                commissions.add(entry.getCommission());
            }
        }
        CommissionDialog editor = new CommissionDialog(owner);
        // Location, commissions and type are set before setVisible so the dialog shows with them
        // in place.
        editor.setLocation(WindowUtil.getCenteredLocation(editor.getSize()));
        editor.setCommissions(commissions);
        editor.setCommissionType("SUPP_AGENCY_OUT");
        editor.setVisible(true);
    }

    private final ActionListener actionHandler = (ActionEvent e) -> {
        // the final fields are reached through a local reference inside this field initializer
        SupplierDetailModel model = this;
        // Commands are matched ignoring case; a null command or any other text does nothing.
        String action = e.getActionCommand();
        if (action != null) {
            if (action.equalsIgnoreCase("Update In Commission")) {
                // The in path repeats the steps of openOutCommissionEditor inline, differing only
                // in the SUPP_AGENCY_IN type.
                Vector commissions = new Vector();
                Vector selected = model.tablePanel.getTable().getSelectedData();
                if (selected.size() > 0) {
                    for (int i = 0; i < selected.size(); i++) {
                        AgencyEntry entry = (AgencyEntry) selected.elementAt(i);
                        commissions.add(entry.getCommission());
                    }
                }
                CommissionDialog editor = new CommissionDialog(model.owner);
                editor.setLocation(WindowUtil.getCenteredLocation(editor.getSize()));
                editor.setCommissions(commissions);
                editor.setCommissionType("SUPP_AGENCY_IN");
                editor.setVisible(true);
            } else if (action.equalsIgnoreCase("Update Out Commission")) {
                openOutCommissionEditor();
            }
        }
    };
    
}
