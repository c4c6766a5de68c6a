// Stand-in for the OneTrust SDK's logger (com.onetrust.cmp:native-sdk, not served).
package com.onetrust.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {

    private OTLogger() {
    }

    /** Logs message under tag at the android.util.Log priority level. */
    public static void a(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
