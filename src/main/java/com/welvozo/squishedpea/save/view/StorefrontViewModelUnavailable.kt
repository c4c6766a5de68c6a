/*
 * Never supplies a store; invoking it always throws NullPointerException.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStore

class StorefrontViewModelUnavailable : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = throw NullPointerException()
}
