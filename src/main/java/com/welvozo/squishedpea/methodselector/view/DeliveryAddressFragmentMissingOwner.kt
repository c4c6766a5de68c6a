package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.FragmentViewModelLazyKt
import kotlin.jvm.internal.Lambda

public class DeliveryAddressFragmentMissingOwner protected constructor() : Lambda<Nothing>(0), Function0<Nothing> {

    override fun invoke(): Nothing {

        // Called with null so the failure surfaces before anything else runs.
        FragmentViewModelLazyKt.a(null)

        // No owner was supplied, so this always fails.
        throw NullPointerException()
    }
}
