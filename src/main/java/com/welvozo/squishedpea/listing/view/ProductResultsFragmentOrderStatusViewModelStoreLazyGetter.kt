/*
 * Returns the view model store of a lazily held owner, so the owner is resolved on the first call.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("ObjectLiteralToLambda")
class ProductResultsFragmentOrderStatusViewModelStoreLazyGetter(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
