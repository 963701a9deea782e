package com.gardania.admin.shared.license;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

/**
 * The license server's JSON envelope around a license: {"success": bool, "value": LicenseModel,
 * "errorMessage": String}. The constructor with a message builds a local error result.
 */
public class LicenseApiResult implements Serializable {

    private boolean success;
    private LicenseModel value;
    private String errorMessage;

    /**
     * Needed to build the object from JSON. success starts false, so a body without "success"
     * reads as an error.
     */
    public LicenseApiResult() {
    }

    /**
     * value stays null here, so check isSuccess or isError before reading getValue.
     */
    public LicenseApiResult(String errorMessage) {
        this.success = false;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Derived from success, so it is left out of the JSON.
     */
    @JsonIgnore
    public boolean isError() {
        return !success;
    }

    public LicenseModel getValue() {
        return value;
    }

    public void setValue(LicenseModel value) {
        this.value = value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
