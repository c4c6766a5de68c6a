/*
 * Decides how the global web view handles page loads and link taps. For registered users, each
 * page start syncs session cookies for that URL through the repository, with a null URL passed as
 * empty. Ordinary web links load in place, other links go to another app, and resource requests
 * are left to the WebView.
 */
package com.welvozo.squishedpea.globalwebview.datasource.remote

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Patterns
import android.webkit.RenderProcessGoneDetail
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import timber.log.Timber

class GlobalWebViewClient(
    private val repository: GlobalWebViewRepository,
    private val user: User,
) : WebViewClient() {
    private var lastUrl = ""

    private val urlsWithCookies: MutableSet<String> = mutableSetOf<String>()

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        if (user.registered) {
            val currentUrl = url ?: ""

            repository.syncSessionCookies(currentUrl)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        Timber.tag("Event").v("shouldOverrideUrlLoading called")

        val urlString = request?.url?.nullSafeString() ?: ""
        lastUrl = urlString

        if (!URLUtil.isNetworkUrl(urlString) || !Patterns.WEB_URL.matcher(urlString)
                .matches()
        ) {

            // For the intent scheme, matched regardless of case, the first link query parameter is
            // opened with ACTION_VIEW; if there is none, the tap is just consumed.
            if (request?.url?.scheme.equals("intent", true)) {
                val url = request?.url?.getQueryParameters("link")?.firstOrNull() ?: return true
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                view?.context?.startActivity(intent)
            } else {
                view?.let { Utility.openUrl(it.context, urlString, shouldClearCache = false) }
            }
            return true
        }
        return false
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // should be called for each site request.
        var interceptedResponse: WebResourceResponse? = null // Allow the WebView to process the request normally

        // Always null, so the WebView fetches every request itself.
        return interceptedResponse
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        return super.onRenderProcessGone(view, detail)
    }
}
