/*
 * Ignores the observed value and reloads publications through the fragment's view model.
 */
package com.welvozo.squishedpea.save.view

class PublicationsRefreshObserver(val fragment: SaveFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.viewModel.getPublications()
    }
}
