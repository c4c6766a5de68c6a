/*
 * Wraps snapshot bytes together with a separately stored size, which is not checked against the
 * array length. equals compares both, while hashCode uses the bytes alone, which still gives equal
 * objects equal hashes.
 */
package com.soltefen.mobile.event;

import java.util.Arrays;

public class VisualPayload {
    public final byte[] data;
    public final int size;

    public int getSize() {
        return size;
    }

    /**
     * Null-tolerant equality: two nulls are equal, while a null and a non-null are not.
     */
    public static boolean isEqual(VisualPayload a, VisualPayload b) {
        return a == b || (a != null && a.equals(b));
    }

    public VisualPayload(byte[] data, int size) {
        this.data = data;
        this.size = size;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || VisualPayload.class != o.getClass()) return false;
        VisualPayload that = (VisualPayload) o;
        return getSize() == that.getSize() && Arrays.equals(getData(), that.getData());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
