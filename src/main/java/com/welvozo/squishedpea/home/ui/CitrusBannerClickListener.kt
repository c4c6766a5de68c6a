/*
 * Handles a tap on a Citrus banner. It reports the ad click through the fragment's citrus view
 * model when the ad id is non-empty, then passes the deep link and the external link to
 * CitrusUtils to open the target. Both click types run the same steps, so clickType does not
 * change the outcome.
 */
package com.welvozo.squishedpea.home.ui

import android.net.Uri
import android.view.View
import com.elralix.model.CitrusBannerXData
import com.elralix.utils.CitrusUtils

/**
 * A listener for handling various types of click events for Citrus Banners in the HomeFragment.
 */
class CitrusBannerClickListener(
    private val fragment: HomeFragment,
    private val data: CitrusBannerXData,
    private val deepLinkUrl: Uri,
    private val externalLink: String,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            ON_CLICK_CITRUS_BANNER_2x1 -> {
                // An empty citrusAdId skips the click report but still opens the link below.
                data.citrusAdId.takeIf { it.isNotEmpty() }?.let { citrusAdId ->
                    fragment.citrusViewModel.getElraLixClick(citrusAdId)
                }
                CitrusUtils.handleCitrusAdClick(fragment, deepLinkUrl, externalLink)
            }

            else -> {
                data.citrusAdId.takeIf { it.isNotEmpty() }?.let { citrusAdId ->
                fragment.citrusViewModel.getElraLixClick(citrusAdId)
                }
                CitrusUtils.handleCitrusAdClick(fragment, deepLinkUrl, externalLink)
            }
        }
    }

    companion object {
        const val ON_CLICK_CITRUS_BANNER_2x1: Int = 0
        const val ON_CLICK_CITRUS_BANNER_3x1: Int = 1
    }
}
