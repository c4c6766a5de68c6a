/*
 * Returns the hosting activity's ViewModelStore on each call; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
