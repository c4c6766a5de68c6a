/*
 * Adapts the fragment provider into a store owner source. The fragment it returns serves directly
 * as the ViewModelStoreOwner, since Fragment implements that interface.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class OrderStatusViewModelStoreOwnerProvider(fragmentProvider: OrderStatusViewModelFragmentProvider) :
    Function0<ViewModelStoreOwner> {
    @JvmField
    val fragmentProducer: Function0<Fragment> = fragmentProvider

    public override fun invoke(): ViewModelStoreOwner = fragmentProducer.invoke()
}
