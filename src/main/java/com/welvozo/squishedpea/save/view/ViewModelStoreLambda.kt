/*
 * Forces the lazy owner and returns its ViewModelStore, failing with ClassCastException if the
 * value isn't an owner.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreLambda(private val ownerLazy: Lazy<*>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = (ownerLazy.value as ViewModelStoreOwner).viewModelStore

}
