/*
 * Read-only record of one agency entry as it arrives from the server; it has only getters, so its
 * fields are set by deserialization. Supplier, customer and agent are account ids that
 * AgencyFrame.getAccount resolves, and it returns null for an id it does not know.
 */
package com.as.common.messages;

import com.as.common.BaseMessage;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One agency entry: a purchase from a supplier sold on to a customer. An id of 0 means none.
 */
public final class AgencyEntry extends BaseMessage {

    private Date date;
    private int voucherNo;
    private int supplierId;
    private Date saleDate;
    private String saleInvoicePrefix;
    private int saleInvoiceNo;
    private int customerId;
    private String deliveryMode;
    private String grNo;
    /**
     * These BigDecimal fields are objects and can be null; FormatUtil.nullToZero and compare treat
     * null as zero.
     */
    private BigDecimal amount;
    private BigDecimal total;
    private BigDecimal quantity;
    private AgencyCommission commission;
    /**
     * An Integer, unlike the other counts, so it can be null when no count was set.
     */
    private Integer noOfCases;
    private int agentId;
    private Date invoiceDate;

    public Date getDate() { return date; }

    public int getVoucherNo() { return voucherNo; }

    public int getSupplierId() { return supplierId; }

    public Date getSaleDate() { return saleDate; }

    public String getSaleInvoicePrefix() { return saleInvoicePrefix; }

    public int getSaleInvoiceNo() { return saleInvoiceNo; }

    public int getCustomerId() { return customerId; }

    public String getDeliveryMode() { return deliveryMode; }

    public String getGrNo() { return grNo; }

    public BigDecimal getAmount() { return amount; }

    public BigDecimal getTotal() { return total; }

    public BigDecimal getQuantity() { return quantity; }

    public AgencyCommission getCommission() { return commission; }

    public Integer getNoOfCases() { return noOfCases; }

    public int getAgentId() { return agentId; }

    public Date getInvoiceDate() { return invoiceDate; }
}
