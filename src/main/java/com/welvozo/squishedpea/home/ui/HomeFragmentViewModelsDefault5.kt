package com.welvozo.squishedpea.home.ui

import androidx.fragment.app.FragmentViewModelLazyKt
import kotlin.jvm.internal.Lambda

/**
 * Its invoke never returns normally: every call ends by throwing NullPointerException.
 */
class HomeFragmentViewModelsDefault5 protected constructor(): Lambda<Any?>(
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        FragmentViewModelLazyKt.a(null)
        throw NullPointerException()
    }
}
