/*
 * Compares the TLS hostname with the stored string using equals, so the match is case-sensitive
 * and the SSLSession is not examined.
 */
package com.soltefen.mobile.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Accepts only requests to the given host.
 */
public class ExactHostVerifier implements HostnameVerifier {

    public final String host;

    public ExactHostVerifier(String hostUrl) {
        this.host = hostUrl;
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return host.equals(s);
    }
}
