/*
 * Zero-argument function object that yields the CreationExtras used to build a view model. A
 * non-null result from the extras producer wins; otherwise it uses the lazily resolved owner's
 * default extras, or CreationExtras.Empty.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class HomeViewModelExtrasProvider(val ownerLazy: Lazy<*>): Lambda<Any?>(
    0
), Function0<Any?> {
    val extrasProducer: Function0<Any?>? = null

    override fun invoke(): Any? {
        val producer = this.extrasProducer
        var extras: CreationExtras?
        if (producer != null) {
            extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }

        // Reading ownerLazy.value resolves the owner on first use; the cast throws
        // ClassCastException if it is not a ViewModelStoreOwner.
        val owner = (this.ownerLazy.value as ViewModelStoreOwner)
        val factory: HasDefaultViewModelProviderFactory? =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        extras = if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty

        return extras
    }
}
