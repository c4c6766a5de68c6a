/*
 * Zero-argument function object whose invoke never returns a value normally; every call ends in a
 * NullPointerException.
 */
package com.welvozo.squishedpea.home.ui

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class PastPurchasesViewModelFactoryUnsupported protected constructor(): Lambda<Any?>(
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        throw NullPointerException()
    }
}
