/*
 * Captures the host name the request was addressed to and the client IP address as a RequestInfo.
 */
package com.gardania.portal.control;

import com.gardania.portal.control.transfers.model.RequestInfo;

import jakarta.servlet.http.HttpServletRequest;

public class RequestInfoCollector {
    public static RequestInfo collect(HttpServletRequest request) {
        String hostname = request.getServerName();
        String ip = request.getRemoteAddr();
        return new RequestInfo(hostname, ip);
    }
}
