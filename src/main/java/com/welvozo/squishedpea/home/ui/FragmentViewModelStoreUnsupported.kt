/*
 * Has a store producer's shape but no result; calling it never returns normally.
 */
package com.welvozo.squishedpea.home.ui

import kotlin.jvm.internal.Lambda

class FragmentViewModelStoreUnsupported internal constructor() : Lambda<Any>(0), Function0<Any> {

    // Always fails with a NullPointerException.
    override fun invoke(): Any = throw NullPointerException()
}
