/*
 * Computes view-model CreationExtras in order: a non-null result from the extras provider wins,
 * then the owner's default extras, then CreationExtras.Empty.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class DeliveryAddressFragmentExtrasFallback(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    private val extrasProvider: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {

        extrasProvider?.let {
            // The return inside the nested let leaves invoke itself and skips the owner lookup.
            it.invoke()?.let { extras -> return extras }
        }

        return lazyOwner.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
