/*
 * A WebView cookie reader that also creates the CookieSyncManager instance for the given context;
 * reading is inherited unchanged.
 */
package com.soltefen.mobile.cookies;

import android.content.Context;
import android.webkit.CookieSyncManager;

public class SyncedWebKitCookieReader extends WebKitCookieReader {

    public SyncedWebKitCookieReader(Context context, String appDomain) {

        super(appDomain);
        CookieSyncManager.createInstance(context);
    }
}
