/*
 * Adapts AdobeCallback to MainApplication: each call(obj) forwards the held application and the
 * received object to the static MainApplication.handleAdobeCallback.
 */
package com.welvozo.squishedpea.application;

import com.adobe.marketing.mobile.AdobeCallback;

public final class MainApplicationAdobeCallback implements AdobeCallback {
    public final MainApplication application;

    @Override
    public final void call(Object obj) {
        MainApplication.handleAdobeCallback(this.application, obj);
    }

    public MainApplicationAdobeCallback(MainApplication mainApplication) {

        this.application = mainApplication;
    }
}
