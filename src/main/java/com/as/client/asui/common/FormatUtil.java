/*
 * Text conversion helpers for dates, amounts and document numbers. formatDate and parseDate share
 * the dd/MM/yyyy pattern, and each call builds its own SimpleDateFormat, so no formatter instance
 * is shared between calls.
 */
package com.as.client.asui.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class FormatUtil {

    private static final String DATE_FORMAT = "dd/MM/yyyy";

    public String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    public String formatTitleDate(Date date) {
        return new SimpleDateFormat("dd-MMM-yyyy").format(date);
    }

    /** Null when the text is no date. */
    public Date parseDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        // Non-lenient, so a day 32 or a month 13 yields null instead of rolling over; text after a
        // complete date is still ignored.
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public BigDecimal formatQuantity(int decimals, BigDecimal quantity) {
        // For example, 2.345 at two decimals becomes 2.35.
        return quantity == null ? null : quantity.setScale(decimals, RoundingMode.HALF_UP);
    }

    public static String formatVoucherNo(int no, String prefix, boolean withPrefix) {
        // A prefix of INV and a number of 7 give INV7; a null prefix gives 7.
        return withPrefix && prefix != null ? prefix + no : String.valueOf(no);
    }

    public static String formatInvoiceNo(String prefix, int no) {
        return formatVoucherNo(no, prefix, true);
    }

    public static BigDecimal nullToZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    public static BigDecimal parseAmount(String text) {
        try {
            // Plain decimal notation only: "1,000" or an empty field yields zero.
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String formatDeliveryMode(String mode, String grNo) {
        return grNo == null || grNo.isEmpty() ? mode : mode + " / " + grNo;
    }

    public static int compare(BigDecimal a, BigDecimal b) {
        return nullToZero(a).compareTo(nullToZero(b));
    }
}
