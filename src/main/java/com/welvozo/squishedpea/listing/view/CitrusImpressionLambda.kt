/*
 * Forwards each ad impression by id, tagged with the fragment's name, to the view model for
 * reporting.
 */
package com.welvozo.squishedpea.listing.view

class CitrusImpressionLambda(private val fragment: ProductResultsFragment )
    : (String) -> Unit {
    override fun invoke(adId: String) {
        fragment.citrusViewModel.sendElraLixImpression(adId, fragment.fragmentName)
    }
}
