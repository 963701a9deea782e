/*
 * Supplies commons-fileupload with builders for SecureDiskFileItem, preset with a default
 * DiskFileItemFactory's threshold, charset and repository, plus one SecretKey shared by every item
 * it creates.
 */
package com.gardania.portal.logic.upload;

import javax.crypto.SecretKey;

import org.apache.commons.fileupload2.core.DiskFileItemFactory;
import org.apache.commons.fileupload2.core.FileItemFactory;
import org.apache.commons.io.build.AbstractStreamBuilder;

/**
 * A {@link FileItemFactory FileItemFactory} for creating {@link SecureDiskFileItem SecureDiskFileItems}.
 */
public class SecureDiskFileItemFactory implements FileItemFactory<SecureDiskFileItem> {

    public static class Builder extends AbstractStreamBuilder<SecureDiskFileItemFactory, Builder> {
        private transient SecretKey secretKey;

        public Builder setSecretKey(SecretKey secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        @Override
        public SecureDiskFileItemFactory get() {
            // Always starts from DiskFileItemFactory's default builder, so this builder
            // contributes only the secret key.
            return new SecureDiskFileItemFactory(new DiskFileItemFactory.Builder().get(), this.secretKey);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private final DiskFileItemFactory diskFileItemFactory;
    private final transient SecretKey secretKey;

    private SecureDiskFileItemFactory(DiskFileItemFactory diskFileItemFactory, SecretKey secretKey) {
        this.diskFileItemFactory = diskFileItemFactory;
        this.secretKey = secretKey;
    }

    @Override
    public SecureDiskFileItem.Builder fileItemBuilder() {
        // The factory's threshold becomes each item's buffer size, and every item gets this
        // factory's key.
        return SecureDiskFileItem.builder()
            .setBufferSize(this.diskFileItemFactory.getThreshold())
            .setCharset(this.diskFileItemFactory.getCharsetDefault())
            .setPath(this.diskFileItemFactory.getRepository())
            .setSecretKey(this.secretKey);
    }

    public SecretKey getSecretKey() {
        return this.secretKey;
    }
}
