/*
 * Implements Function0 returning CreationExtras, with a protected constructor.
 */
package com.welvozo.squishedpea.registration.view

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

class NullExtrasProvider protected constructor() : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        throw null!!
    }
}
