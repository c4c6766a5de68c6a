package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelNullOwnerFallbackLambda : Function0<Nothing> {

    // No owner was supplied, so this always fails.
    override fun invoke(): Nothing {
        // Like ViewModelNullOwnerLambda, this has no owner to resolve and always ends by throwing.
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        throw NullPointerException()
    }

}
