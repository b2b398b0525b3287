package com.as.common.messages;

import com.as.common.BaseMessage;

/**
 * Asks the server for all accounts; it answers with a Vector of Account.
 */
public final class AccountsRequest extends BaseMessage {
}
