/*
 * Whitelist of the setup form's HTTP parameter names. Each parameter is tied to a ParameterType,
 * and the collector uses that type to pick how the value is sanitized.
 */
package com.gardania.admin.control.setup;

import com.gardania.sys.request.ParameterType;
import com.gardania.sys.request.RequestParameter;
import com.gardania.sys.request.UnknownRequestParameterException;

public enum SetupRequestParameter implements RequestParameter {

    /**
     * The string is the exact request parameter name, matched case-sensitively; changing it means
     * the form field with that name is no longer collected.
     */
    CURRENT_PASSWORD("currentPassword", ParameterType.PASSWORD),
    NEW_PASSWORD("newPassword", ParameterType.PASSWORD),
    CONFIRM_NEW_PASSWORD("confirmNewPassword", ParameterType.PASSWORD),
    COMPANY_NAME("companyname", ParameterType.TEXT),
    MAIL_DEFAULT_FROM_ADDRESS("fromAddress", ParameterType.EMAIL_ADDRESS),
    MAIL_SERVER("mailserver", ParameterType.TEXT),
    HOSTNAME("hostname", ParameterType.TEXT),
    LOCAL_DOMAINS("localDomains", ParameterType.TEXT),
    LOCAL_NETWORKS("localNetworks", ParameterType.TEXT),
    /**
     * Like the limits and flags below it, the license is cleaned as TEXT.
     */
    LICENCE("license", ParameterType.TEXT),
    MAX_DOWNLOADS("maxnumberofdownloads", ParameterType.TEXT),
    MAX_DOWNLOADS_EDITABLE("maxnumberofdownloadsEditable", ParameterType.TEXT),
    MAX_DAYS_TO_STORE("daystostore", ParameterType.TEXT),
    MAX_DAYS_TO_STORE_EDITABLE("daystostoreEditable", ParameterType.TEXT);
    
    private String value;
    private ParameterType type;
    
    private SetupRequestParameter(String value, ParameterType type) {
        this.value = value;
        this.type = type;
    }
    
    @Override
    public String getValue() {
       return value;
    }
    
    public ParameterType getType() {
        return this.type;
    }
    
    /**
     * Linear scan over all constants by exact name. "companyName" does not match "companyname",
     * and a null name matches nothing. A name without a match throws, which the collector uses to
     * skip it.
     */
    public static SetupRequestParameter getEnum(String request) throws UnknownRequestParameterException {
        for(SetupRequestParameter sr : SetupRequestParameter.values()) {
            if(sr.getValue().equals(request)) {
                return sr;
            }
        }
        throw new UnknownRequestParameterException("Unknown request parameter");
    }
    
}
