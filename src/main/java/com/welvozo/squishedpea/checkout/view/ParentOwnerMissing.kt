/*
 * Throws NullPointerException on every call and never yields any CreationExtras.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.viewmodel.CreationExtras

internal class ParentOwnerMissing() : Function0<CreationExtras> {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
