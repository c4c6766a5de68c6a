/*
 * Reads a WebView's current WebViewClient by walking private fields: WebView's mProvider, the
 * provider's mContentsClientAdapter, then that adapter's mWebViewClient. The three Field handles
 * are static and are resolved when the class loads, using the thread's context class loader.
 * initFromWebView can resolve them again from a live WebView's provider class loader.
 * getWebViewClient refuses to run until initialized is true.
 */
package com.soltefen.mobile.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soltefen.mobile.errors.SdkRuntimeException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.reflect.Field;

public class WebViewReflector {

    public static final Logger logger = LogFactory.getLogger(WebViewReflector.class);

    public static Field mProviderField;
    public static Field mContentsClientAdapterField;
    public static Field mWebViewClientField;
    /**
     * Set only after all three fields resolve, and never reset to false once set.
     */
    public static boolean initialized;

    static {
        initReflectionFields(Thread.currentThread().getContextClassLoader());
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        ensureInitialized();
        try {
            Object mProvider = mProviderField.get(webView);
            Object mContentsClientAdapterField = WebViewReflector.mContentsClientAdapterField.get(mProvider);
            Object mWebViewClientField = WebViewReflector.mWebViewClientField.get(mContentsClientAdapterField);
            // A client whose class is named NullWebViewClient is reported as null, the same as
            // having no client.
            if(mWebViewClientField != null && mWebViewClientField.getClass().getSimpleName().equals("NullWebViewClient")) {
                return null;
            }
            return (WebViewClient) mWebViewClientField;
        } catch (Exception e) {
            // Every reflective failure, including a null object in the middle of the chain,
            // surfaces as SdkRuntimeException carrying only the original message.
            throw new SdkRuntimeException(e.getMessage());
        }

    }

    public static void initFromWebView(WebView webView) {
        try {
            mProviderField = WebView.class.getDeclaredField("mProvider");
            mProviderField.setAccessible(true);
            Object webViewProvider = mProviderField.get(webView);
            // The chromium classes are looked up with the provider object's own class loader,
            // which may differ from the context class loader used when the class loaded.
            initReflectionFields(webViewProvider.getClass().getClassLoader());
        } catch (Exception ignore) {
            logger.log('e', "Failed to initialize webview reflection fields.", ignore);
        }
    }

    public static void ensureInitialized() throws SdkRuntimeException {
        if (!initialized) {
            throw new SdkRuntimeException("Failed to initialize WebView internals reflection fields");
        }
    }

    public static boolean isInitialized(){
        return initialized;
    }

    public static void initReflectionFields(ClassLoader classLoader) {
        try {
            mProviderField = WebView.class.getDeclaredField("mProvider");
            mProviderField.setAccessible(true);
            Class<?> clazzWebViewChromium = Class.forName("com.android.webview.chromium.WebViewChromium", false, classLoader);
            mContentsClientAdapterField = clazzWebViewChromium.getDeclaredField("mContentsClientAdapter");
            mContentsClientAdapterField.setAccessible(true);

            Class<?> clazzWebViewContentsClientAdapter = Class.forName("com.android.webview.chromium.WebViewContentsClientAdapter", false, classLoader);
            mWebViewClientField = clazzWebViewContentsClientAdapter.getDeclaredField("mWebViewClient");
            mWebViewClientField.setAccessible(true);
            initialized = true;
        } catch (Exception ignore) {
            logger.log('e', "Failed to initialize webview reflection fields.", ignore);
        }
    }
}
