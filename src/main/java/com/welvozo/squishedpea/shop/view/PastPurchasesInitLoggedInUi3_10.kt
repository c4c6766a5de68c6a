/*
 * Reports an ad as viewed by passing the ad id and the fragment's name to the past-purchases view
 * model.
 */
package com.welvozo.squishedpea.shop.view

import kotlin.jvm.functions.Function1

internal class PastPurchasesInitLoggedInUi3_10(private val fragment: PastPurchasesFragment) :
    Function1<String, Unit> {
    override fun invoke(adId: String) {
        fragment.pastPurchasesViewModel().onAdViewed(adProductCode = adId, fragment.fragmentName)
    }
}
