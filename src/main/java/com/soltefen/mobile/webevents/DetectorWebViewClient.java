/*
 * Wraps an app-supplied WebViewClient so that page callbacks can be observed without replacing the
 * app's handling. Every callback except the SSL error one logs at debug level, then forwards to
 * the delegate. When there is no delegate, it returns null or false. onPageFinished also injects a
 * script tag that loads the detector script into the page before forwarding.
 */
package com.soltefen.mobile.webevents;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

public class DetectorWebViewClient extends WebViewClient {
    /**
     * Public and mutable. It may be null, and each callback checks it before forwarding.
     */
    public WebViewClient delegate;
    public static final Logger LOGGER = LogFactory.getLogger(DetectorWebViewClient.class);

    public DetectorWebViewClient(WebViewClient delegate) {
        this.delegate = delegate;
    }

    /**
     * The API 21 request-object overload. A null result lets the WebView load the resource itself.
     */
    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        LOGGER.log('d', "shouldInterceptRequest");
        return delegate != null ? delegate.shouldInterceptRequest(view, request) : null;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        LOGGER.log('d', "doUpdateVisitedHistory %s", url);
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        LOGGER.log('d', "shouldOverrideKeyEvent");
        // False without a delegate means the WebView handles the key event.
        return delegate != null ? delegate.shouldOverrideKeyEvent(webView, keyEvent) : false;
    }

    @Override
    public void onFormResubmission(WebView webView, Message argument, Message argument2) {
        LOGGER.log('d', "onFormResubmission");
        if (delegate != null) {
            delegate.onFormResubmission(webView, argument, argument2);
        }
    }

    @Override
    public void onLoadResource(WebView webView, String s) {
        LOGGER.log('d', "onLoadResource %s", s);
        if (delegate != null) {
            delegate.onLoadResource(webView, s);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LOGGER.log('d', "onPageFinished %s", url);
        // The view is checked because loadUrl is called on it directly, while the delegate
        // receives the view unchecked.
        if(view!=null){
            // The inline script builds a config with the relative script path
            // "js/detector-android.js" and debugMode true. It creates a script element with id
            // "_cls_detector", appends it to the first head element and stores the config on
            // window._config. The relative src resolves against the current page's URL. Nothing
            // checks for an existing element, so each onPageFinished call appends another one.
            view.loadUrl("javascript: (function(e,t){var c={detectionScriptURI:\"js/detector-android.js\", debugMode : true},d=t.createElement(\"script\");d.src=c.detectionScriptURI,d.type=\"text/javascript\",d.id=\"_cls_detector\";var i=t.getElementsByTagName(\"head\")[0];i.appendChild(d),e._config=c}(window,document));");
        }
        // The delegate runs after the injection, so its own page-finished work sees the script tag
        // already requested.
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LOGGER.log('d', "onPageStarted %s", url);
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @TargetApi(21)
    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest certRequest) {
        LOGGER.log('d', "onReceivedClientCertRequest");
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(webView, certRequest);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LOGGER.log('d', "onReceivedError [errorCode : %d; description : %s; failingUrl : %s]", errorCode, description, failingUrl);
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        LOGGER.log('d', "onReceivedHttpAuthRequest [host : %s; realm : %s]", host, realm);
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        LOGGER.log('d', "onReceivedLoginRequest [realm %s; account : %s; args : %s]", realm, account, args);
        if (delegate != null) {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    /**
     * The only callback that forwards without logging. With no delegate, the handler receives no
     * call here.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        LOGGER.log('d', "onScaleChanged");
        if (delegate != null) {
            delegate.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        LOGGER.log('d', "onTooManyRedirects");
        if (delegate != null) {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        LOGGER.log('d', "onUnhandledKeyEvent");
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(view, event);
        }
    }

    /**
     * The older URL-string overload, forwarded the same way as the request-object one.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        LOGGER.log('d', "shouldInterceptRequest %s", url);
        return delegate != null ? delegate.shouldInterceptRequest(view, url) : null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LOGGER.log('d', "shouldOverrideUrlLoading %s", url);
        // False without a delegate lets the WebView load the URL itself.
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : false;
    }
}
