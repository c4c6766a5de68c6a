package com.welvozo.squishedpea.registration.view

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The protected constructor means this class cannot be created from outside.
 */
class NullExtrasProvider protected constructor() : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // This call never returns normally: null!! throws NullPointerException first.
        FragmentViewModelLazyKt.a(null!!)
        throw null!!
    }
}
