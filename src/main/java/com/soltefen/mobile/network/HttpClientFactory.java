/*
 * Builds a fresh ReportingHttpClient for each request. It combines the shared application key, the
 * cookie store and the challenge source into a RequestInfo, and it chooses how server certificates
 * are checked. The URL factory it passes only wraps the string in a java.net.URL.
 */
package com.soltefen.mobile.network;

import android.content.Context;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ChallengeProvider;
import com.soltefen.mobile.service.communication.SSLTrustAdapter;

import java.net.MalformedURLException;
import java.net.URL;

public class HttpClientFactory implements HandlerFactory {

	public static final ReportingHttpClient.UrlFactory URL_FACTORY = new ReportingHttpClient.UrlFactory() {
		@Override
		public URL create(String url) throws MalformedURLException {
			return new URL(url);
		}
	};

	public final AgentConfig stateTracker;

	public final Context context;

	public final CookieStore cookieStore;

	public final String appKey;

	public final ChallengeProvider configStore;

	public HttpClientFactory(String appKey, CookieStore cookieStore, Context context,
					  ChallengeProvider configStore, AgentConfig stateTracker) {
		this.appKey = appKey;
		this.cookieStore = cookieStore;
		this.context = context;
		this.configStore = configStore;
		this.stateTracker = stateTracker;
	}

	@Override
	public NetworkApi create(int requestCode, String pinCertFile) {
		RequestInfo requestInfo = new RequestInfo(appKey, requestCode, configStore);
		// A non-null pinCertFile selects certificate pinning against that file through the Android
		// context. A null one falls back to a host-verifier adapter built from stateTracker.
		SSLTrustAdapter trustAdapter = ((pinCertFile != null) ? (new PinnedCertAdapter(context, pinCertFile)) :
				(new HostVerifierAdapter(stateTracker)));
		return new ReportingHttpClient(trustAdapter, requestInfo, cookieStore, URL_FACTORY);
	}
}
