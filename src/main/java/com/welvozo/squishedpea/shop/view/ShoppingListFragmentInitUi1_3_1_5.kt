/*
 * Opens the deep link built from the tapped banner's type string; the string goes unchanged to
 * DeeplinkConstant.deeplink.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class ShoppingListFragmentInitUi1_3_1_5(private val fragment: ShoppingListFragment) :
    (String) -> Unit {
    override fun invoke(bannerType: String) {
        fragment.navigateToDeepLink(DeeplinkConstant.deeplink(bannerType))
    }
}
