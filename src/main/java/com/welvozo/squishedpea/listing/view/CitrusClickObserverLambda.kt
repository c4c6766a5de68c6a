package com.welvozo.squishedpea.listing.view

class CitrusClickObserverLambda(
    private val fragment: ProductResultsFragment
) : () -> Unit {

    override fun invoke() {
        // A null ad id counts as empty, and no click is reported.
        val elraLixId = fragment.citrusViewModel.elraLixId.value ?: ""
        if (elraLixId.isNotEmpty()) {
            fragment.citrusViewModel.getElraLixClick(elraLixId)
        }
        // Observes redirects with this fragment's view lifecycle, so the observer is removed when
        // the view is destroyed.
        fragment.citrusViewModel.citrusRedirectUrl.observe(
            fragment.viewLifecycleOwner,
            CitrusRedirectLambda(fragment)
        )
    }
}
