/*
 * Calls the fragment provider and hands back its Fragment, which serves as the
 * ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStoreOwner

class ShoppingListOrderStatusVmOwnerProvider(private val producer: ShoppingListOrderStatusVmFragmentProvider) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
