/*
 * Creates a StringBuilder that starts with the given string's contents.
 */
package com.soltefen.mobile.strings;

public final class StringBuilderFactory {

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }
}
