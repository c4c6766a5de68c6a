/*
 * Typed as a no-argument Unit action, but running it never completes normally.
 */
package com.welvozo.squishedpea.home.ui

import kotlin.jvm.internal.Lambda

internal class TimeSlotErrorDialogUnsupported internal constructor() : Lambda<Unit>(0), Function0<Unit> {

    // Always fails with a NullPointerException.
    override fun invoke(): Unit = throw NullPointerException()
}
