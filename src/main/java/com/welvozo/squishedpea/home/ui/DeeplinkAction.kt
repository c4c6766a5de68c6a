/*
 * Opens the past purchases screen from the home fragment by deep link, building the link with
 * false as its only argument.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class DeeplinkAction(private val fragment: HomeFragment) : Function0<Unit>{

    override fun invoke() {
        fragment.navigateToDeepLink(
            DeeplinkConstant.pastPurchasesDeeplink(
                false
            )
        )
    }
}
