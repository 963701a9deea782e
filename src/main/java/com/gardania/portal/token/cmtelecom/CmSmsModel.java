/*
 * Nests the authentication and a single message inside a Messages object, so the model is shaped
 * as messages, then authentication and msg.
 */
package com.gardania.portal.token.cmtelecom;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public class CmSmsModel implements Serializable {

    private final Messages messages;

    public CmSmsModel(CmAuthentication authentication, CmMessage msg) {
        this.messages = new Messages(authentication, msg);
    }

    public Messages getMessages() {
        return messages;
    }

    /**
     * This is an inner class, so each Messages instance is tied to the CmSmsModel that creates it.
     */
    class Messages implements Serializable {

        private final CmAuthentication authentication;
        private final Set<CmMessage> msg;

        public Messages(CmAuthentication authentication, CmMessage msg) {
            this.authentication = authentication;
            // The message goes into an immutable one-element set, so the model always carries
            // exactly one message.
            this.msg = Collections.singleton(msg);
        }

        public CmAuthentication getAuthentication() {
            return authentication;
        }

        public Set<CmMessage> getMsg() {
            return msg;
        }

    }
}
