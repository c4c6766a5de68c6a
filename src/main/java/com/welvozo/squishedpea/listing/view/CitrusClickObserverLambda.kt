/*
 * Reports a click for the ad id the view model currently holds, then makes sure the fragment's
 * current view lifecycle observes redirect URLs, passing each one to CitrusRedirectLambda.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.LifecycleOwner

class CitrusClickObserverLambda(
    private val fragment: ProductResultsFragment
) : () -> Unit {

    /**
     * The view lifecycle owner the redirect observer was last registered with. It is compared by
     * identity, so repeated taps add no duplicate observers, while a recreated view gets a fresh
     * one.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun invoke() {
        // An unset id becomes empty, so no click is reported.
        val elraLixId = fragment.citrusViewModel.elraLixId.value ?: ""
        if (elraLixId.isNotEmpty()) {
            fragment.citrusViewModel.getElraLixClick(elraLixId)
        }
        val owner = fragment.viewLifecycleOwner
        if (observedOwner !== owner) {
            observedOwner = owner
            fragment.citrusViewModel.citrusRedirectUrl.observe(
                owner,
                CitrusRedirectLambda(fragment)
            )
        }
    }
}
