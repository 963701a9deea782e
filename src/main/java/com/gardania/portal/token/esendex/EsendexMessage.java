package com.gardania.portal.token.esendex;

/**
 * One message of an Esendex dispatch: the number to send to and the text.
 */
public class EsendexMessage {

    private final String to;
    private final String body;

    /**
     * Neither value is checked here; a null number or text is stored and returned by the getters
     * as given.
     */
    public EsendexMessage(String to, String body) {
        this.to = to;
        this.body = body;
    }

    public String getTo() {
        return to;
    }

    public String getBody() {
        return body;
    }
}
