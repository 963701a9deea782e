package com.gardania.portal.shared.download.response.content;

/**
 * Kind of download content: a secure conversation (MESSAGE) or a normal file transfer (FILES).
 * The value is the string sent to the client.
 */
public enum DownloadType {
    MESSAGE("message"),
    FILES("files");

    /**
     * Look values up by this string, not by name(): MESSAGE and "message" differ in case.
     */
    private final String value;

    DownloadType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
