/*
 * Supplies the CreationExtras used when a view model is created. It takes them from the extras
 * provider when that returns non-null, and otherwise from the owner.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class DeliveryAddressFragmentDefaultExtras(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    private val extrasProvider: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {

        val extrasProviderInstance = extrasProvider

        if (extrasProviderInstance != null) {
            val extras = extrasProviderInstance.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Reading lazyOwner.value may initialise the owner. An owner without a default factory
        // yields CreationExtras.Empty.
        return lazyOwner.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
