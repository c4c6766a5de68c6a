// Stand-in for the session-replay SDK's locale for protocol strings (not served): cookie, URL and thread names are formatted locale-independently.
package com.soltefen.mobile.util;

import java.util.Locale;

public final class LocaleProvider {

    private LocaleProvider() {
    }

    public static Locale getLocale() {
        return Locale.US;
    }
}
