package com.as.client.asui.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * How dates, numbers and voucher numbers are shown and read.
 */
public final class FormatUtil {

    private static final String DATE_FORMAT = "dd/MM/yyyy";

    /** The date as dd/MM/yyyy; null shows blank. */
    public String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    /** The date as report titles show it, such as 01-Nov-2026. */
    public String formatTitleDate(Date date) {
        return new SimpleDateFormat("dd-MMM-yyyy").format(date);
    }

    /** Reads a dd/MM/yyyy date; null when the text is no date. */
    public Date parseDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** The quantity rounded half up to the given decimals; null stays null. */
    public BigDecimal formatQuantity(int decimals, BigDecimal quantity) {
        return quantity == null ? null : quantity.setScale(decimals, RoundingMode.HALF_UP);
    }

    /** The number, after its prefix when one is asked for and there is one. */
    public static String formatVoucherNo(int no, String prefix, boolean withPrefix) {
        return withPrefix && prefix != null ? prefix + no : String.valueOf(no);
    }

    public static String formatInvoiceNo(String prefix, int no) {
        return formatVoucherNo(no, prefix, true);
    }

    public static BigDecimal nullToZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    /** Reads an amount; a text that is no number reads as zero. */
    public static BigDecimal parseAmount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The delivery mode, followed by the GR number when there is one. */
    public static String formatDeliveryMode(String mode, String grNo) {
        return grNo == null || grNo.isEmpty() ? mode : mode + " / " + grNo;
    }

    /** Compares two amounts, reading null as zero. */
    public static int compare(BigDecimal a, BigDecimal b) {
        return nullToZero(a).compareTo(nullToZero(b));
    }
}
