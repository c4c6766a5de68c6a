/*
 * Exposes the React Native cookie store to JavaScript through ForwardingCookieHandler: set stores
 * a cookie for a URL, getAll returns the cookies sent to a URL as a name-to-value map, and
 * clearAll removes them all. set and clearAll report failure by resolving false, while getAll
 * rejects with E_COOKIEMANAGER_ERROR. createToken passes a non-null string to the current
 * MainActivity.
 */
package com.welvozo.squishedpea.NativeModules;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.network.ForwardingCookieHandler;
import com.welvozo.squishedpea.view.MainActivity;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CookieManager extends BaseReactContextBaseJavaModule {

    private static final String E_COOKIEMANAGER_ERROR = "E_COOKIEMANAGER_ERROR";
    private ForwardingCookieHandler cookieHandler;
    ReactApplicationContext reactApplicationContext;

    public CookieManager(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactApplicationContext = reactContext;
        this.cookieHandler = new ForwardingCookieHandler(reactContext);
    }

    @Override
    public String getName() {
        return "CookieManager";
    }

    @ReactMethod
    public void clearAll(final Promise promise) {
        try {
            this.cookieHandler.clearCookies(
                    success -> {
                        // Resolves true once the clear callback runs, whatever its success flag;
                        // false comes only if clearCookies throws synchronously.
                        promise.resolve(true);
                    });
        } catch (Exception e) {
            promise.resolve(false);
        }
    }

    @ReactMethod
    public void set(String url, String cookie, Promise promise) throws Exception {
        Map<String, List<String>> map = new HashMap<>();
        // Wraps the cookie string as the single value of a Set-Cookie header, the map shape the
        // handler's put takes.
        map.put("Set-Cookie", Collections.singletonList(cookie));
        try {
            // An unparsable URL throws URISyntaxException, which resolves the promise with false.
            URI uri = new URI(url);

            this.cookieHandler.put(uri, map);
            promise.resolve(true);
        } catch (Exception e) {
            promise.resolve(false);
        }
    }

    @ReactMethod
    public void getAll(String url, final Promise promise) {
        try {
            URI uri = new URI(url);
            // Cookies for the URL come back under the "Cookie" key as one header string such as
            // "a=1; b=x=y".
            Map<String, List<String>> map = this.cookieHandler.get(uri, new HashMap<>());
            WritableMap newCookies = Arguments.createMap();
            if (!map.isEmpty()) {
                List<String> cookieKeys = map.get("Cookie");
                if (cookieKeys != null && !cookieKeys.isEmpty()) {
                    String cookie = cookieKeys.get(0);
                    // Parts split on ";" are each split on the first "=" only, so "a=1; b=x=y"
                    // yields a→"1" and b→"x=y". Keys are trimmed but values are not, parts without
                    // "=" are skipped, and a repeated name keeps its last value.
                    String[] parts = cookie.split(";");
                    for (int i = 0; i < parts.length; ++i) {
                        String[] keyValuePair = parts[i].split("=", 2);
                        if (keyValuePair.length > 1) {
                            String key = keyValuePair[0];
                            String value = keyValuePair[1];
                            newCookies.putString(key.trim(), value);
                        }
                    }
                }
            }
            promise.resolve(newCookies);


        } catch (Exception e) {

            reject(promise, E_COOKIEMANAGER_ERROR, e);
        }
    }

    @ReactMethod
    public void createToken(String creditCardToken){
        if(creditCardToken != null) {
            try {
                // If the current activity is not a MainActivity, or there is none, the cast or the
                // call throws, and the exception is only printed.
                MainActivity mainActivity = (MainActivity)this.reactApplicationContext.getCurrentActivity();
                mainActivity.reverseCookieManager(creditCardToken);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
