package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelProvider

/**
 * Never yields a factory, because every call throws.
 */
class ShoppingListFragmentViewModelsDefault15 : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Looks up the owner without a delegate and never yields a factory.
        FragmentViewModelLazyKt.a(null)
        throw NullPointerException()
    }
}
