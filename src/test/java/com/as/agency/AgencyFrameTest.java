/*
 * Drives the agency window the way a user does and checks what its tables, border titles and
 * dialogs show. The server runs in this same JVM. start runs once and opens the server and the
 * frame. Every test then shares the static frame, the two panels and the server's data. Commission
 * updates saved through updateCommissionSavesTheSelectedRowsOnTheServer stay in the server for the
 * rest of the run. The helpers find components by type and index in depth-first order, so the
 * indexes used here follow the order in which the window lays out its components.
 */
package com.as.agency;

import static org.junit.Assert.*;

import com.as.client.asui.common.DataTable;
import com.as.client.asui.common.TablePanel;
import com.as.common.messages.AgencyEntry;
import com.as.interfaces.SearchDialogListener;
import com.as.interfaces.SelectDialogListener;
import com.as.interfaces.cellRenderer.HighlightRenderer;

import java.awt.*;
import java.awt.event.*;
import java.math.BigDecimal;
import java.util.*;
import java.util.List;

import javax.swing.*;
import javax.swing.border.TitledBorder;

import org.junit.BeforeClass;
import org.junit.Test;

/** The agency window against the server stand-in, driven as a user drives it. */
public class AgencyFrameTest {

    /**
     * Kept hidden after start; tests call buttons and listeners directly instead of through real
     * focus or painting.
     */
    private static AgencyFrame frame;
    private static TablePanel register;
    private static TablePanel supplier;

    @BeforeClass
    public static void start() throws Exception {
        // Must be set before the server's main runs, which reads agency.port and otherwise listens
        // on 4545.
        System.setProperty("agency.port", "4546");
        // AgencyServer lives in the unnamed package, which a named package cannot import, so it is
        // loaded by reflection. The cast makes null the single String[] argument rather than the
        // varargs array. main returns once its accept thread is started.
        Class.forName("AgencyServer").getMethod("main", String[].class).invoke(null, (Object) null);
        AgencyFrame.main(null);
        // Blocks until every event queued before it has run, so anything main posted to the event
        // thread is done before the window is searched for.
        SwingUtilities.invokeAndWait(() -> { });
        frame = showing(AgencyFrame.class);
        // Hidden again, so that no painting on the event thread races the test's changes.
        frame.setVisible(false);
        // The first TablePanel in component order is the register and the second is the supplier
        // detail.
        register = find(frame, TablePanel.class).get(0);
        supplier = find(frame, TablePanel.class).get(1);
    }

    @Test
    public void startLoadsTheAccounts() {
        assertEquals("Gupta Fabrics", frame.getAccount(2).getName());
    }

    @Test
    public void registerShowsEntriesAndTotalsAndRefreshAsksAgain() {
        // The server keeps entries whose supplier name contains the filter, case-sensitively.
        report("01/11/2026", "30/11/2026", "Sharma");
        assertEquals("Agency Register for 01-Nov-2026 to 30-Nov-2026", ((TitledBorder) register.getBorder()).getTitle());
        assertEquals("[1, 03/11/2026, 101, Sharma Textiles, 04/11/2026, SI/501, Mehta Stores, By Road, GR-7781, "
                + "1000.00, 50.00, 0.00, 1050.00]", row(register, 0, 0, 13));
        // The second register row has an empty column 6 and only the mode in column 7.
        assertEquals("[, By Road]", row(register, 1, 6, 8));
        // The totals row lives in a second JTable inside the register panel. It has nulls for the
        // text columns and sums of the money columns.
        assertEquals("[2, null, null, null, null, null, null, null, null, 3500.00, 50.00, 0.00, 3550.00]",
                row(find(register, JTable.class).get(1), 0, 0, 13));
        DataTable table = supplier.getTable();
        // The rate change touches only the client's copy of the entry and is never sent. Refresh
        // must bring back the server's 29.80, proving the rows were reloaded rather than
        // recomputed.
        table.selectAll();
        ((AgencyEntry) table.getSelectedData().get(0)).getCommission().setIn1Rate(BigDecimal.TEN);
        button(register, "Refresh").doClick();
        assertEquals("[29.80]", row(supplier, 0, 10, 11));
        report("01/01/2025", "31/01/2025", "");
        // An empty filter matches every name, so the January 2025 dates alone leave both tables
        // empty.
        assertEquals(0, register.getTable().getRowCount() + table.getRowCount());
    }

