// Stand-in for the session-replay SDK's cookie reader interface (not served), as the tree's readers implement it.
package com.soltefen.mobile.cookies;

import java.util.Collection;

public interface CookieReader {
    String readCookies(Collection<String> keys);
}
