/*
 * Opens a coupon's deep link: DeeplinkConstant turns the raw string into a URI, and the home
 * fragment navigates to it.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import kotlin.jvm.functions.Function1

class CouponDeeplinkCallback(
    private val homeFragment: HomeFragment,
) : Function1<String, Unit> {
    override operator fun invoke(deepLink: String) {
        val deeplinkUri = DeeplinkConstant.getDeepLinkUri(deepLink)
        homeFragment.navigateToDeepLink(deeplinkUri = deeplinkUri)
    }
}
