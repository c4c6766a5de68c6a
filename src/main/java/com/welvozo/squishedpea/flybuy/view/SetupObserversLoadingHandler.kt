/*
 * Shows the fragment's progress bar while loading is true and hides it with GONE when false. A
 * null value leaves the bar unchanged.
 */
package com.welvozo.squishedpea.flybuy.view

import android.view.View

class SetupObserversLoadingHandler(private val fragment: FlyBuyDialogFragment) : (Boolean?) -> Unit {

    override fun invoke(isLoading: Boolean?) {
        isLoading?.let { loading ->
            fragment.binding!!.includeProgressBar.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }
}
