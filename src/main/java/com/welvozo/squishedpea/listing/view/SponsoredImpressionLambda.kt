/*
 * Reports each sponsored product impression by ad id, tagged with the fragment's name, to the
 * sponsored-product view model.
 */
package com.welvozo.squishedpea.listing.view

class SponsoredImpressionLambda(
    private val fragment: ProductResultsFragment
) : (String) -> Unit {

    override fun invoke(adId: String) {
        fragment.productSponsoredViewModel.value.sendSponsoredProductImpression(adId,
            fragment.fragmentName
        )
    }
}
