/*
 * Pairs an action flag with raw rule bytes; equality, hashing and ordering all go through the text
 * key built by getKey.
 */
package com.soltefen.mobile.event2;

public class PayloadRule implements Comparable<PayloadRule>{
    public static final String MASK_FIELD_LABEL = "maskField";
    public static final String DROP_PAYLOAD_LABEL = "dropPayload";
    /**
     * Single-bit values, 1 and 2, so they can be tested as flags.
     */
    public static final int ACTION_DROP_PAYLOAD = 1;
    public static final int ACTION_MASK_FIELD = 1 << 1;
    public final int actionType;
    public final byte[] data;

    public PayloadRule(final int actionType, final byte[] data) {
        this.actionType = actionType;
        this.data = data;
    }

    public int getActionType() {
        return actionType;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Action number followed by the bytes decoded with the platform default charset, e.g. action 2
     * with the bytes of "email" gives "2email".
     */
    public String getKey() {
        return String.format("%s%s",actionType,new String(data));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PayloadRule) {
            final PayloadRule other = (PayloadRule) obj;
            return  getKey().equals(other.getKey());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    @Override
    public int compareTo(final PayloadRule other) {
        // A null argument sorts before any rule.
        if (other == null) {
            return 1;
        }
        return getKey().compareTo(other.getKey());
    }
}
