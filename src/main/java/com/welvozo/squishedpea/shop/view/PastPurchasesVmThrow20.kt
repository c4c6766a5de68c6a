package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.FragmentViewModelLazyKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PastPurchasesVmThrow20 protected constructor() : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Never returns normally; every call ends in a NullPointerException.
     */
    override fun invoke(): Any? {
        FragmentViewModelLazyKt.a(null)
        throw NullPointerException()
    }
}
