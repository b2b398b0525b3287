package com.as.client.asui.commonUI;

import com.as.interfaces.SearchDialogListener;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Lists its listener's matches of the text typed and entered: OK hands the picked one to the
 * listener and closes.
 */
public class SearchDialog extends JDialog {

    public SearchDialog(SearchDialogListener listener) {
        JTextField field = new JTextField(20);
        JList list = new JList();
        field.addActionListener(e -> list.setListData(listener.search(field.getText())));
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> {
            listener.itemSelected(list.getSelectedValue());
            dispose();
        });
        add(field, BorderLayout.NORTH);
        add(new JScrollPane(list), BorderLayout.CENTER);
        add(ok, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
    }
}
