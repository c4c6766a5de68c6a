/*
 * Extracts parameters from URL query text in two forms. parseQuery splits a string into decoded
 * key/value pairs. extractValue finds a qualifier in a byte array and returns its value bytes up
 * to the next '&', capped at a maximum length. extractValue relies on sliceAfterSeparator, which
 * skips the byte at the given offset and stops at an ampersand.
 */
package com.soltefen.mobile.util;

import android.text.TextUtils;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlQuery {

    public static final Logger logger = LogFactory.getLogger(UrlQuery.class);

    public static final String PAIR_SEPARATOR = "&";
    public static final String KEY_VALUE_SEPARATOR = "=";
    public static final String EMPTY = "";
    public static final byte[] AMPERSAND_BYTES = {'&'};
    /**
     * The UTF-8 display name is the charset name passed to URLDecoder.decode.
     */
    public static final String CHARSET_NAME = Charset.forName("UTF-8").displayName();

    public static Map<String, String> parseQuery(String query) {
        Map<String, String> queryParams = new LinkedHashMap<>();
        if (TextUtils.isEmpty(query)) {
            return queryParams;
        }

        // Text after '?' is kept only when the '?' sits past position 0; a leading '?' stays part
        // of the first key.
        int i = query.indexOf('?');
        if (i > 0) {
            query = query.substring(i + 1);
        }

        if (!query.contains(KEY_VALUE_SEPARATOR)) {
            return queryParams;
        }
        String[] pairs = query.split(PAIR_SEPARATOR);
        for (String pair : pairs) {
            String[] keyVal = pair.split(KEY_VALUE_SEPARATOR);
            try {
                // Pairs without exactly one '=' or with an empty side are skipped. Example:
                // "a=1&b&c=2=3" yields only a=1. A repeated key overwrites the earlier value but
                // keeps its original position in the map.
                if (keyVal.length == 2 &&
                       !TextUtils.isEmpty(keyVal[0]) &&
                       !TextUtils.isEmpty(keyVal[1])) {

                    keyVal[0] = keyVal[0].replace(PAIR_SEPARATOR, EMPTY);
                    keyVal[1] = keyVal[1].replace(PAIR_SEPARATOR, EMPTY);
                    if (!TextUtils.isEmpty(keyVal[0]) && !TextUtils.isEmpty(keyVal[1])) {
                        queryParams.put(URLDecoder.decode(keyVal[0], CHARSET_NAME), URLDecoder.decode(keyVal[1], CHARSET_NAME));
                    }
                }
            } catch (Exception e){
                logger.log('e', "failed to parse pair=%s", e, pair);
            }
        }
        return queryParams;
    }

    public static byte[] sliceAfterSeparator(byte[] source, int offset) {
        // At least one byte must follow offset, e.g. length 10 needs offset <= 8.
        if (source == null || source.length <= offset + 1) {
            return new byte[0];
        }
        int start = offset + 1;
        int end = ByteArrays.indexOf(source, AMPERSAND_BYTES, offset);
        // With no ampersand found, the value runs to the end of the source.
        if (end == -1) {
            end = source.length;
        }
        if (end <= offset) {
            return new byte[0];
        }
        return Arrays.copyOfRange(source, start, end);
    }

    public static byte[] extractValue(byte[] srcDocument, byte[] qualifierBytes, int maxAllowedValueLength) {
        int index = ByteArrays.indexOf(srcDocument, qualifierBytes);
        int valueOffset = index + qualifierBytes.length;
        // valueOffset points just past the qualifier, where one separator byte is expected before
        // the value. Example: qualifier "id" in "id=42&x" gives valueOffset 2 and the value "42".
        if (index >= 0 && valueOffset < srcDocument.length) {
            byte[] result = sliceAfterSeparator(srcDocument, valueOffset);
            if (result.length > 0) {
                // A value longer than maxAllowedValueLength is cut to its first
                // maxAllowedValueLength bytes.
                return result.length > maxAllowedValueLength ? Arrays.copyOfRange(result, 0, maxAllowedValueLength) : result;
            }
        }
        return new byte[0];
    }
}
