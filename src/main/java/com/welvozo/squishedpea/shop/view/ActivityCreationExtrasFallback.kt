/*
 * Supplies CreationExtras in name only: every call throws NullPointerException.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasFallback : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        throw NullPointerException()
    }
}
