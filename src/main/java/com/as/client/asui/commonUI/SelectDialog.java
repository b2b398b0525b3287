package com.as.client.asui.commonUI;

import com.as.interfaces.SelectDialogListener;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * A list of its listener's items: OK hands the picked one to the listener and closes.
 */
public class SelectDialog extends JDialog {

    public SelectDialog(SelectDialogListener listener) {
        JList list = new JList(listener.getItems());
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> {
            listener.itemSelected(list.getSelectedValue());
            dispose();
        });
        add(new JScrollPane(list), BorderLayout.CENTER);
        add(ok, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
    }
}
