/*
 * Callback that receives cookie name/value pairs parsed from a server response.
 */
package com.soltefen.mobile.network;

import java.util.Map;

public interface CookieStore {
	void storeCookies(Map<String, String> cookie);
}
