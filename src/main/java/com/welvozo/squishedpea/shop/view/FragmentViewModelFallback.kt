/*
 * Stands as a ViewModelProvider.Factory supplier, but every call throws NullPointerException.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFallback : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        throw NullPointerException()
    }
}
