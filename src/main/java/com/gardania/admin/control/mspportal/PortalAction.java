/*
 * Lists the operations an MSP portal request can ask for, with UNKNOWN as the fallback.
 */
package com.gardania.admin.control.mspportal;

import java.io.Serializable;

public enum PortalAction implements Serializable {
    CREATE,
    MODIFY,
    DELETE,
    ENABLE_SSL,
    REQUEST_LICENSE,
    REFRESH_LICENSE,
    GET_LICENSE_PARAMETERS,
    GET_LETS_ENCRYPT_STATUS,
    UNKNOWN
}
