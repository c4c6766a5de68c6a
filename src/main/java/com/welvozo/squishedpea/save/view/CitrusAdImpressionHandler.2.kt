/*
 * Forwards each ad impression id, tagged with the fragment's fragmentName, to the citrus view
 * model for reporting.
 */
package com.welvozo.squishedpea.save.view

/** Callback that reports a CitrusAd impression. */
internal class CitrusAdImpressionHandler(
    private val fragment: StorefrontFragment
) : (String) -> Unit {
    override fun invoke(adId: String) {
        fragment.apply {
            citrusViewModel.sendElraLixImpression(adId, fragmentName)
        }
    }
}
