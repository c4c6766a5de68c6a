package com.welvozo.squishedpea.save.view

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore

public class ViewModelStoreFromLazyLambda(private val ownerLazy: Lazy<*>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reads the store lazily at call time, so the owner is not resolved while the lazy is
        // being built.
        return FragmentViewModelLazyKt.a(ownerLazy).viewModelStore
    }

}
