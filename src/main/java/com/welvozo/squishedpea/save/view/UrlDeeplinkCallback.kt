/*
 * Navigates to the search screen by deep link, building the search link from the clicked string.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

/**
 * Search URL click — navigate to search screen.
 */
internal class UrlDeeplinkCallback(
    private val fragment: CouponDetailsFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.navigateToDeepLink(DeeplinkConstant.searchUri(it))
    }
}
