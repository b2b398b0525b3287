/*
 * Main window of the agency client. Its constructor asks the server once for every account and
 * keeps them by id, then builds the register and supplier-detail models on two TablePanels and
 * puts them in tabs beside a sale panel, under a toolbar whose Report button opens the dialog
 * AgencyDialogs supplies. sendRequest is the route by which dialogs such as ReportDialog and
 * CommissionDialog reach the server: a reply that is AgencyReportData goes to both models, so both
 * tables show the same report. main builds the frame on the Swing event thread.
 */
package com.as.agency;

import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.TablePanel;
import com.as.common.BaseMessage;
import com.as.common.messages.Account;
import com.as.common.messages.AccountsRequest;
import com.as.common.messages.AgencyReportData;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * The agency window: the two agency reports and the sale panel.
 */
public class AgencyFrame extends JFrame {

    /**
     * Filled only in the constructor; an id that appears twice in the server's list keeps the
     * later account.
     */
    private final Map<Integer, Account> accounts = new HashMap<>();
    private final AgencyDialogs dialogs = new AgencyDialogs(this);
    private final AgencyRegisterModel registerModel;
    private final SupplierDetailModel supplierModel;

    public AgencyFrame() {
        super("Agency");
        for (Object account : (Vector) ClientContext.getInstance().send(new AccountsRequest())) {
            accounts.put(((Account) account).getId(), (Account) account);
        }
        TablePanel registerPanel = new TablePanel();
        TablePanel supplierPanel = new TablePanel();
        registerModel = new AgencyRegisterModel(this, registerPanel);
        supplierModel = new SupplierDetailModel(this, supplierPanel);
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Agency Register", registerPanel);
        tabs.addTab("Supplier Detail", supplierPanel);
        tabs.addTab("Sale", new AgencySalePanel());
        JButton report = new JButton("Report...");
        report.addActionListener(e -> dialogs.getReportDialog(false).setVisible(true));
        JToolBar toolBar = new JToolBar();
        toolBar.add(report);
        add(toolBar, BorderLayout.NORTH);
        add(tabs, BorderLayout.CENTER);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(1100, 600);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> new AgencyFrame().setVisible(true));
    }

    /**
     * Null for an id the server did not list.
     */
    public Account getAccount(int id) {
        return accounts.get(id);
    }

    /** Sends the message to the server and hands a report in its reply to both reports. */
    public void sendRequest(BaseMessage message) {
        // Blocks until the reply arrives; a failed exchange throws ClientContext's
        // IllegalStateException instead of returning.
        Object reply = ClientContext.getInstance().send(message);
        // Any other kind of reply leaves both tables unchanged.
        if (reply instanceof AgencyReportData) {
            registerModel.onDataChanged((AgencyReportData) reply);
            supplierModel.onDataChanged((AgencyReportData) reply);
        }
    }

    public static Border createBorder(String title) {
        return BorderFactory.createTitledBorder(title);
    }
}
