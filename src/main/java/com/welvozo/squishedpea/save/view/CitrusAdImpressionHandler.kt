/*
 * Forwards each ad impression id to the citrus view model, tagged with the fragment's name.
 */
package com.welvozo.squishedpea.save.view

class CitrusAdImpressionHandler(private val fragment: AllCouponsFragment) : (String) -> Unit {

    override fun invoke(citrusAdId: String) {
        fragment.citrusViewModel.sendElraLixImpression(
            citrusAdId,
            fragment.fragmentName
        )
    }
}
