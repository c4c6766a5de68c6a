/*
 * Throws NullPointerException on every call instead of returning a ViewModelStore.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreMissing : Function0<ViewModelStore> {
    override fun invoke(): Nothing = throw NullPointerException()
}
