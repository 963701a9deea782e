/*
 * Checked exception that carries only a message, so callers must catch it or declare it.
 */
package com.gardania.portal.shared.download;

public class InvalidDownloadRequestException extends Exception {
    public InvalidDownloadRequestException(String message) {
        super(message);
    }
}
