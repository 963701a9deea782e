/*
 * Serves a stored encrypted file as a read-only FileDataSource whose input stream is decrypted on
 * the fly with the given key.
 */
package com.gardania.portal.logic.download;

import com.gardania.portal.logic.security.encryption.EncryptionException;
import com.gardania.portal.logic.security.encryption.FileEncryption;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.FileDataSource;
import javax.activation.FileTypeMap;
import javax.crypto.SecretKey;

public class SecureFileDataSource extends FileDataSource {

    private final SecretKey secretKey;

    public SecureFileDataSource(File file, SecretKey secretKey) {
        super(file);
        this.secretKey = secretKey;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        try {
            // Each call opens a new stream on the underlying file and wraps it in decryption; an
            // EncryptionException is rethrown as IOException with the cause kept, to fit the
            // DataSource signature.
            return FileEncryption.decrypt(super.getInputStream(), secretKey);
        } catch (EncryptionException ee) {
            throw new IOException("Failed to decrypt file", ee);
        }
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // The data source is read-only, so any attempt to write fails with an IOException.
        throw new IOException("Not supported");
    }

    @Override
    public String getContentType() {
        return super.getContentType();
    }

    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public File getFile() {
        return super.getFile();
    }

    @Override
    public void setFileTypeMap(FileTypeMap map) {
        super.setFileTypeMap(map);
    }

}
