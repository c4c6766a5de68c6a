/*
 * Defines a pluggable equality test paired with a matching hash. The equivalent method settles
 * identity and null cases before it delegates to valuesEqual. Two singleton strategies are nested:
 * one counts only the same reference as equal and uses identity hashes, and the other uses equals
 * and hashCode.
 */
package com.belritra.datacapture.core;

import java.io.Serializable;

abstract class Equivalence<T> {

    public Equivalence() {
    }

    /**
     * The same reference, including two nulls, gives true, and exactly one null gives false. This
     * means valuesEqual, when reached from here, only sees two distinct non-null objects.
     */
    public final boolean equivalent(Object a, Object b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        return valuesEqual(a, b);
    }

    public abstract boolean valuesEqual(Object a, Object b);

    public abstract int hashCodeOf(Object o);

    public static final class IdentityEquivalence extends Equivalence<Object>
            implements Serializable {

        public static final IdentityEquivalence INSTANCE = new IdentityEquivalence();

        @Override
        public final boolean valuesEqual(Object a, Object b) {
            // Distinct references are never equivalent.
            return false;
        }

        @Override
        public final int hashCodeOf(Object o) {
            // identityHashCode ignores any overridden hashCode, which keeps hashes consistent with
            // reference-only equality, and it returns 0 for null.
            return System.identityHashCode(o);
        }
    }

    public static final class EqualsEquivalence extends Equivalence<Object>
            implements Serializable {
        public static final EqualsEquivalence INSTANCE = new EqualsEquivalence();

        @Override
        public final boolean valuesEqual(Object a, Object b) {
            // When this is reached through equivalent, a is never null, so equals always has a
            // receiver.
            return a.equals(b);
        }

        @Override
        public final int hashCodeOf(Object o) {
            // Unlike the identity strategy, this requires a non-null argument, because a null
            // throws NullPointerException.
            return o.hashCode();
        }
    }
}
