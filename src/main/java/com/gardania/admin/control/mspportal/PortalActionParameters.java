/*
 * Holds the seven yes/no action flags of one MSP portal page request. MspPortalProducerConsumer
 * fills them from request parameters, and PortalActionClassifier reads them to pick the action. It
 * is a plain mutable bean with no checks, so several flags can be true at once and resolving that
 * is left to the classifier.
 */
package com.gardania.admin.control.mspportal;

import java.io.Serializable;

/**
 * Action flags of an MSP portal page request; PortalActionClassifier picks the action from them.
 * All flags are false until set.
 */
public class PortalActionParameters implements Serializable {

    private boolean create;
    private boolean edit;
    private boolean delete;
    /**
     * Spelled enableSSL to match the request parameter it is filled from.
     */
    private boolean enableSSL;
    private boolean requestLicense;
    /**
     * A flag, not a getter: its own accessor is isGetLicenseParameters, filled from the request
     * parameter of the same name.
     */
    private boolean getLicenseParameters;
    private boolean refreshLicense;

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isEnableSSL() {
        return enableSSL;
    }

    public void setEnableSSL(boolean enableSSL) {
        this.enableSSL = enableSSL;
    }

    public boolean isRequestLicense() {
        return requestLicense;
    }

    public void setRequestLicense(boolean requestLicense) {
        this.requestLicense = requestLicense;
    }

    public boolean isGetLicenseParameters() {
        return getLicenseParameters;
    }

    public void setGetLicenseParameters(boolean getLicenseParameters) {
        this.getLicenseParameters = getLicenseParameters;
    }

    public boolean isRefreshLicense() {
        return refreshLicense;
    }

    public void setRefreshLicense(boolean refreshLicense) {
        this.refreshLicense = refreshLicense;
    }
}
