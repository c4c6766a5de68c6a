/*
 * Shows the fragment's progress bar when true. Otherwise it uses GONE, so the bar takes no layout
 * space.
 */
package com.welvozo.squishedpea.cart.view

import android.view.View

internal class SponsoredProgressHandler(
    private val fragment: CartFragment
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        fragment.binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
