/*
 * Tees every write to a wrapped output stream while keeping a bounded in-memory copy for capture.
 * Bytes go to the wrapped stream first, then are counted and copied into the buffer through
 * HttpUtils up to captureLimit. bytesWritten keeps counting past the limit. equals, hashCode,
 * flush and toString all delegate to the wrapped stream.
 */
package com.soltefen.mobile.http;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PayloadCaptureStream extends OutputStream {

    public static final Logger LOG = LogFactory.getLogger(PayloadCaptureStream.class);
    public final OutputStream wrappedStream;
    /**
     * Holds the captured prefix; getCapturedBytes returns a copy of its contents.
     */
    public final ByteArrayOutputStream buffer;
    public long bytesWritten;
    public final int captureLimit;
    public boolean truncated = false;

    public PayloadCaptureStream(OutputStream internalStream, int captureLimit) {
        if (internalStream == null) {
            throw new NullPointerException("Internal InputStream can't be null");
        }
        this.captureLimit = captureLimit;
        wrappedStream = internalStream;
        buffer = new ByteArrayOutputStream();
    }

    /**
     * Counts every length, but once truncated is true, later chunks are only counted, not
     * buffered.
     */
    public final void captureBytes(final byte[] b, int off, int length) {
        bytesWritten += length;
        if (!truncated) {
            truncated = HttpUtils.writeBytesBounded(b, off, length, captureLimit, buffer, LOG);
        }
    }

    @Override
    public void write(int b) throws IOException {
        wrappedStream.write(b);
        bytesWritten++;
        truncated = HttpUtils.writeByteBounded(b, captureLimit, buffer, LOG);
    }

    public byte[] getCapturedBytes() {
        return buffer.toByteArray();
    }

    @Override
    public void write(byte[] b) throws IOException {
        wrappedStream.write(b);
        captureBytes(b, 0, b.length);

    }

    @Override
    public void write(byte[] b, int off, int length) throws IOException {
        wrappedStream.write(b, off, length);
        captureBytes(b, off, length);
    }

    public long getBytesWritten() {
        return bytesWritten;
    }

    public boolean isTruncated() {
        return truncated;
    }

    @Override
    public void close() throws IOException {
        try {
            buffer.close();
        } catch (Exception e) {
            LOG.log('e', "Failed closing stream", e);
        }
        wrappedStream.close();

    }

    @Override
    public boolean equals(Object obj) {
        return wrappedStream.equals(obj);
    }

    @Override
    public void flush() throws IOException {
        wrappedStream.flush();
    }

    @Override
    public int hashCode() {
        return wrappedStream.hashCode();
    }

    @Override
    public String toString() {
        return wrappedStream.toString();
    }
}
