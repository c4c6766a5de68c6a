package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.FragmentViewModelLazyKt

internal class ViewModelStoreProvider(private val owner: Lazy<*>) : () -> Any? {
    override fun invoke(): Any? {
        // Resolves the owner lazily, so the store is read only when the view model is first
        // created.
        return FragmentViewModelLazyKt.a(owner).viewModelStore
    }
}
