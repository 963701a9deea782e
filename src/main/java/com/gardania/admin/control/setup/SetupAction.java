/*
 * Setup operations that a request can ask for, with UNKNOWN for anything else.
 */
package com.gardania.admin.control.setup;

public enum SetupAction {
    UNKNOWN, EDIT_SETTINGS, EDIT_IMAGES, SETUP_MSP
}
