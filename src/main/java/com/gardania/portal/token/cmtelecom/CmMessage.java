/*
 * Describes one message with a sender, a recipient set and a body, all final and fixed at
 * construction. The recipient and content strings are wrapped in the nested CmRecipient and CmBody
 * types.
 */
package com.gardania.portal.token.cmtelecom;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public class CmMessage implements Serializable {

    private final String from;
    private final Set<CmRecipient> to;
    private final CmBody body;

    public CmMessage(String from, String to, String content) {
        this.from = from;
        // Collections.singleton gives an immutable one-element set, so each message has exactly
        // one recipient, and calling add on getTo() throws UnsupportedOperationException.
        this.to = Collections.singleton(new CmRecipient(to));
        this.body = new CmBody(content);
    }

    public String getFrom() {
        return from;
    }

    public Set<CmRecipient> getTo() {
        return to;
    }

    public CmBody getBody() {
        return body;
    }

    /**
     * This is an inner, non-static class, so each instance keeps a reference to its enclosing
     * CmMessage.
     */
    class CmRecipient implements Serializable {

        private final String number;

        CmRecipient(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }
    }

    class CmBody implements Serializable {

        private final String content;

        CmBody(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
