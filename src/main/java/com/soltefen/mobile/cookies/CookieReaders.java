/*
 * Builds the shared list of cookie readers on the first call: a java.net reader first, then a
 * WebView reader for a domain derived from the package name. Any reader whose creation throws is
 * logged and left out, so the list holds zero, one or two readers.
 */
package com.soltefen.mobile.cookies;

import android.content.Context;
import android.text.TextUtils;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CookieReaders {

    public final static Logger LOG = LogFactory.getLogger(CookieReaders.class);

    /**
     * Built lazily and reused afterwards, even when empty. The context passed to later calls is
     * ignored.
     */
    public static Collection<CookieReader> readers;

    public static Collection<CookieReader> getReaders(Context context) {
        if (readers == null) {
            readers = new ArrayList<>();
            String appDomain = null;
            try {
                readers.add(new JavaNetCookieReader());
            } catch (Exception e) {
                LOG.log('e', "Could not create JavaNetCookieReader", e);
            }
            // Catching Throwable also covers Errors raised while building the WebView reader.
            try {
                appDomain = getAppDomain(context);
                readers.add(new WebKitCookieReader(appDomain));
            } catch (Throwable t) {
                LOG.log('e', "Could not create WebKitCookieReader for app domain %s",
                    t, appDomain);
            }
        }
        return readers;
    }

    /**
     * Reverses the dot-separated segments of the package name, so a.b.c gives c.b.a. Returns null
     * when the package name is null.
     */
    public static String getAppDomain(Context context) {
        String appPackageName = context.getPackageName();
        String domain = null;
        if (appPackageName != null) {
            List<String> elements = Arrays.asList(
                    appPackageName.split("\\."));
            Collections.reverse(elements);
            domain =TextUtils.join(".", elements);
        }
        return domain;
    }
}
