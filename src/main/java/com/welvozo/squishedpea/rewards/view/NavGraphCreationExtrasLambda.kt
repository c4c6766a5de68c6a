/*
 * Produces view-model creation extras from a lazily resolved back stack entry, so the entry is
 * looked up only when invoke first reads lazy.value.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class NavGraphCreationExtrasLambda(val lazy: Lazy<NavBackStackEntry>) :
    Lambda<CreationExtras>(0), () -> CreationExtras {

    val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return extrasProducer?.invoke() ?: lazy.value.defaultViewModelCreationExtras
    }
}
