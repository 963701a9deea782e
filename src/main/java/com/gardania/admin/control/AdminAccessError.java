/*
 * Reasons an admin request fails the login or CSRF-token checks.
 */
package com.gardania.admin.control;

public enum AdminAccessError {
    NOT_LOGGED_IN,
    MSP_NO_PORTAL_SELECTED,
    CSRF_TOKEN_INVALID
}
