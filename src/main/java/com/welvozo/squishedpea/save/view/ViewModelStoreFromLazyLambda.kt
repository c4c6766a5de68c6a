/*
 * Resolves the lazy owner on each call and returns its ViewModelStore; a value that isn't an owner
 * throws ClassCastException.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreFromLazyLambda(private val ownerLazy: Lazy<*>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
    }

}
