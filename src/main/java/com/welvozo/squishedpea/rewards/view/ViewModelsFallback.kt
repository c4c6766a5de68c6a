/*
 * Producer that never returns: the !! on a null Lazy throws NullPointerException on every call.
 */
package com.welvozo.squishedpea.rewards.view

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFallback protected constructor() : Lambda<Any?>(0),
    Function0<Any?> {

    override fun invoke(): Nothing {

        (null as Lazy<ViewModelStoreOwner>?)!!.value
        throw NullPointerException()
    }
}
