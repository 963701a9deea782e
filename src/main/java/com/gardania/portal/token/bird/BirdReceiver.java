/*
 * Holds the list of contacts that a message is addressed to.
 */
package com.gardania.portal.token.bird;

import java.util.ArrayList;
import java.util.List;

public class BirdReceiver {

    private List<BirdContact> contacts;

    /**
     * Starts a mutable ArrayList with exactly one contact built from the msisdn, so more contacts
     * can be added through getContacts().
     */
    public BirdReceiver(String msisdn) {
        this.contacts = new ArrayList<>();
        contacts.add(new BirdContact(msisdn));
    }

    public List<BirdContact> getContacts() {
        return contacts;
    }

    public void setContacts(List<BirdContact> contacts) {
        this.contacts = contacts;
    }
}
