/*
 * Supplies the WebViewClient factory that wraps each given client in a DetectorWebViewClient.
 */
package com.soltefen.mobile.webevents;

import android.webkit.WebViewClient;

import com.soltefen.mobile.view.hybrid.WebViewClientFactory;

public class ProxyWebViewClientFactory implements WebViewClientFactory {
    @Override
    public WebViewClient getProxy(WebViewClient delegate) {
        return new DetectorWebViewClient(delegate);
    }
}
