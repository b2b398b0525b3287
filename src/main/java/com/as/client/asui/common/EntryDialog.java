/*
 * One-field input dialog: OK passes the field's text, as typed and possibly empty, to the listener
 * before disposing. Closing the window instead disposes it without calling the listener.
 */
package com.as.client.asui.common;

import com.as.interfaces.EntryDialogListener;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * A one-field dialog: OK hands the text to its listener and closes.
 */
public class EntryDialog extends JDialog {

    public EntryDialog(EntryDialogListener listener) {
        JTextField field = new JTextField(20);
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> {
            listener.entryMade(field.getText());
            dispose();
        });
        add(field, BorderLayout.CENTER);
        add(ok, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
    }
}
