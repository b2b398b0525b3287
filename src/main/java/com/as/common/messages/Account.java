package com.as.common.messages;

import com.as.common.BaseMessage;

/**
 * A ledger account: supplier, customer or agent.
 */
public final class Account extends BaseMessage {

    private int id;
    private String name;

    public int getId() { return id; }

    public String getName() { return name; }
}
