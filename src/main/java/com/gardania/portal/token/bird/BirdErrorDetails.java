/*
 * Carries the extra properties of an error as a list of strings, with a getter, a setter and a
 * toString that prints the list.
 */
package com.gardania.portal.token.bird;

import java.util.ArrayList;
import java.util.List;

public class BirdErrorDetails {

    private List<String> otherProperties;

    /**
     * The list starts empty, so getOtherProperties returns a non-null list unless
     * setOtherProperties replaces it with null.
     */
    public BirdErrorDetails() {
        otherProperties = new ArrayList<>();
    }

    public List<String> getOtherProperties() {
        return otherProperties;
    }

    public void setOtherProperties(List<String> otherProperties) {
        this.otherProperties = otherProperties;
    }

    @Override
    public String toString() {
        return "BirdErrorDetails{" +
                "otherProperties=" + otherProperties +
                '}';
    }
}
