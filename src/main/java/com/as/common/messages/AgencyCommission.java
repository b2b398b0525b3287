package com.as.common.messages;

import com.as.common.BaseMessage;

import java.math.BigDecimal;

/**
 * The in and out commission rates of an entry. Unit 1 is per piece, any other unit a percentage.
 * Sent on its own, it asks the server to store it under its id.
 */
public final class AgencyCommission extends BaseMessage {

    private int id;
    private BigDecimal in1Rate;
    private int in1Unit;
    private BigDecimal in2Rate;
    private int in2Unit;
    private BigDecimal out1Rate;
    private int out1Unit;
    private BigDecimal out2Rate;
    private int out2Unit;

    public int getId() { return id; }

    public BigDecimal getIn1Rate() { return in1Rate; }

    public void setIn1Rate(BigDecimal in1Rate) { this.in1Rate = in1Rate; }

    public int getIn1Unit() { return in1Unit; }

    public void setIn1Unit(int in1Unit) { this.in1Unit = in1Unit; }

    public BigDecimal getIn2Rate() { return in2Rate; }

    public void setIn2Rate(BigDecimal in2Rate) { this.in2Rate = in2Rate; }

    public int getIn2Unit() { return in2Unit; }

    public void setIn2Unit(int in2Unit) { this.in2Unit = in2Unit; }

    public BigDecimal getOut1Rate() { return out1Rate; }

    public void setOut1Rate(BigDecimal out1Rate) { this.out1Rate = out1Rate; }

    public int getOut1Unit() { return out1Unit; }

    public void setOut1Unit(int out1Unit) { this.out1Unit = out1Unit; }

    public BigDecimal getOut2Rate() { return out2Rate; }

    public void setOut2Rate(BigDecimal out2Rate) { this.out2Rate = out2Rate; }

    public int getOut2Unit() { return out2Unit; }

    public void setOut2Unit(int out2Unit) { this.out2Unit = out2Unit; }
}
