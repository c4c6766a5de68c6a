/*
 * Invoking this factory supplier throws NullPointerException, so it yields no
 * ViewModelProvider.Factory to its caller.
 */
package com.welvozo.squishedpea.shop.view

import kotlin.jvm.internal.Lambda

class PastPurchasesVmFactoryProvider : Lambda<androidx.lifecycle.ViewModelProvider.Factory>(0),
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        throw NullPointerException()
    }
}
