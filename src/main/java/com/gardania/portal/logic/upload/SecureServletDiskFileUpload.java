package com.gardania.portal.logic.upload;

import javax.crypto.SecretKey;

import org.apache.commons.fileupload2.jakarta.JakartaServletFileUpload;

/**
 * A {@link JakartaServletFileUpload JakartaServletFileUpload} for encrypting the saved files using an {@link SecureDiskFileItemFactory
 * SecureDiskFileItemFactory}.
 */
public class SecureServletDiskFileUpload extends JakartaServletFileUpload<SecureDiskFileItem, SecureDiskFileItemFactory> {
    /**
     * Every file from a request parsed by this upload is encrypted on disk with the given key.
     */
    public SecureServletDiskFileUpload(SecretKey secretKey) {
        super(SecureDiskFileItemFactory.builder().setSecretKey(secretKey).get());
    }
}
