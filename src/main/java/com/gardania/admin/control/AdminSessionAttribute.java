/*
 * Maps each admin session attribute to the key string it is stored under in the HTTP session.
 */
package com.gardania.admin.control;

public enum AdminSessionAttribute {
    USER_CONTEXT("userContext"), PORTAL_CONTEXT("portalContext"), CSRF_TOKEN("CSRFToken"),
    ;

    private String value;

    AdminSessionAttribute(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
