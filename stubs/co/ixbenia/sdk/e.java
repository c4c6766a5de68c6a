// Stand-in for the captcha SDK's page bridge (co.ixbenia, not served): hands the cookie that the captcha page reports to the callback.
package co.ixbenia.sdk;

import android.webkit.JavascriptInterface;

public final class e {

    public interface a_2 {
        void a(String cookie);
    }

    private final a_2 callback;

    public e(a_2 callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onCookie(String cookie) {
        callback.a(cookie);
    }
}
