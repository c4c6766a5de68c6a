/*
 * Zero-argument function object with a protected constructor; its invoke never returns a value and
 * always ends by throwing NullPointerException.
 */
package com.welvozo.squishedpea.shop.view

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class PastPurchasesOrderStatusVmFactoryProvider protected constructor() : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        throw NullPointerException()
    }
}
