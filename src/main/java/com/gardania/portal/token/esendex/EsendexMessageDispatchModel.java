/*
 * Groups an account reference, a sender and the messages to dispatch, all set in the constructor
 * with no setters.
 */
package com.gardania.portal.token.esendex;

import java.util.Collections;
import java.util.List;

public class EsendexMessageDispatchModel {

    private String accountreference;
    private String from;
    private List<EsendexMessage> messages;

    public EsendexMessageDispatchModel(String accountreference, String from, EsendexMessage message) {
        this.accountreference = accountreference;
        this.from = from;
        // singletonList makes an immutable list of exactly one message, and calling add on
        // getMessages() throws UnsupportedOperationException.
        this.messages = Collections.singletonList(message);
    }

    public String getAccountreference() {
        return accountreference;
    }

    public String getFrom() {
        return from;
    }

    public List<EsendexMessage> getMessages() {
        return messages;
    }
}
