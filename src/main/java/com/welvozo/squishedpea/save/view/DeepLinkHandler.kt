/*
 * Turns a deep link string into a URI with DeeplinkConstant.buildUri and navigates to it from the
 * weekly ad detail fragment.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class DeepLinkHandler(private val fragment: WeeklyAdDetailFragment) : (String) -> Unit {
    override fun invoke(deepLinkUrl: String) {
        navigateToDeepLink(fragment, DeeplinkConstant.buildUri(deepLinkUrl))
    }
}
