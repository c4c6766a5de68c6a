/*
 * Shaped like a ViewModelProvider.Factory producer but yields no factory, so any caller that
 * invokes it gets an exception.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelUnsupported internal constructor() : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    // Always fails with a NullPointerException.
    override fun invoke(): ViewModelProvider.Factory = throw NullPointerException()
}
