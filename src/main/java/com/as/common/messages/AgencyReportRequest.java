/*
 * Mutable request that ReportDialog fills in and sends through AgencyFrame.sendRequest.
 */
package com.as.common.messages;

import com.as.common.BaseMessage;

import java.util.Date;

/**
 * Asks for the agency entries dated from..to whose supplier's name contains the filter.
 */
public final class AgencyReportRequest extends BaseMessage {

    /**
     * Trimmed text from ReportDialog; an empty string when no supplier was typed.
     */
    private String filter;
    /**
     * ReportDialog sends both dates only after strict dd/MM/yyyy parsing has succeeded, so neither
     * is null.
     */
    private Date fromDate;
    private Date toDate;
    /**
     * ReportDialog sets this to AGENCY.
     */
    private String moduleName;

    public String getFilter() { return filter; }

    public void setFilter(String filter) { this.filter = filter; }

    public Date getFromDate() { return fromDate; }

    public void setFromDate(Date fromDate) { this.fromDate = fromDate; }

    public Date getToDate() { return toDate; }

    public void setToDate(Date toDate) { this.toDate = toDate; }

    public String getModuleName() { return moduleName; }

    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
}
