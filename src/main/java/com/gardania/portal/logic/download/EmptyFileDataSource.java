package com.gardania.portal.logic.download;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;
import javax.activation.FileTypeMap;

/**
 * Read-only data source with no content, used as a placeholder attachment for a file that can no
 * longer be downloaded; it keeps the file's name and content type.
 */
public class EmptyFileDataSource implements DataSource {

    private final String filename;

    public EmptyFileDataSource(String filename) {
        this.filename = filename;
    }

    @Override
    public InputStream getInputStream() {
        // Fresh empty stream per call, so repeated reads all see zero bytes.
        return new ByteArrayInputStream(new byte[0]);
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        throw new IOException("Not supported");
    }

    @Override
    public String getContentType() {
        // Looked up from the file name through the default FileTypeMap; there is no content to
        // inspect.
        return FileTypeMap.getDefaultFileTypeMap().getContentType(filename);
    }

    @Override
    public String getName() {
        return filename;
    }
}
