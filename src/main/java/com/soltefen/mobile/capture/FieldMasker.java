/*
 * Masks JSON values in a payload body in place. A fresh JSON parser walks the body, keys
 * containing any of the given byte patterns have their value range recorded, and those ranges are
 * then overwritten with the mask byte. matchOffsets holds the start offsets of matched keys whose
 * value has not been reported yet, so the parser callbacks and the recovery path for unparseable
 * bodies share it. It is cleared at the start of each call, so one instance must not mask two
 * payloads at the same time.
 */
package com.soltefen.mobile.capture;

import android.util.Pair;

import com.soltefen.mobile.http.PayloadData;
import com.soltefen.mobile.json.JsonParser;
import com.soltefen.mobile.json.Parser;
import com.soltefen.mobile.json.ParserListener;
import com.soltefen.mobile.json.ParseException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.ByteArrays;
import com.soltefen.mobile.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class FieldMasker {

    public static final Logger LOGGER = LogFactory.getLogger(FieldMasker.class);

    public static final byte MASK_BYTE = '0';

    /**
     * Start offsets of matched keys still waiting for their value, in the order the parser
     * reported them.
     */
    public final ArrayList<Integer> matchOffsets = new ArrayList<>();

    /**
     * Returns the same payload object with its body array overwritten. An empty pattern
     * collection, a null payload or a null body leaves it untouched, and any other exception is
     * logged instead of thrown.
     */
    public PayloadData maskFields(final PayloadData payload, final Collection<byte[]> toMaskPatterns) {
        try {
            matchOffsets.clear();
            if (!CollectionUtils.isCollectionEmpty(toMaskPatterns) && payload != null && payload.getBody() != null) {
                final ArrayList<Pair<Integer, Integer>> offsets = new ArrayList<>();
                final Parser jsonParser = new JsonParser();
                try {
                    jsonParser.parse(payload.getBody(), 0, new ParserListener() {

                        @Override
                        public void onToken(Parser.Token token, byte[] data, int key, int keyLength, int value) {
                        }

                        @Override
                        public void onKeyValue(Parser.Token token, byte[] data, int key, int keyLength, int value, int valueLength) {
                            if (hasMatch(key, payload, keyLength, toMaskPatterns)) {
                                // The end is exclusive for Arrays.fill: a value at offset 7 with
                                // length 6 masks bytes 7 through 12.
                                offsets.add(new Pair<>(value, value + valueLength));
                                // The cast selects remove(Object), so the key's offset is removed
                                // by value instead of being taken as a list index.
                                matchOffsets.remove((Integer) key);
                            }
                        }

                        @Override
                        public void onKey(byte[] data, int startIndex, int length) {
                            if (hasMatch(startIndex, payload, length, toMaskPatterns)) {
                                matchOffsets.add(startIndex);
                            }
                        }
                    });
                } catch (ParseException e) {
                    // The body could not be parsed to the end: mask from the first matched key still
                    // waiting for its value up to the end of the body
                    if (!matchOffsets.isEmpty()) {
                        final int match = matchOffsets.get(0);
                        if (match != -1) {
                            // The colon is searched from the key's own offset, and at least one
                            // byte must follow it; for a body cut off as {"pin":"12 everything
                            // after the colon up to the end is masked.
                            final int end = ByteArrays.indexOf(payload.getBody(), ":".getBytes(), match, payload.getBody().length);
                            if (end != -1 && payload.getBody().length > end + 1) {
                                offsets.add(new Pair<>(end + 1, payload.getBody().length));
                            }
                        }
                    }
                }
                if (!offsets.isEmpty()) {
                    for (Pair<Integer, Integer> offset : offsets) {
                        Arrays.fill(payload.getBody(), offset.first, offset.second, MASK_BYTE);
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.log('e', "Error while trying to mask field ", e);
        }
        return payload;
    }

    /**
     * A pattern only has to occur somewhere inside the key's byte range, so a pattern "pin" also
     * matches a key "pinCode", and one matching pattern is enough.
     */
    public final boolean hasMatch(int startIndex, PayloadData payload, int length, Collection<byte[]> toMaskPatterns) {
        for (byte[] toMask : toMaskPatterns) {
            int foundIndex = ByteArrays.indexOf(payload.getBody(), toMask, startIndex, startIndex + length);
            if (foundIndex != -1) {
                return true;
            }
        }
        return false;
    }
}
