/*
 * Reports each sponsored ad id to the sponsored view model as an impression, tagged with the
 * fragment's name.
 */
package com.welvozo.squishedpea.home.ui

internal class SponsoredAdIdHandler(
    private val fragment: HomeFragment
) : (String) -> Unit {
    override fun invoke(adId: String) {
        fragment.productSponsoredViewModel.sendSponsoredProductImpression(adId, fragment.fragmentName)
    }
}
