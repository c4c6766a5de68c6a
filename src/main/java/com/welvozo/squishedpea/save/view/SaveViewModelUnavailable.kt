/*
 * A store provider with no store: each call throws NullPointerException.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStore

class SaveViewModelUnavailable : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = throw NullPointerException()
}
