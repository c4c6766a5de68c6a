package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelNullOwnerLambda : Function0<Nothing> {

    // No owner was supplied, so this always fails.
    override fun invoke(): Nothing {
        // Passes null where an owner is expected; the unconditional throw after it means this
        // lambda never returns a value.
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        throw NullPointerException()
    }

}
