/*
 * Sets the hostname verifier on HTTPS connections according to a flag kept in AgentConfig under
 * httpsHostVerified. While the flag is true or absent, connections get a FallbackHostVerifier,
 * which defers to the platform default verifier and writes false to the flag when a check fails.
 * Once the flag is false, later adapt calls install the default verifier itself. Non-HTTPS
 * connections are left unchanged.
 */
package com.soltefen.mobile.network;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.service.communication.SSLTrustAdapter;

import java.net.HttpURLConnection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Verifies hostName with the default verifier; once that fails,
 * later connections use the default verifier directly.
 */
public class HostVerifierAdapter implements SSLTrustAdapter {

    public static final Logger LOGGER = LogFactory.getLogger(HostVerifierAdapter.class);

    public final AgentConfig verifierSource;

    public HostVerifierAdapter(AgentConfig sessionStore) {
        verifierSource = sessionStore;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    @Override
    public void adapt(HttpURLConnection connection) {
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
            // An absent flag defaults to true, so the first connection gets the fallback verifier.
            Boolean hostVerified = verifierSource.getOrDefault("httpsHostVerified", true);
            HostnameVerifier verifier = hostVerified ?
                    new FallbackHostVerifier(verifierSource) :
                    HttpsURLConnection.getDefaultHostnameVerifier();
            httpsConnection.setHostnameVerifier(verifier);
        }
    }

    @Override
    public Object getConnectionManager() {
        return null;
    }

    public static class FallbackHostVerifier implements HostnameVerifier {

        public final AgentConfig clientSession;

        public FallbackHostVerifier(AgentConfig session) {
            clientSession = session;
        }

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            boolean isVerified = HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
            if (!isVerified) {
                getLogger().log('w', "Failed verifying host %s using DefaultHostnameVerifier, switching to AcceptSpecificHostVerifier", s);
                // The failing check still returns false here; only connections adapted after this
                // write see the changed flag.
                clientSession.put("httpsHostVerified", false);
            }
            return isVerified;
        }
    }
}
