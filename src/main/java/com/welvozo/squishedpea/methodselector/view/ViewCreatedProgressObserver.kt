/*
 * Toggles the search progress bar from a loading flag: true shows it and disables the primary
 * button, while false hides it and leaves re-enabling to enableSaveButton.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View

internal class ViewCreatedProgressObserver( private val fragment: MethodSelectorFragment) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        it as Boolean
        fragment.binding.run {
            val progress = this.prismSearchProgressbar
            progress.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                primaryButton.isEnabled = false
            } else {
                fragment.enableSaveButton()
            }
        }
    }

}
