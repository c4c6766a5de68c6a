/*
 * Yields CreationExtras from an optional producer, or else from the host activity's defaults.
 */
package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val fragment: Fragment,
    private val producer: (() -> CreationExtras)? = null
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached to an activity.
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
