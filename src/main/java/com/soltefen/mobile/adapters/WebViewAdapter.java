/*
 * Adapts each WebView once per hashCode by scheduling UI-thread work that replaces its
 * WebViewClient with a proxy built from the current client and registers a JavaScript interface.
 * Calls from page scripts to that interface's onEvent are forwarded, with the WebView, to the DOM
 * event dispatcher. The hash list doubles as the isAdapted record, and injectJs makes the first
 * adaptation initialize WebViewReflector from the view.
 */
package com.soltefen.mobile.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soltefen.mobile.errors.AgentRuntimeException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.scheduling.UiExecutor;
import com.soltefen.mobile.view.hybrid.InjectionSettings;
import com.soltefen.mobile.view.hybrid.WebViewClientFactory;
import com.soltefen.mobile.viewtree.ViewUtils;
import com.soltefen.mobile.webevents.DomEventDispatcher;
import com.soltefen.mobile.webview.WebViewReflector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapts web views: proxies their WebViewClient and adds a javascript bridge.
 */
public class WebViewAdapter extends AbstractViewAdapter
{

    public static final Logger logger = LogFactory.getLogger(WebViewAdapter.class);
    /**
     * Name under which page scripts see the bridge object.
     */
    public static final String JS_BRIDGE_NAME = "eyeViewJsBridge";

    /**
     * Filled in adapt before the UI work runs, so a second adapt call that arrives before the
     * posted action executes is already rejected.
     */
    public List<Integer> adaptedHashes;
    public boolean injectJs;
    public WebViewClientFactory clientFactory;
    public final DomEventDispatcher eventSink;
    public final UiExecutor pageLoadRegistry;

    public final class WebViewJsBridge
    {

        /**
         * Weak reference, so get may return null once the view is collected, and that null is then
         * passed on to the dispatcher.
         */
        public final WeakReference<WebView> webViewRef;
        public final DomEventDispatcher eventHandler;

        public WebViewJsBridge(WebView webView, DomEventDispatcher eventHandler)
        {
            webViewRef = new WeakReference<>(webView);
            this.eventHandler = eventHandler;
        }

        /**
         * Only methods with this annotation are callable from page scripts, and such calls arrive
         * on a WebView background thread rather than the UI thread.
         */
        @JavascriptInterface
        public void onEvent(String data)
        {
            if (data != null)
                eventHandler.handleEvent(data,webViewRef.get());
        }
    }

    public WebViewAdapter(DomEventDispatcher domEventSink, UiExecutor pageLoadRegistry)
    {
        super(WebView.class);
        this.pageLoadRegistry = pageLoadRegistry;
        this.eventSink = domEventSink; 
        adaptedHashes = new ArrayList<>();
        // This constructor leaves JS injection off and takes the client factory from
        // InjectionSettings.
        injectJs = false;
        clientFactory = InjectionSettings.getFactory();
    }

    public WebViewAdapter(WebViewClientFactory webViewClientFactory,
                   DomEventDispatcher domEventSink, boolean injectJs, UiExecutor pageLoadRegistry)
    {
        this(domEventSink,pageLoadRegistry);
        this.injectJs = injectJs;
        this.clientFactory = webViewClientFactory;
    }


    /**
     * Sets a proxy WebViewClient and adds the javascript bridge on the UI thread.
     */
    @SuppressLint("AddJavascriptInterface")
    @Override
    public boolean adapt(View view)
    {
        // Casts without checking, so callers must pass a WebView; the manager checks supports
        // first.
        final WebView webView = (WebView) view;
        logger.log('d', "Adapting webView %s", ViewUtils.getLabel(webView));
        if (adaptedHashes.contains(webView.hashCode()))
        {
            logger.log('d', "already adapted");
            return false;
        }
        if (injectJs && !WebViewReflector.isInitialized())
        {
            // Reflector setup happens once, from the first WebView adapted while injection is
            // enabled.
            WebViewReflector.initFromWebView(webView);
        }
        adaptedHashes.add(webView.hashCode());
        this.pageLoadRegistry.postOnUiThread(new UiExecutor.UiAction()
        {

            @Override
            public void run()
            {
                // The existing client is fetched on the UI thread and is null if reflection fails,
                // in which case the factory receives null.
                WebViewClient webViewClient =
                        WebViewAdapter.this.fetchInternalClient(webView);
                webView.setWebViewClient(WebViewAdapter.this.clientFactory.getProxy(webViewClient));
                logger.log('d', "added WebViewClient");

                webView.addJavascriptInterface(WebViewAdapter.this.new WebViewJsBridge(webView,
                        WebViewAdapter.this.eventSink), JS_BRIDGE_NAME);
                logger.log('d', "%s Bridge added to webview %d", JS_BRIDGE_NAME, webView.hashCode());
            }
        });
        // True means the work was scheduled, not that the client and bridge are already installed.
        return true;
    }

    @Override
    public boolean isAdapted(View view) {
        return adaptedHashes.contains(view.hashCode());
    }

    public final WebViewClient fetchInternalClient(WebView webView)
    {
        WebViewClient webViewClient = null;
        try
        {
            webViewClient = WebViewReflector.getWebViewClient(webView);

        }
        catch (AgentRuntimeException e)
        {
            // The failure is logged and swallowed, and the method returns null.
            logger.log('e', "exception %s when trying to get internal webview client", e.getMessage());
        }
        return webViewClient;
    }
}
