/*
 * Reads the WebView cookie header for one domain and keeps only entries whose names are among the
 * keys. Kept entries are rejoined with ";" and no space: "a=1; b=2; c=3" with keys a and c gives
 * "a=1;c=3".
 */
package com.soltefen.mobile.cookies;

import android.webkit.CookieManager;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Collection;

public class WebKitCookieReader implements CookieReader {

    public final static Logger LOG = LogFactory.getLogger(WebKitCookieReader.class);

    public final static String SEPARATOR = ";";

    public final String domain;

    public final CookieManager cookieManager;

    public WebKitCookieReader(String domain) {

        // Uses the process-wide WebView CookieManager instance.
        this(domain, CookieManager.getInstance());
    }

    public WebKitCookieReader(String domain, CookieManager cookieManager) {

        this.domain = domain;
        this.cookieManager = cookieManager;
    }

    @Override
    public String readCookies(Collection<String> keys) {
        if (cookieManager != null) {
            try {
                String cookies = cookieManager.getCookie(domain);
                if (cookies != null) {
                    StringBuilder sb = new StringBuilder(500);
                    boolean first = true;
                    for (String cookie : cookies.split(SEPARATOR)) {
                        // entries are separated by "; ", drop the surrounding blanks
                        cookie = cookie.trim();
                        // The name is the text before the first "=", or the whole entry if it has
                        // none. The entry is appended whole, so values containing "=" survive.
                        String cookieKey = cookie.split("=")[0];
                        if (keys.contains(cookieKey)) {
                            sb.append(String.format("%s%s", first ? "" : SEPARATOR, cookie));
                            first = false;
                        }
                    }
                    // Returns an empty string, not null, when cookies exist but none match. Null
                    // comes only from a null manager, no cookies, or an exception.
                    return sb.toString();
                }
            } catch (Exception e) {
                LOG.log('e', "Exception trying to process cookie using webView cookie manager", e);
            }
        }
        return null;
    }
}
