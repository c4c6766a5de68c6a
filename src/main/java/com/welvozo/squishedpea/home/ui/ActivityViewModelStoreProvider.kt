/*
 * Returns the host activity's ViewModelStore, looked up on each call; requireActivity throws if
 * the fragment is not attached.
 */
package com.welvozo.squishedpea.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
