/*
 * Provides static helpers that keep a map of header names to value lists in step with request
 * properties. It also copies bytes into a ByteArrayOutputStream without letting it grow past a
 * limit. The bounded writers return true only when input had to be dropped, and they log any write
 * failure.
 */
package com.soltefen.mobile.http;

import com.soltefen.mobile.logging.Logger;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpUtils {

    /**
     * Adds the value after any existing ones for the field, creating the list when it is absent.
     * An existing list is changed in place, so it must support add. The put is repeated even when
     * the list already existed, which leaves the map unchanged.
     */
    public static void appendHeader(Map<String, List<String>> headers, String field, String newValue) {
        List<String> curValues = headers.get(field);
        if (curValues == null) {
            curValues = new ArrayList<>();
        }
        curValues.add(newValue);
        headers.put(field, curValues);
    }

    /**
     * Replaces any earlier values for the field with a new one-element list, matching the replace
     * semantics of setRequestProperty.
     */
    public static void setHeader(Map<String, List<String>> headers, String field, String newValue) {
        ArrayList<String> values = new ArrayList<>();
        values.add(newValue);
        headers.put(field, values);
    }

    /**
     * Returns true only when the stream already holds limit bytes and this byte is dropped. False
     * means the byte was written, or the write failed and was logged.
     */
    public static boolean writeByteBounded(int value, int limit, ByteArrayOutputStream stream, Logger logger) {
        try {
            if (stream.size() < limit) {
                stream.write(value);
                return false;
            }
            return true;
        } catch (Exception e) {
            logger.log('e', "Failed writing to stream", e);
        }
        return false;
    }

    /**
     * Writes at most limit bytes
     */
    public static boolean writeBytesBounded(byte[] b, int off, int len, int limit,
                                     ByteArrayOutputStream stream, Logger logger) {
        try {
            // For example, with limit 100, a stream holding 90 bytes and len 30, toWrite is 10:
            // ten bytes are written and true is returned because 20 were dropped. If the stream is
            // already at the limit, toWrite is zero or negative and nothing is written.
            int toWrite = Math.min(len, limit - stream.size());
            if (toWrite > 0) {
                stream.write(b, off, toWrite);
            }
            return len > toWrite;
        } catch (Exception e) {
            logger.log('e', "Failed writing to stream", e);
        }
        return false;
    }
}
