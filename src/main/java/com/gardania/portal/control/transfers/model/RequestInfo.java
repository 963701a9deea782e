package com.gardania.portal.control.transfers.model;

import java.io.Serializable;

/**
 * Where a request came from: the host name the client addressed (selects the portal settings) and
 * the client IP address.
 */
public class RequestInfo implements Serializable {

    /**
     * Set once in the constructor and never changed; null is stored as given.
     */
    private final String hostname;
    private final String ip;

    public RequestInfo(String hostname, String ip) {
        this.hostname = hostname;
        this.ip = ip;
    }

    public String getHostname() {
        return hostname;
    }

    public String getIp() {
        return ip;
    }

    @Override
    public String toString() {
        // Includes the client IP, unmasked.
        return "Request info: {" +
                "hostname='" + hostname + '\'' +
                ", ip='" + ip + '\'' +
                '}';
    }
}
