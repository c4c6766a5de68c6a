package com.soltefen.mobile.util;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Simple array utils, used mainly for common byte arrays operations. like search pattern in byte arrays and so on.
 */
public final class ByteArrays {
    public static final Logger LOG = LogFactory.getLogger(ByteArrays.class);

    /**
     * Checks whether at least one of the byte sequences starts in the source byte array at an index
     * within the given range.
     *
     * @param collection
     *        collection of byte arrays representing the different sequences to search.
     * @param source
     *        array to search in.
     * @param index
     *        starting index for which we should start searching with.
     * @param length
     *        number of start positions to try, beginning at index.
     * @return true if one of the sequences was found.
     */
    public static boolean containsAt(Collection<byte[]> collection, byte[] source, int index, int length) {
        // Invalid or out-of-range input is logged and yields false instead of throwing.
        if (collection == null || collection.size() == 0 || source == null ||
                source.length < index + length || index < 0 || length < 0) {
            LOG.log('e', "wrong inputs, collection=%s, offset=%d, length=%d, source=%s", collection, index, length,
                    LOG.toString(source));
            return false;
        }
        for (byte[] pattern : collection) {
            // Any one sequence starting at one of the tried positions is enough.
            if (contains(source, pattern, index, length)) {
                 return true;
            }
        }
        return false;
    }

    /**
     * Checks whether every byte sequence matches the content at its own starting index.
     *
     * @param collection
     *        collection of byte arrays representing the different sequences to compare.
     * @param content
     *        array to compare against.
     * @param indexStart
     *        starting index in the content for each sequence.
     * @param indexLength
     *        number of bytes to compare for each sequence.
     * @param numOfSamplers
     *        number of sequences expected in the collection.
     * @return true if all sequences match.
     */
    public static boolean matchesAll(Collection<byte[]> collection, byte[] content, int[] indexStart, int[] indexLength, int numOfSamplers) {
        // Sequences are paired with indexStart and indexLength in iteration order, so the
        // collection's order matters.
        if (collection == null || collection.size() == 0 || content == null ||
                indexStart.length < numOfSamplers || indexLength.length < numOfSamplers) {
            LOG.log('e', "wrong inputs, collection=%s, indexStart=%s, indexLength=%s, content=%s", collection,
                    indexStart, indexLength, LOG.toString(content));
            return false;
        }
        // The collection must hold exactly numOfSamplers sequences.
        if(collection.size() != numOfSamplers){
            return false;
        }
        Iterator<byte[]>it = collection.iterator();
        for (int j = 0; j < numOfSamplers; j++) {
            byte[] pattern = it.next();
            if (content.length < indexStart[j] + indexLength[j]) {
                LOG.log('e', "wrong input i=%d, content.length=%d, indexStart=%d, indexLength=%d", j, content.length, indexStart[j], indexLength[j]);
                return false;
            }
            // Each pattern must have at least indexLength[j] bytes, or this throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < indexLength[j]; i++) {
                if (pattern[i] != content[indexStart[j] + i]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Checks whether the pattern byte sequence starts in the array at an index within
     * [begin, begin + lengthOfpattern).
     *
     * @param array
     *        array to search in
     * @param pattern
     *        pattern that we are trying to find in the byte array
     * @param begin
     *        beginning index in the array to search
     * @return true if the pattern byte sequence was found
     */
    public static boolean contains(byte[] array, byte[] pattern, int begin, int lengthOfpattern) {

        // The fourth argument counts start positions, not pattern bytes; a match may extend beyond
        // begin + lengthOfpattern.
        return indexOf(array, pattern, begin, begin + lengthOfpattern) >= 0;
    }

    /**
     * Will find the first index in which the pattern byte sequences can be found in the source byte array,
     * if not each -1 will be returned.
     *
     * @param array
     *        array to search in
     * @param pattern
     *        pattern that we are trying to find in the byte array
     * @param begin
     *        beginning index in the array to search
     * @param end
     *        ending index in the array to search
     * @return first index in which the pattern byte sequence was found
     */
    public static int indexOf(byte[] array, byte[] pattern, int begin, int end) {
        // An empty array or pattern never matches.
        if (array.length == 0 || pattern.length == 0) {
            return -1;
        }
        if (pattern.length > array.length) {
            return -1;
        }
        // end limits only where a match may start; the inner check stops matches that run past the
        // array's end.
        for (int i = begin; i < end; i++) {
            if (array[i] == pattern[0]) {
                boolean found = true;
                for (int j = 0; j < pattern.length; j++) {
                    if (!(array.length > i + j) || pattern[j] != array[i + j]) {
                        found = false;
                        break;
                    }
                }
                if (found) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Will find the first index in which the pattern byte sequences can be found in the source byte array,
     * if not each -1 will be returned.
     *
     * @param array
     *        array to search in
     * @param pattern
     *        pattern that we are trying to find in the byte array
     * @return first index in which the pattern byte sequence was found
     */
    public static int indexOf(byte[] array, byte[] pattern) {
        return indexOf(array, pattern, 0);
    }

    /**
     * Will find the first index in which the pattern byte sequences can be found in the source byte array,
     * if not each -1 will be returned.
     *
     * @param array
     *        array to search in
     * @param pattern
     *        pattern that we are trying to find in the byte array
     * @param begin
     *        beginning index in the array to search
     * @return first index in which the pattern byte sequence was found
     */
    public static int indexOf(byte[] array, byte[] pattern, int begin) {
        return indexOf(array, pattern, begin, array.length);
    }

    /**
     * Null for an empty collection; lists use get(0), others take their iterator's first element.
     */
    public static <T> T firstOf(Collection<T> elements) {
        if (elements.isEmpty()) {
            return null;
        }
        return elements instanceof List ? (T) ((List) elements).get(0) : elements.iterator().next();
    }

}
