// Stand-in for the captcha SDK's OkHttp interceptor (co.ixbenia, not served): sends and keeps the captcha cookie and opens the captcha screen for a challenge; makes no calls of its own.
package co.ixbenia.sdk;

import android.app.Application;
import android.content.Intent;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class IxbeNiaInterceptor implements Interceptor {

    private final Application application;
    private final IxbeNiaSDK.Builder sdk;

    public IxbeNiaInterceptor(Application application, IxbeNiaSDK.Builder sdk) {
        this.application = application;
        this.sdk = sdk;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cookie = sdk.getCookie();
        if (!cookie.isEmpty()) {
            String cookies = request.header("Cookie");
            request = request.newBuilder().header("Cookie", cookies == null ? cookie : cookies + "; " + cookie).build();
        }
        Response response = chain.proceed(request);
        for (String setCookie : response.headers("Set-Cookie")) {
            if (setCookie.startsWith("ixbenia=")) sdk.setCookie(setCookie);
        }
        // A challenge is a 403 whose JSON body names the captcha page; one captcha screen at a time.
        if (response.code() == 403) {
            String captchaUrl = null;
            try {
                captchaUrl = new JSONObject(response.peekBody(65536).string()).optString("url", null);
            } catch (Exception notJson) {
                // not a challenge
            }
            if (captchaUrl != null && d_2.startHandlingResponse()) {
                application.startActivity(new Intent()
                        .setClassName(application, "co.ixbenia.sdk.CaptchaActivity")
                        .putExtra("captcha_url", captchaUrl)
                        .putExtra("cookie", sdk.getCookieWithAttributes())
                        .putStringArrayListExtra("cookieHeaders", new ArrayList<>(response.headers("Set-Cookie")))
                        .putExtra("isSfcc", false)
                        .putExtra("backBehaviour", IxbeNiaSDK.BackBehaviour.GO_BACKGROUND)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        return response;
    }
}
