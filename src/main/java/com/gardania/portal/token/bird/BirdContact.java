/*
 * Holds one recipient identifier, taken from the constructor's msisdn argument and read or
 * replaced through its getter and setter.
 */
package com.gardania.portal.token.bird;

public class BirdContact {

    private String identifierValue;

    public BirdContact(String msisdn) {
        this.identifierValue = msisdn;
    }

    public String getIdentifierValue() {
        return identifierValue;
    }

    public void setIdentifierValue(String identifierValue) {
        this.identifierValue = identifierValue;
    }
}
