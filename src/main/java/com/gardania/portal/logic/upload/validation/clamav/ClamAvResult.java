/*
 * Classifies a response line from a ClamAV stream scan as passed, virus found or failed, each with
 * a message. Instances are created only through the package-level factory methods.
 */
package com.gardania.portal.logic.upload.validation.clamav;

import org.apache.commons.lang3.StringUtils;

public class ClamAvResult {

    public enum Status {
        VIRUS_FOUND, FAILED, PASSED;
    }

    private final Status status;
    private final String message;

    private ClamAvResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    static ClamAvResult forResponse(String response) {
        // A null or empty response counts as a failure, not as a pass.
        if (StringUtils.isEmpty(response)) {
            return new ClamAvResult(Status.FAILED, "No response from AV client");
        } else {
            if ("stream: OK".equals(response)) {
                return new ClamAvResult(Status.PASSED, "No virus found");
            } else if (response.endsWith("FOUND")) {
                // The signature lies between the "stream: " prefix and the space before FOUND; for
                // example, "stream: Sig.Name FOUND" gives "Sig.Name".
                String signature = response.substring("stream: ".length(), response.lastIndexOf("FOUND") - 1);
                return new ClamAvResult(Status.VIRUS_FOUND, signature);
            } else if ("INSTREAM size limit exceeded. ERROR".equals(response)) {
                return new ClamAvResult(Status.FAILED, "INSTREAM size limit exceeded");
            } else if ("Error writing to temporary file. ERROR".equals(response)) {
                return new ClamAvResult(Status.FAILED, "Error writing to temporary file");
            } else {
                return new ClamAvResult(Status.FAILED, "Unknown response: " + response);
            }
        }
    }

    /**
     * Builds a failed result from a message supplied by the caller instead of from a scan
     * response.
     */
    static ClamAvResult error(String errorMessage) {
        return new ClamAvResult(Status.FAILED, errorMessage);
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
