/*
 * Supplies CreationExtras taken from the fragment's hosting activity when a view model is created.
 */
package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PastPurchasesVmExtrasProvider(private val fragment: Fragment) : Lambda<CreationExtras>(0),
    kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    private val extrasProvider: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras>? =
        null

    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val provider = this.extrasProvider
        // With extrasProvider fixed to null, every call returns the activity's default extras.
        // Calling it before the fragment is attached throws IllegalStateException.
        return provider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
