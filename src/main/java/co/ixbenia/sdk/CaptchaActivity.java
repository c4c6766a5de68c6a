/*
 * Shows a captcha page in a WebView seeded with cookies from the launching intent, and reports
 * outcomes as local broadcasts with action co.ixbenia.sdk.CAPTCHA_RESULT. The captcha_result extra
 * is -1 with the new cookie when a accepts it, 0 when the user backs out or the activity pauses,
 * and 1 after each page load unless the static flag g0 is set. onCreate must run first, because it
 * sets e0 and d0, which the other methods read.
 */
package co.ixbenia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import app.dispatch.CaptchaCallbackTask;

public class CaptchaActivity extends Activity {

    public String e0;
    public WebView d0;
    public IxbeNiaSDK.BackBehaviour c0 = IxbeNiaSDK.BackBehaviour.GO_BACKGROUND;
    /**
     * Static, so the isSfcc value from the most recent onCreate is shared by every instance and
     * read by the page-finished callback.
     */
    public static Boolean g0 = false;

    public final WebViewClient f0 = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            Intent intent = new Intent();
            intent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
            // When g0 is true the broadcast still goes out, just without a captcha_result extra.
            if (!g0) {
                intent.putExtra("captcha_result", 1);
            }
            LocalBroadcastManager.getInstance(CaptchaActivity.this).sendBroadcast(intent);
        }
    };

    // Reports success once the page hands back a ixbenia cookie that differs from the original one.
    public static void a(CaptchaActivity activity, String aString, String aString2) {
        h_2.a();
        // The new cookie must be non-empty, differ from the original and start with "ixbenia="
        // before success (-1) is sent.
        if (!aString2.isEmpty() && !aString.equals(aString2) && aString2.startsWith("ixbenia=")) {
            // For example, an original of ixbenia=a and a new value of ixbenia=b passes; ixbenia=a
            // again, or session=b, sends nothing and leaves the activity open.
            Intent intent = new Intent();
            intent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
            intent.putExtra("captcha_result", -1);
            intent.putExtra("cookie", aString2);
            intent.putExtra("captcha_url", activity.e0);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            activity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        Intent intent = this.getIntent();
        String cookie = intent.getStringExtra("cookie");
        ArrayList<String> cookieHeaders = intent.getStringArrayListExtra("cookieHeaders");
        g0 = intent.getBooleanExtra("isSfcc", false);
        e0 = intent.getStringExtra("captcha_url");

        // Disk writes are allowed only around setContentView; the finally block restores the
        // previous policy even if inflation throws.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskWrites();
        // A missing backBehaviour extra keeps the GO_BACKGROUND default used by onBackPressed.
        IxbeNiaSDK.BackBehaviour backBehaviour =
                (IxbeNiaSDK.BackBehaviour) intent.getSerializableExtra("backBehaviour");
        if (backBehaviour != null) {
            c0 = backBehaviour;
        }

        try {
            setContentView(com.welvozo.squishedpea.R.layout.activity_captcha);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }

        // Cookies are stored for e0 before loadUrl, so the first page request can carry the single
        // cookie and then each extra header value.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setCookie(e0, cookie);

        if (cookieHeaders != null && cookieHeaders.size() > 0) {
            for (String cookieHeader : cookieHeaders) {
                CookieManager.getInstance().setCookie(e0, cookieHeader);
            }
        }

        d0 = (WebView) this.findViewById(com.welvozo.squishedpea.R.id.captcha_view);
        d0.setWebViewClient(f0);
        d0.setWebChromeClient(new WebChromeClient());
        d0.getSettings().setJavaScriptEnabled(true);
        d0.getSettings().setAllowFileAccessFromFileURLs(false);
        WebView.setWebContentsDebuggingEnabled(false);
        d0.loadUrl(e0);

        h_2.a();

        // Page scripts see the bridge under the name android; its task holds this activity and the
        // original cookie.
        d0.addJavascriptInterface(new e(new CaptchaCallbackTask(3, this, cookie)), "android");
    }

    @Override
    public final void onBackPressed() {
        // WebView history is used up first; the back behaviour applies only when there is no
        // earlier page.
        if (d0.canGoBack()) {
            d0.goBack();
        } else {
            switch (c0) {
                case GO_BACKGROUND:
                    moveTaskToBack(true);
                    break;
                case GO_BACK:
                    try {
                        d0.stopLoading();
                        // Clearing the client stops onPageFinished from sending another result
                        // after the 0 below; finish sits in finally, so the activity closes even
                        // if the broadcast throws.
                        d0.setWebViewClient(null);
                        Intent intent = new Intent();
                        intent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
                        intent.putExtra("captcha_result", 0);
                        intent.putExtra("captcha_url", e0);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    } catch (Exception e) {
                    } finally {
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        d_2.resetHandlingResponseInProgress();
        // Any pause, including the one caused by moveTaskToBack under GO_BACKGROUND, sends 0 and
        // finishes; after a finishes on success, this runs too, so a 0 follows the -1.
        Intent intent = new Intent();
        intent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
        intent.putExtra("captcha_result", 0);
        intent.putExtra("captcha_url", e0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }
}
