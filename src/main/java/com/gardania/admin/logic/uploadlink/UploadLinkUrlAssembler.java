/*
 * Builds the quick-upload URL from a hostname and an id.
 */
package com.gardania.admin.logic.uploadlink;

public class UploadLinkUrlAssembler {

    public static String assembleUrl(String hostname, String id) {
        return "https://" + hostname + "/GardaNia/quick-upload?id=" + id;
    }
}
