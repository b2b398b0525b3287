/*
 * Bulk editor for commission rates, with two rate fields each paired with a unit box. Before OK is
 * pressed, the caller must hand over the list with setCommissions and pick in or out with
 * setCommissionType. save then writes the same two rates and units into every commission, sends
 * each one separately through the owning frame, repaints the frame and disposes the dialog.
 */
package com.as.agency;

import com.as.client.asui.common.FormatUtil;
import com.as.common.messages.AgencyCommission;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Sets rate 1/unit 1 and rate 2/unit 2, in or out, of every commission in its list, and saves each
 * on the server.
 */
public class CommissionDialog extends JDialog {

    // The index of each unit is its number: 1 is per piece, 0 a percentage.
    private static final String[] UNITS = {"%", "Pcs"};

    private final AgencyFrame owner;
    private final JTextField rate1 = new JTextField(8);
    private final JComboBox unit1 = new JComboBox(UNITS);
    private final JTextField rate2 = new JTextField(8);
    private final JComboBox unit2 = new JComboBox(UNITS);
    /**
     * Null until setCommissions is called; save iterates it directly, so it must be set before OK.
     */
    private Vector commissions;
    /**
     * False by default and for any type other than SUPP_AGENCY_IN, so the out rates are written
     * unless the in type was set.
     */
    private boolean in;

    public CommissionDialog(AgencyFrame owner) {
        super(owner);
        this.owner = owner;
        JPanel fields = new JPanel(new GridLayout(0, 3));
        fields.add(new JLabel("Rate 1"));
        fields.add(rate1);
        fields.add(unit1);
        fields.add(new JLabel("Rate 2"));
        fields.add(rate2);
        fields.add(unit2);
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> save());
        add(fields, BorderLayout.CENTER);
        add(ok, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
    }

    public void setCommissions(Vector commissions) {
        this.commissions = commissions;
    }

    /** SUPP_AGENCY_IN sets the in rates, SUPP_AGENCY_OUT the out rates. */
    public void setCommissionType(String type) {
        in = type.equals("SUPP_AGENCY_IN");
        setTitle(in ? "Update In Commission" : "Update Out Commission");
    }

    private void save() {
        // Blank or non-numeric text becomes zero, so an empty Rate 2 field sets the second rate to
        // zero.
        BigDecimal r1 = FormatUtil.parseAmount(rate1.getText());
        BigDecimal r2 = FormatUtil.parseAmount(rate2.getText());
        for (Object each : commissions) {
            AgencyCommission commission = (AgencyCommission) each;
            if (in) {
                commission.setIn1Rate(r1);
                // The selected index is stored as the unit number, so the order of UNITS decides
                // the meaning.
                commission.setIn1Unit(unit1.getSelectedIndex());
                commission.setIn2Rate(r2);
                commission.setIn2Unit(unit2.getSelectedIndex());
            } else {
                commission.setOut1Rate(r1);
                commission.setOut1Unit(unit1.getSelectedIndex());
                commission.setOut2Rate(r2);
                commission.setOut2Unit(unit2.getSelectedIndex());
            }
            // One server round trip per commission; if a reply is report data, it refreshes both
            // tables.
            owner.sendRequest(commission);
        }
        owner.repaint();
        dispose();
    }
}