    @Test
    public void supplierDetailShowsCommissionsNetAndProfit() {
        report("01/11/2026", "31/12/2026", "");
        assertEquals("Agency Supplier Detail Report From 01-Nov-2026 to 31-Dec-2026",
                ((TitledBorder) supplier.getBorder()).getTitle());
        // 2% of 1000, then 1% of the 980 left; 10 pieces at 5, then 2% of the 950 left.
        assertEquals("[2.00 %, 1.00 %, 29.80, 50.00, 1020.20, 1.20 %, 0.00 %, 12.00, 17.80, 2]",
                row(supplier, 0, 8, 18));
        // In: 10 pieces at 5 is 50, plus 2% of the 950 left is 19, giving 69.00, and 1000 - 69 =
        // 931.00. Out: 2 pieces at 10 is 20, plus 1% of 980 is 9.80, giving 29.80. The last value
        // is 69.00 - 29.80 = 39.20.
        assertEquals("[By Hand, 10, 1000.00, 5.00 Pcs, 2.00 %, 69.00, 0.00, 931.00, 2.00 Pcs, 1.00 %, 29.80, 39.20]",
                row(supplier, 1, 5, 17));
        // One empty-string cell prints as "[]", the same as an empty list.
        assertEquals("[]", row(supplier, 3, 17, 18));
        assertEquals("[-600.00, -15.00]", row(supplier, 4, 11, 13));
        assertTrue(supplier.getTable().getColumnModel().getColumn(14).getCellRenderer() instanceof HighlightRenderer);
    }

    @Test
    public void updateCommissionSavesTheSelectedRowsOnTheServer() {
        report("01/12/2026", "31/12/2026", "Gupta");
        DataTable table = supplier.getTable();
        // The popup's second item is the out commission; the first is used below for the in
        // commission.
        List<JMenuItem> items = find(table.getPopupMenu(), JMenuItem.class);
        assertEquals("Update Out Commission", items.get(1).getText());
        // With nothing selected the dialog still opens, but rate 9 must reach no row. The out rate
        // checked below stays 1.00 Pcs.
        table.clearSelection();
        items.get(1).doClick();
        commission("9", 1);
        table.selectAll();
        items.get(0).doClick();
        commission("3", 0);
        // 3% of 1800; out: 12 pieces at 1.
        String updated = "[3.00 %, 0.00 %, 54.00, 20.00, 1766.00, 1.00 Pcs, 0.00 %, 12.00, 42.00]";
        assertEquals(updated, row(supplier, 0, 8, 17));
        // A second selected row is recomputed with the same 3% in rate.
        assertEquals("[96.00]", row(supplier, 1, 10, 11));
        Object before = table.getSelectedData().get(0);
        button(supplier, "Refresh").doClick();
        table.selectAll();
        // Refresh replaces the row objects, yet the values stay those set above, so the update
        // reached the server.
        assertNotSame(before, table.getSelectedData().get(0));
        assertEquals(updated, row(supplier, 0, 8, 17));
    }

    @Test
    public void dialogsAreBuiltOnceAndAnewAfterClosing() throws Exception {
        // 31 February is refused; the dialog stays open with "Not a date" in its fifth label.
        ReportDialog report = report("31/02/2026", "31/12/2026", "");
        assertEquals("Not a date", find(report, JLabel.class).get(4).getText());
        // Asking again while the dialog is open gives the same window; its empty dates are refused
        // too, so it stays open.
        assertSame(report, report("", "", ""));
        report.dispose();
        // A separate AgencyDialogs from the one the frame uses, so its dialogs are created here.
        AgencyDialogs dialogs = new AgencyDialogs(frame);
        Picker picker = new Picker();
        Window select = dialogs.getSelectDialog(picker);
        // While the dialog is open the same window comes back, even with a null listener.
        assertSame(select, dialogs.getSelectDialog(null));
        select.setVisible(true);
        find(select, JList.class).get(0).setSelectedIndex(1);
        button(select, "OK").doClick();
        Window search = dialogs.getSearchDialog(picker);
        search.setVisible(true);
        JTextField text = find(search, JTextField.class).get(0);
        text.setText("gu");
        text.postActionEvent();
        find(search, JList.class).get(0).setSelectedIndex(0);
        button(search, "OK").doClick();
        Window entry = dialogs.getEntryDialog(picker.heard::add);
        entry.setVisible(true);
        find(entry, JTextField.class).get(0).setText("note");
        button(entry, "OK").doClick();
        // Index 1 of ["a", "b"], then the upper-cased search for "gu", then the entered text, in
        // the order the OK buttons were pressed.
        assertEquals("[b, GU, note]", picker.heard.toString());
        // Lets the events queued by closing the three dialogs run before new ones are expected.
        SwingUtilities.invokeAndWait(() -> { });
        assertNotSame(report, report("", "", ""));
        assertNotSame(select, dialogs.getSelectDialog(picker));
        assertNotSame(search, dialogs.getSearchDialog(picker));
        assertNotSame(entry, dialogs.getEntryDialog(null));
        // Closes the report dialog reopened by the last report call.
        showing(ReportDialog.class).dispose();
    }

