/*
 * Report parameters dialog. OK parses both dates strictly through the shared FormatUtil. If either
 * date fails, it shows a message in the bottom label and stays open. Otherwise it sends an
 * AgencyReportRequest through the owner, whose reply refills both report tables, and then disposes
 * itself.
 */
package com.as.agency;

import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.FormatUtil;
import com.as.common.messages.AgencyReportRequest;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for the dates and the supplier filter of the agency reports, then requests them.
 */
public class ReportDialog extends JDialog {

    private final JTextField fromField = new JTextField(10);
    private final JTextField toField = new JTextField(10);
    private final JTextField filterField = new JTextField(10);
    private final JLabel message = new JLabel("Dates as dd/MM/yyyy");

    public ReportDialog(AgencyFrame owner) {
        super(owner, "Agency Report");
        // Fetched once and captured by the OK handler.
        FormatUtil formatter = ClientContext.getInstance().getFormatUtil();
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> {
            Date from = formatter.parseDate(fromField.getText());
            Date to = formatter.parseDate(toField.getText());
            if (from == null || to == null) {
                message.setText("Not a date");
                // Returning keeps the dialog open so the dates can be corrected.
                return;
            }
            AgencyReportRequest request = new AgencyReportRequest();
            request.setFromDate(from);
            request.setToDate(to);
            // An empty field sends an empty filter string, not null.
            request.setFilter(filterField.getText().trim());
            request.setModuleName("AGENCY");
            owner.sendRequest(request);
            // Reached only if send returns; a server failure throws first and leaves the dialog
            // open with its input.
            dispose();
        });
        JPanel fields = new JPanel(new GridLayout(0, 2));
        fields.add(new JLabel("From date"));
        fields.add(fromField);
        fields.add(new JLabel("To date"));
        fields.add(toField);
        fields.add(new JLabel("Supplier"));
        fields.add(filterField);
        fields.add(new JLabel());
        fields.add(ok);
        add(fields, BorderLayout.CENTER);
        add(message, BorderLayout.SOUTH);
        // Pressing Enter in any field presses OK.
        getRootPane().setDefaultButton(ok);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(owner);
    }
}
