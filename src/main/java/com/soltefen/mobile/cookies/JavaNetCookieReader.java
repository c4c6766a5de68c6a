/*
 * Reads selected cookies from the java.net cookie store and joins them as name=value pairs
 * separated by ";" with no space. It works only when the handler is a CookieManager. It returns
 * null for any other handler, a missing or empty store, no matching names, or an exception.
 */
package com.soltefen.mobile.cookies;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.Collection;
import java.util.List;

public class JavaNetCookieReader implements CookieReader {

    public final static Logger LOG = LogFactory.getLogger(JavaNetCookieReader.class);

    public final CookieHandler cookieHandler;

    public JavaNetCookieReader() {
        // Captures the default handler at construction time. A handler installed later is not
        // seen, and a null default makes every read return null.
        this(CookieHandler.getDefault());
    }

    public JavaNetCookieReader(CookieHandler cookieHandler) {

        this.cookieHandler = cookieHandler;
    }

    @Override
    public String readCookies(Collection<String> keys) {
        String result = null;
        if (cookieHandler instanceof CookieManager) {
            try {
                CookieStore cookieStore =  ((CookieManager) cookieHandler).getCookieStore();
                List<HttpCookie> cookies = cookieStore != null ? cookieStore.getCookies() : null;
                if (cookies != null && !cookies.isEmpty()) {
                    StringBuilder sb = new StringBuilder(500);
                    boolean first = true;
                    for (HttpCookie cookie : cookies) {
                        String cookieKey = cookie.getName();
                        // Filters by name only, so same-named cookies from several domains are all
                        // appended.
                        if (keys.contains(cookieKey)) {
                            String cookieVal = cookie.getValue();
                            sb.append(String.format("%s%s=%s", first?"":";", cookieKey, cookieVal));
                            first = false;
                            LOG.log('d', "Processed cookie [name : %s]",
                                    cookieKey);
                        }
                    }
                    // Returns null rather than an empty string when nothing matched. An exception
                    // midway also yields null, because result is set only here.
                    if (sb.length() > 0) {
                        result = sb.toString();
                    }
                }
            } catch (Exception e) {
                LOG.log('e', "Exception parsing cookies using Cookie store", e);
            }
        }
        return result;
    }
}
