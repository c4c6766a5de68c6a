/*
 * Returns the Fragment from the wrapped provider as a ViewModelStoreOwner, which works because
 * androidx Fragment implements that interface.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class DeliveryAddressFragmentStoreOwnerProvider(private val provider: DeliveryAddressFragmentProvider) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
