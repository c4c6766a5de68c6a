package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelProvider

/**
 * Every call throws, so no factory is ever returned.
 */
class ShoppingListFragmentViewModelsDefault20 : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Looks up the owner without a delegate and never yields a factory.
        FragmentViewModelLazyKt.a(null)
        throw NullPointerException()
    }
}
