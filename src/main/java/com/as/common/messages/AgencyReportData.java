package com.as.common.messages;

import com.as.common.BaseMessage;

import java.util.Date;
import java.util.Vector;

/**
 * The server's answer to an AgencyReportRequest: its entries, dates and filter.
 */
public final class AgencyReportData extends BaseMessage {

    private Vector entries;
    private Date fromDate;
    private Date toDate;
    private String filter;

    public Vector getEntries() { return entries; }

    public Date getFromDate() { return fromDate; }

    public Date getToDate() { return toDate; }

    public String getFilter() { return filter; }
}
