// Stand-in for the captcha SDK's logger (co.ixbenia, not served): logs captcha page events when the SDK logger is on.
package co.ixbenia.sdk;

import android.util.Log;

public final class h_2 {

    static volatile boolean active;

    private h_2() {
    }

    public static void a() {
        if (active) Log.d("IxbeNia", "captcha page event");
    }
}
