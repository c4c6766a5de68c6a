/*
 * Ignores the received string and re-runs the fragment's observeViewModel setup.
 */
package com.welvozo.squishedpea.save.view

class ObserveViewModelAction(
    private val fragment: SaveFragment
) : (String) -> Unit {

    override fun invoke(it: String) {
        fragment.observeViewModel()
    }
}
