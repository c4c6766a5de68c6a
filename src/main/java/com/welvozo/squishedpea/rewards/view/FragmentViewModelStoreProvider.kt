/*
 * Returns a lambda that reads the store only when invoked, forcing the lazy owner at that moment.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelStoreOwner

@MainThread
inline fun Lazy<ViewModelStoreOwner>.fragmentViewModelStore() = {
    this.value.viewModelStore
}
