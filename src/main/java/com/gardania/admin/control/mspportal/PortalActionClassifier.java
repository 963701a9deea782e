/*
 * Maps a set of request flags to a single PortalAction.
 */
package com.gardania.admin.control.mspportal;

public class PortalActionClassifier {

    /**
     * Flags are checked in a fixed order and the first true one wins; for example, create plus
     * delete gives CREATE, and license parameters plus refresh gives GET_LICENSE_PARAMETERS. With
     * no flag set, the result is UNKNOWN.
     */
    public PortalAction classify(PortalActionParameters parameters) {
        if (parameters.isCreate()) {
            return PortalAction.CREATE;
        }
        if (parameters.isEdit()) {
            return PortalAction.MODIFY;
        }
        if (parameters.isDelete()) {
            return PortalAction.DELETE;
        }
        if (parameters.isEnableSSL()) {
            return PortalAction.ENABLE_SSL;
        }
        if (parameters.isRequestLicense()) {
            return PortalAction.REQUEST_LICENSE;
        }
        if (parameters.isGetLicenseParameters()) {
            return PortalAction.GET_LICENSE_PARAMETERS;
        }
        if (parameters.isRefreshLicense()) {
            return PortalAction.REFRESH_LICENSE;
        }
        return PortalAction.UNKNOWN;
    }
}
