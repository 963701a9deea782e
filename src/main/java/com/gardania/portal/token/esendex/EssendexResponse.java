/*
 * Holds a reply made of a batch string and a list of errors, filled through setters and printed by
 * toString.
 */
package com.gardania.portal.token.esendex;

import java.util.List;

public class EssendexResponse {
    private String batch;
    private List<EssendexError> errors;

    /**
     * Leaves both fields null, so getErrors() returns null rather than an empty list until
     * setErrors is called.
     */
    public EssendexResponse() {
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public List<EssendexError> getErrors() {
        return errors;
    }

    public void setErrors(List<EssendexError> errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        return "EssendexResponse{" +
                "batch='" + batch + '\'' +
                ", errors=" + errors +
                '}';
    }
}
