package com.gardania.portal.logic.upload.validation.clamav;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client for a clamd daemon, scanning a stream with the INSTREAM command over TCP: the command
 * "zINSTREAM\0", then the data in chunks each preceded by its length as a 4-byte big-endian
 * integer, ended by a chunk of length zero. clamd answers with one '\0'-terminated line such as
 * "stream: OK" or "stream: Eicar-Signature FOUND".
 */
public class ClamAvScanner {

    private static final Logger LOGGER = LoggerFactory.getLogger(ClamAvScanner.class);

    /**
     * The leading 'z' asks clamd for '\0'-terminated replies, which readResponse relies on; the
     * '\0' ends the command itself.
     */
    private static final byte[] INSTREAM_COMMAND = "zINSTREAM\0".getBytes(StandardCharsets.US_ASCII);
    private static final int CHUNK_SIZE = 8192;
    /**
     * Upper bound for the reply; clamd replies are one short line.
     */
    private static final int MAX_RESPONSE_LENGTH = 4096;

    private final String host;
    private final int port;
    private final int timeout;

    /**
     * @param host    clamd host name
     * @param port    clamd TCP port
     * @param timeout connect and read timeout in milliseconds
     */
    public ClamAvScanner(String host, int port, int timeout) {
        this.host = host;
        this.port = port;
        this.timeout = timeout;
    }

    /**
     * Sends the whole stream to clamd and returns its verdict. The input stream is read to its end
     * (or until clamd answers early) but not closed. Connection and I/O failures give a FAILED
     * result rather than an exception.
     */
    public ClamAvResult scan(InputStream inputStream) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), timeout);
            // The same limit applies to every read, so a clamd that stays silent ends in a
            // SocketTimeoutException and a FAILED result.
            socket.setSoTimeout(timeout);

            InputStream clamdInput = socket.getInputStream();
            // Buffer of one chunk plus its 4-byte length, 8192 + 4 = 8196 bytes, so a full chunk
            // usually goes out as one write.
            DataOutputStream clamdOutput = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream(), CHUNK_SIZE + 4));

            try {
                clamdOutput.write(INSTREAM_COMMAND);

                byte[] buffer = new byte[CHUNK_SIZE];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    // A zero-length chunk would tell clamd the stream has ended, so empty reads
                    // are skipped.
                    if (read == 0) {
                        continue;
                    }
                    // writeInt sends the length big-endian: 8192 goes out as bytes 00 00 20 00.
                    clamdOutput.writeInt(read);
                    clamdOutput.write(buffer, 0, read);

                    // clamd answers before the end of the stream when it refuses more data (size
                    // limit); stop sending then and read that answer.
                    if (clamdInput.available() > 0) {
                        clamdOutput.flush();
                        return ClamAvResult.forResponse(readResponse(clamdInput));
                    }
                }

                // The terminating zero-length chunk; clamd gives its verdict only after it.
                clamdOutput.writeInt(0);
                clamdOutput.flush();
            } catch (IOException writeException) {
                // clamd may have closed the connection after answering (e.g. size limit exceeded);
                // its answer is still worth more than the write error.
                LOGGER.debug("Failed to send stream to clamd: {}", writeException.getMessage());
                String response = readResponseQuietly(clamdInput);
                if (response.isEmpty()) {
                    // No answer either: rethrow so the outer catch reports a FAILED result.
                    throw writeException;
                }
                return ClamAvResult.forResponse(response);
            }

            return ClamAvResult.forResponse(readResponse(clamdInput));
        } catch (IOException e) {
            LOGGER.error("Virus scan on {}:{} failed: {}", host, port, e.getMessage());
            return ClamAvResult.error("Failed to scan with clamd on " + host + ":" + port + ": " + e.getMessage());
        }
    }

    /**
     * Reads one reply up to its '\0' (or newline, or the end of the connection) and returns it
     * without the terminator and surrounding whitespace.
     */
    private static String readResponse(InputStream clamdInput) throws IOException {
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        int b;
        while ((b = clamdInput.read()) != -1) {
            if (b == '\0' || b == '\n') {
                break;
            }
            response.write(b);
            // Caps the buffer at 4096 bytes when a peer never sends a terminator.
            if (response.size() >= MAX_RESPONSE_LENGTH) {
                break;
            }
        }
        // Text read before the connection closed is returned even without a terminator; an empty
        // result means nothing arrived.
        return response.toString(StandardCharsets.UTF_8).trim();
    }

    private static String readResponseQuietly(InputStream clamdInput) {
        try {
            return readResponse(clamdInput);
        } catch (IOException e) {
            return "";
        }
    }
}
