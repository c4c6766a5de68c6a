/*
 * Invokes the fragment provider and returns its Fragment, used here as a ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelStoreOwner

class ShoppingListParentCouponVmOwnerProvider(private val producer: ShoppingListParentCouponVmFragmentProvider) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
