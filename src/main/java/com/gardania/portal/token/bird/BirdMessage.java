/*
 * Pairs a receiver and a body for one outgoing message: the constructor wraps the msisdn in a
 * BirdReceiver holding one contact and wraps the text in a BirdBody.
 */
package com.gardania.portal.token.bird;

public class BirdMessage {

    private BirdReceiver receiver;
    private BirdBody body;

    public BirdMessage(String msisdn, String message) {
        this.receiver = new BirdReceiver(msisdn);
        this.body = new BirdBody(message);
    }

    public BirdReceiver getReceiver() {
        return receiver;
    }

    public void setReceiver(BirdReceiver receiver) {
        this.receiver = receiver;
    }

    public BirdBody getBody() {
        return body;
    }

    public void setBody(BirdBody body) {
        this.body = body;
    }
}
