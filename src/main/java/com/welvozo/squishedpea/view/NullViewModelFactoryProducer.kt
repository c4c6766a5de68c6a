/*
 * A function that matches the ViewModelProvider.Factory producer type but never returns a factory.
 */
package com.welvozo.squishedpea.view

import androidx.lifecycle.ViewModelProvider

/**
 * Always throws NullPointerException.
 */
class NullViewModelFactoryProducer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        throw NullPointerException()
    }
}
