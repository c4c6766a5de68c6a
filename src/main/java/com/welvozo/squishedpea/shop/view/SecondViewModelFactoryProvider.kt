package com.welvozo.squishedpea.shop.view

import kotlin.jvm.internal.Lambda

/**
 * Always throws NullPointerException, so any path that asks this supplier for a factory fails.
 */
class SecondViewModelFactoryProvider : Lambda<androidx.lifecycle.ViewModelProvider.Factory>(0),
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // No owner is available here, so resolving it fails.
        throw NullPointerException()
    }
}
