package com.belritra.datacapture.core;

public final class StringBuilderFactory {

    /**
     * Hands back whatever the delegated call builds from str.
     */
    public static StringBuilder newStringBuilder(String str) {
        return androidx.constraintlayout.core.a_2.t(str);
    }
}
