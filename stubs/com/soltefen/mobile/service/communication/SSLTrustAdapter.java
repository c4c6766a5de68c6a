// Stand-in for the session-replay SDK's TLS trust interface (not served), as PinnedCertAdapter and HostVerifierAdapter implement it.
package com.soltefen.mobile.service.communication;

import java.net.HttpURLConnection;

public interface SSLTrustAdapter {
    void adapt(HttpURLConnection connection);

    Object getConnectionManager();
}
