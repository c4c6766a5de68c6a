// Stand-in for the Qualtrics SDK 2.x targeting properties (com.qualtrics:digital, not served).
package com.qualtrics.digital;

import java.util.HashMap;
import java.util.Map;

public final class Properties {

    private final Map<String, String> strings = new HashMap<>();

    Properties() {
    }

    public synchronized void setString(String key, String value) {
        strings.put(key, value);
    }
}
