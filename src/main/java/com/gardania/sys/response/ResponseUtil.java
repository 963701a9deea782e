package com.gardania.sys.response;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies file content into a response stream.
 */
public final class ResponseUtil {

    private static final int BUFFER_SIZE = 8192;

    private ResponseUtil() {
    }

    /**
     * Copies the whole input into the output, closes the input and flushes the output. The output
     * (normally the servlet response stream) is left open for the container to finish.
     */
    public static void writeToOutputStream(InputStream in, OutputStream out) throws IOException {
        // try-with-resources closes the input even when copying throws. In that case the flush
        // below is skipped.
        try (InputStream input = in) {
            copy(input, out);
        }
        out.flush();
    }

    /**
     * Copies the whole input into the output and closes the input. The output is NOT closed, so
     * it can be a ZipOutputStream that receives further entries.
     */
    public static void addToOutputStream(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in) {
            copy(input, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Each read returns at most 8192 bytes and may return fewer. Only the first read bytes are
        // written, e.g. a 20000-byte file can arrive as 8192, 8192 and 3616.
        final byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
