// Stand-in for the captcha SDK's entry class (co.ixbenia, not served): keeps the captcha cookie and reports captcha results to the listener; no network calls.
package co.ixbenia.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class IxbeNiaSDK {

    private IxbeNiaSDK() {
    }

    /** The app key and version would go to the captcha service; there is none here. */
    public static Builder with(Context context, String appKey, String appVersion) {
        return new Builder(context.getApplicationContext());
    }

    /** What the back key does on the captcha screen once its page has no history left. */
    public enum BackBehaviour {
        GO_BACKGROUND,
        GO_BACK
    }

    public static final class Builder {
        private IxbeNiaSDKListener listener;
        private String cookieWithAttributes = "";

        Builder(Context context) {
            // CaptchaActivity broadcasts its outcome: -1 solved (with the new cookie), 1 page loaded.
            LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int result = intent.getIntExtra("captcha_result", 0);
                    if (result == -1) {
                        setCookie(intent.getStringExtra("cookie"));
                        if (listener != null) listener.onCaptchaSuccess();
                    } else if (result == 1 && listener != null) {
                        listener.onCaptchaLoaded();
                    }
                }
            }, new IntentFilter("co.ixbenia.sdk.CAPTCHA_RESULT"));
        }

        public Builder listener(IxbeNiaSDKListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder activateIxbeniaLogger(boolean active) {
            h_2.active = active;
            return this;
        }

        /** The cookie as last set, attributes included; empty when there is none. */
        public synchronized String getCookieWithAttributes() {
            return cookieWithAttributes;
        }

        public synchronized void setCookie(String cookie) {
            cookieWithAttributes = cookie == null ? "" : cookie.trim();
        }

        /** The name=value part that goes into a Cookie header. */
        synchronized String getCookie() {
            int end = cookieWithAttributes.indexOf(';');
            return end < 0 ? cookieWithAttributes : cookieWithAttributes.substring(0, end);
        }
    }
}
