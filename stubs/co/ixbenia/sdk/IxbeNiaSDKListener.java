// Stand-in for the captcha SDK's listener (co.ixbenia, not served): called back with the captcha outcome.
package co.ixbenia.sdk;

public abstract class IxbeNiaSDKListener {

    public void onCaptchaLoaded() {
    }

    public void onCaptchaSuccess() {
    }

    public void onError(int code, String message) {
    }
}
