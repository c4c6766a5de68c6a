/*
 * Singleton that removes duplicate ad impression reports and routes ad clicks. A MemStore and a
 * RemoteConfig are injected through setters and kept in shared mutable state. setMemStore must run
 * before captureImpression, or that call does nothing. A click either opens a deep link, launches
 * the app, or opens a resolved link in the browser.
 */
package com.elralix.utils

import android.net.Uri
import androidx.fragment.app.Fragment
import app.dispatch.ToStringHelper
import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.extractDomain
import com.welvozo.squishedpea.utils.extension.handleDeepLink
import com.welvozo.squishedpea.utils.extension.resolveUri
import kotlinx.coroutines.ExperimentalCoroutinesApi

object CitrusUtils {

    private var memStore: MemStore? = null
    private var remoteConfig: RemoteConfig? = null

    fun setRemoteConfig(remoteConfig: RemoteConfig) {
        this.remoteConfig = remoteConfig
    }

    suspend fun captureImpression(
        screenName: String,
        adId: String,
        memKey: String,
        elraLixRepository: ElraLixRepository,
    ) {
        // When setMemStore has not run, memStore is null, so the whole block is skipped and
        // nothing is recorded or reported.
        memStore?.let { memStore ->
            // Each screen/ad pair is reported only once per stored key
            val impressionKey = ToStringHelper.combine(screenName, adId)
            // If the key holds nothing or a non-set value, the safe cast yields a fresh empty set.
            val impressions =
                memStore.get(memKey) as? LinkedHashSet<String> ?: LinkedHashSet<String>()

            if (!impressions.contains(impressionKey)) {
                impressions.add(impressionKey)
                // The key is stored before the repository call, so if that call throws, the pair
                // still counts as reported.
                memStore.put(impressions, memKey)
                elraLixRepository.getElraLixImpressionsDetails(adId)
            }
        }
    }

    fun setMemStore(memStore: MemStore) {
        this.memStore = memStore
    }

    @ExperimentalCoroutinesApi
    fun handleCitrusAdClick(
        fragment: Fragment,
        deepLinkUrl: Uri,
        externalLink: String,
        flow: String = ""
    ) {
        // Check order: Utility.enabled takes priority over any external link. Otherwise a
        // non-empty link leaves the in-app flow, and an empty link falls back to the deep link.
        if (Utility.enabled) {
            fragment.handleDeepLink(deepLinkUrl)
        } else if (externalLink.isNotEmpty()) {
            val domain = externalLink.extractDomain()
            // The domains are compared ignoring case. A match launches the app with the given
            // flow; any other domain is combined with baseUri and opened in the browser.
            if (domain.equals(remoteConfig?.fltgWebsiteLink.orEmpty().extractDomain(), ignoreCase = true)) {
                with(Utility) { fragment.requireActivity().launchFltgApp(flow = flow) }
            } else {
                val baseUri = "https://retailer.example/"
                val resolvedLink = externalLink.resolveUri(baseUri).toString()
                Utility.openInBrowser(fragment.requireContext(), resolvedLink)
            }
        } else {
            fragment.handleDeepLink(deepLinkUrl)
        }
    }
}
