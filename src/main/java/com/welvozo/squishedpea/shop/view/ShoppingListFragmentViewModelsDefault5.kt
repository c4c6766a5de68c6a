package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelProvider

/**
 * Calling this always ends in an exception and never returns a factory.
 */
class ShoppingListFragmentViewModelsDefault5 : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Looks up the owner without a delegate and never yields a factory.
        FragmentViewModelLazyKt.a(null)
        // Reached only if the lookup above returns, so every call throws.
        throw NullPointerException()
    }
}
