/*
 * Hands back the ViewModelStore of the fragment's activity rather than the fragment's own.
 * requireActivity throws IllegalStateException before the fragment is attached.
 */
package com.welvozo.squishedpea.shop.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class PastPurchasesVmStoreProvider(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
