/*
 * Returns the given activity's ViewModelStore on every call, so view models obtained through it
 * are scoped to that activity.
 */
package com.welvozo.squishedpea.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
