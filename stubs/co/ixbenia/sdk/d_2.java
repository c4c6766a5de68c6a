// Stand-in for the captcha SDK's challenge state (co.ixbenia, not served): whether a captcha screen is open.
package co.ixbenia.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 {

    private static final AtomicBoolean handlingResponseInProgress = new AtomicBoolean(false);

    private d_2() {
    }

    static boolean startHandlingResponse() {
        return handlingResponseInProgress.compareAndSet(false, true);
    }

    public static void resetHandlingResponseInProgress() {
        handlingResponseInProgress.set(false);
    }
}
