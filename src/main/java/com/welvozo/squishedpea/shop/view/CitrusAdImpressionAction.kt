/*
 * Reports an ad impression for the given id, tagged with the fragment's name.
 */
package com.welvozo.squishedpea.shop.view

internal class CitrusAdImpressionAction(private val fragment: PastPurchasesFragment) :
    Function1<String, Unit> {
    override fun invoke(adId: String) {
        fragment.elraLixViewModel().sendElraLixImpression(adId, fragment.getFragmentName())
    }

}
