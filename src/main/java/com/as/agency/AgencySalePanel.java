/*
 * Sale entry panel with three text fields. The fields are wired to listener classes that forward
 * their events to the handlers below. Gaining focus selects the whole text so that typing replaces
 * it, and losing focus rewrites the text in its display form.
 */
package com.as.agency;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.FormatUtil;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The sale fields Date, Amount and Quantity, each shown in its format once left.
 */
public class AgencySalePanel extends JPanel {

    /**
     * Shared with the rest of the client through ClientContext, so dates here use the same
     * dd/MM/yyyy pattern as ReportDialog.
     */
    private final FormatUtil formatter = ClientContext.getInstance().getFormatUtil();
    private final JTextField dateField = new JTextField(10);
    private final JTextField amountField = new JTextField(10);
    private final JTextField quantityField = new JTextField(10);

    public AgencySalePanel() {
        dateField.addFocusListener(new FirstFieldFocusListener(this));
        dateField.addKeyListener(new FirstFieldKeyListener(this));
        amountField.addFocusListener(new SecondFieldFocusListener(this));
        amountField.addKeyListener(new SecondFieldKeyListener(this));
        quantityField.addFocusListener(new ThirdFieldFocusListener(this));
        quantityField.addKeyListener(new ThirdFieldKeyListener(this));
        add(new JLabel("Date"));
        add(dateField);
        add(new JLabel("Amount"));
        add(amountField);
        add(new JLabel("Quantity"));
        add(quantityField);
    }

    void firstFieldFocusGained(FocusEvent e) {
        dateField.selectAll();
    }

    /** A text that is no date stays as typed. */
    void firstFieldFocusLost(FocusEvent e) {
        // Strict parsing followed by reformatting turns a one-digit day or month into its
        // two-digit form.
        Date date = formatter.parseDate(dateField.getText());
        if (date != null) {
            dateField.setText(formatter.formatDate(date));
        }
    }

    void secondFieldFocusGained(FocusEvent e) {
        amountField.selectAll();
    }

    void secondFieldFocusLost(FocusEvent e) {
        amountField.setText(String.valueOf(AdcNumberFormatter.getDefault()
                .setAmount(FormatUtil.parseAmount(amountField.getText()))));
    }

    /** Drops a key that is not a digit or the amount's one decimal point. */
    void secondFieldKeyTyped(KeyEvent e) {
        char c = e.getKeyChar();
        // With "12" already typed, '.' passes; with "12.5" a second '.' is consumed, and so is any
        // letter.
        if (!Character.isDigit(c) && (c != '.' || amountField.getText().contains("."))) {
            e.consume();
        }
    }

    void thirdFieldFocusGained(FocusEvent e) {
        quantityField.selectAll();
    }

    void thirdFieldFocusLost(FocusEvent e) {
        // Quantities are rounded half up to whole numbers: "12.5" becomes 13, and text that is no
        // number becomes 0.
        quantityField.setText(String.valueOf(formatter.formatQuantity(0,
                FormatUtil.parseAmount(quantityField.getText()))));
    }
}
