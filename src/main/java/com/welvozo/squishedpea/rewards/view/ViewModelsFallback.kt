package com.welvozo.squishedpea.rewards.view

import androidx.fragment.app.FragmentViewModelLazyKt
import kotlin.jvm.internal.Lambda

/**
 * Fallback producer that never returns a value.
 */
class ViewModelsFallback protected constructor() : Lambda<Any?>(0),
    Function0<Any?> {

    override fun invoke(): Nothing {

        // Called with null before the throw; the NullPointerException follows if this call
        // returns.
        FragmentViewModelLazyKt.a(null)
        throw NullPointerException()
    }
}
