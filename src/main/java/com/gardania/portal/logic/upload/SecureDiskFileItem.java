/*
 * Wraps a commons-fileupload DiskFileItem so file content is encrypted as it is written and
 * decrypted as it is read with a SecretKey, while form fields pass through unchanged. On first
 * use, getOutputStream builds a CountingOutputStream over a DigestOutputStream over the encryption
 * stream over the disk stream. As a result, the size count and the SHA-256 digest both see
 * plaintext bytes before encryption. getSize and getChecksum read that stream chain's state, and
 * most other methods delegate to the wrapped item. The nested Builder creates the DiskFileItem
 * from its own settings and attaches the key.
 */
package com.gardania.portal.logic.upload;

import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.FileEncryption;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.security.DigestOutputStream;
import java.security.MessageDigest;

import javax.crypto.SecretKey;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.fileupload2.core.DiskFileItem;
import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileItemFactory;
import org.apache.commons.fileupload2.core.FileItemHeaders;
import org.apache.commons.io.output.CountingOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link FileItem FileItem} implementation based on {@link DiskFileItem DiskFileItem} but it encrypts
 * and decrypts the saved files with the given {@link SecretKey SecretKey}.
 */
public class SecureDiskFileItem implements FileItem<SecureDiskFileItem> {
    private static final Logger LOGGER = LoggerFactory.getLogger(SecureDiskFileItem.class);

    /**
     * Each builder property is copied into DiskFileItem's builder, and the built item is wrapped
     * together with the key.
     */
    public static class Builder extends FileItemFactory.AbstractFileItemBuilder<SecureDiskFileItem, Builder> {
        private transient SecretKey secretKey;

        public Builder setSecretKey(SecretKey secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        @Override
        public SecureDiskFileItem get() {
            DiskFileItem diskFileItem = DiskFileItem.builder()
                .setFieldName(this.getFieldName())
                .setContentType(this.getContentType())
                .setFormField(this.isFormField())
                .setFileName(this.getFileName())
                .setBufferSize(this.getBufferSize())
                .setPath(this.getPath())
                .setFileItemHeaders(this.getFileItemHeaders())
                .setCharset(this.getCharset())
                .get();
            return new SecureDiskFileItem(diskFileItem, this.secretKey);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private final DiskFileItem diskFileItem;
    private final transient SecretKey secretKey;

    /**
     * One SHA-256 digest per item, fed only through the DigestOutputStream in getOutputStream.
     */
    private final MessageDigest digest = DigestUtils.getSha256Digest();
    /**
     * Stays null until a file item's output stream is first requested; getSize uses null to fall
     * back to the wrapped item's size.
     */
    private transient CountingOutputStream cos;
    /**
     * Cached because MessageDigest.digest() resets the digest, so a second call would return the
     * hash of empty input.
     */
    private String checksum;

    private SecureDiskFileItem(DiskFileItem diskFileItem, SecretKey secretKey) {
        this.diskFileItem = diskFileItem;
        this.secretKey = secretKey;
    }

    @Override
    public SecureDiskFileItem delete() throws IOException {
        this.diskFileItem.delete();
        return this;
    }

    @Override
    public byte[] get() throws UncheckedIOException {
        return this.diskFileItem.get();
    }

    public Charset getCharset() {
        return this.diskFileItem.getCharset();
    }

    public Charset getCharsetDefault() {
        return this.diskFileItem.getCharsetDefault();
    }

    @Override
    public String getContentType() {
        return this.diskFileItem.getContentType();
    }

    @Override
    public String getFieldName() {
        return this.diskFileItem.getFieldName();
    }

    @Override
    public FileItemHeaders getHeaders() {
        return this.diskFileItem.getHeaders();
    }

    /**
     * Form fields are returned as stored; file content is decrypted on the fly, and an
     * EncryptionException is wrapped in an IOException.
     */
    @Override
    public InputStream getInputStream() throws IOException {
        if (this.isFormField()) {
            return this.diskFileItem.getInputStream();
        }

        try {
            // decrypt if stream should contain file content
            return FileEncryption.decrypt(this.diskFileItem.getInputStream(), this.secretKey);
        } catch (EncryptionException e) {
            LOGGER.error("Failed to create file decryption stream", e);
            throw new IOException(e);
        }
    }

    @Override
    public String getName() {
        return this.diskFileItem.getName();
    }

    /**
     * The same stream is returned on repeated calls, so every write passes through one encryption
     * stream and one digest.
     */
    @Override
    public OutputStream getOutputStream() throws IOException {
        if (this.isFormField()) {
            return this.diskFileItem.getOutputStream();
        }

        if (this.cos == null) {
            try {
                // encrypt if user writes file content
                this.cos = new CountingOutputStream(
                        new DigestOutputStream(FileEncryption.encrypt(this.diskFileItem.getOutputStream(), this.secretKey), this.digest));
            } catch (EncryptionException e) {
                LOGGER.error("Failed to create file encryption stream", e);
                throw new IOException(e);
            }
        }

        return this.cos;
    }

    /**
     * The first call fixes the value, so it must come after all content has been written; for form
     * fields or an unwritten item it is the SHA-256 of empty input.
     */
    public String getChecksum() {
        if (this.checksum == null) {
            this.checksum = Hex.encodeHexString(this.digest.digest());
        }
        return this.checksum;
    }

    public Path getPath() {
        return this.diskFileItem.getPath();
    }

    /**
     * After file content is written this is the plaintext byte count: writing 1000 bytes reports
     * 1000 whatever the encrypted size on disk.
     */
    @Override
    public long getSize() {
        return this.isFormField() || this.cos == null ? this.diskFileItem.getSize() : this.cos.getByteCount();
    }

    @Override
    public String getString() {
        return this.diskFileItem.getString();
    }

    @Override
    public String getString(Charset charset) throws IOException {
        return this.diskFileItem.getString(charset);
    }

    @Override
    public boolean isFormField() {
        return this.diskFileItem.isFormField();
    }

    @Override
    public boolean isInMemory() {
        return this.diskFileItem.isInMemory();
    }

    public SecureDiskFileItem setCharsetDefault(Charset charsetDefault) {
        this.diskFileItem.setCharsetDefault(charsetDefault);
        return this;
    }

    @Override
    public SecureDiskFileItem setFieldName(String fieldName) {
        this.diskFileItem.setFieldName(fieldName);
        return this;
    }

    @Override
    public SecureDiskFileItem setFormField(boolean state) {
        this.diskFileItem.setFormField(state);
        return this;
    }

    @Override
    public SecureDiskFileItem setHeaders(FileItemHeaders headers) {
        this.diskFileItem.setHeaders(headers);
        return this;
    }

    @Override
    public String toString() {
        return String.format("name=%s, StoreLocation=%s, size=%s bytes, isFormField=%s, FieldName=%s", //
                this.getName(), this.getPath(), this.getSize(), this.isFormField(), this.getFieldName());
    }

    /**
     * Copies the stored content, which for file items is the encrypted form.
     */
    @Override
    public SecureDiskFileItem write(Path path) throws IOException {
        this.diskFileItem.write(path);
        return this;
    }
}
