package com.welvozo.squishedpea.methodselector.view

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

public class DeliveryAddressFragmentMissingOwner protected constructor() : Lambda<Nothing>(0), Function0<Nothing> {

    override fun invoke(): Nothing {

        // Called with null so the failure surfaces before anything else runs.
        (null as Lazy<ViewModelStoreOwner>?)!!.value

        // No owner was supplied, so this always fails.
        throw NullPointerException()
    }
}
