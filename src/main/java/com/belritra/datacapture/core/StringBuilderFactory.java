package com.belritra.datacapture.core;

public final class StringBuilderFactory {

    /**
     * A new builder that starts with str.
     */
    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder(str);
    }
}
