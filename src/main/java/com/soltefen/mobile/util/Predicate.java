/*
 * A single-method test on a value, used by EnumUtils.enumSetWhere.
 */
package com.soltefen.mobile.util;

public interface Predicate<T> {
    boolean accept(T value);
}