    @Test
    public void saleFieldsSelectOnEntryAndShowTheirFormatsOnLeaving() {
        List<JTextField> fields = find(frame, JTextField.class);
        JTextField date = fields.get(0);
        date.setText("5/12/2026");
        // Gaining focus must select the whole text.
        focus(date, false);
        assertEquals("5/12/2026", date.getSelectedText());
        focus(date, true);
        // On leaving, the date is padded to dd/MM/yyyy.
        assertEquals("05/12/2026", date.getText());
        date.setText("5 Dec");
        // Text that is not a date is left as typed.
        focus(date, true);
        JTextField amount = fields.get(1);
        for (char c : "12a3.5.0".toCharArray()) {
            KeyEvent typed = new KeyEvent(amount, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
            // Copies what a text field does: a character the key listener consumes is dropped.
            // From "12a3.5.0" the letter and the second point go, leaving 123.50.
            amount.getKeyListeners()[0].keyTyped(typed);
            amount.setText(amount.getText() + (typed.isConsumed() ? "" : c));
        }
        focus(amount, true);
        // On leaving, 7.6 must come back rounded to a whole 8.
        fields.get(2).setText("7.6");
        focus(fields.get(2), true);
        assertEquals("5 Dec 123.50 8", date.getText() + " " + amount.getText() + " " + fields.get(2).getText());
    }

    /** Asks for a report as a user does; the dialog stays open when a date is refused. */
    private static ReportDialog report(String from, String to, String filter) {
        button(frame, "Report...").doClick();
        ReportDialog dialog = showing(ReportDialog.class);
        List<JTextField> fields = find(dialog, JTextField.class);
        fields.get(0).setText(from);
        fields.get(1).setText(to);
        fields.get(2).setText(filter);
        button(dialog, "OK").doClick();
        return dialog;
    }

    /** Sets rate 1 and unit 1 in the open commission dialog, rate 2 to zero, then OK. */
    private static void commission(String rate, int unit) {
        CommissionDialog dialog = showing(CommissionDialog.class);
        find(dialog, JTextField.class).get(0).setText(rate);
        find(dialog, JTextField.class).get(1).setText("0");
        find(dialog, JComboBox.class).get(0).setSelectedIndex(unit);
        button(dialog, "OK").doClick();
    }

    /**
     * Calls every focus listener directly; the hidden window can never really gain focus.
     */
    private static void focus(JTextField field, boolean lost) {
        for (FocusListener listener : field.getFocusListeners()) {
            if (lost) {
                listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
            } else {
                listener.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
            }
        }
    }

    /**
     * Reads columns from inclusive to to exclusive of one row; null cells print as null.
     */
    private static String row(Object table, int row, int from, int to) {
        JTable t = table instanceof TablePanel ? ((TablePanel) table).getTable() : (JTable) table;
        List<Object> values = new ArrayList<>();
        for (int col = from; col < to; col++) {
            values.add(t.getValueAt(row, col));
        }
        return values.toString();
    }

    private static JButton button(Container root, String text) {
        // The first button with exactly this text; throws NoSuchElementException when there is
        // none.
        return find(root, JButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
    }

    private static <T extends Window> T showing(Class<T> type) {
        // Window.getWindows lists every window of the application, including disposed ones, so
        // only a showing window is taken.
        return type.cast(Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && type.isInstance(w))
                .findFirst().get());
    }

    /**
     * Walks depth first, a parent before its children and siblings in order, which fixes the
     * indexes that the tests use.
     */
    private static <T> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            found.addAll(find((Container) c, type));
        }
        return found;
    }

    /** Hears every pick and entry. */
    private static final class Picker implements SelectDialogListener, SearchDialogListener {

        /**
         * Every pick and entry, in the order the dialogs report them.
         */
        final Vector<Object> heard = new Vector<>();

        public Vector getItems() {
            // A new Vector on each call, with "b" at index 1.
            return new Vector<>(Arrays.asList("a", "b"));
        }

        public Vector search(String text) {
            // Returns the search text upper-cased, so a search's result shows which text was
            // searched.
            return new Vector<>(Arrays.asList(text.toUpperCase()));
        }

        public void itemSelected(Object item) {
            heard.add(item);
        }
    }
}
