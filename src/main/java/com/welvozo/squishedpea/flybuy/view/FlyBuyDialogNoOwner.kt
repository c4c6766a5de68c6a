/*
 * A supplier that never returns an owner and always throws NullPointerException.
 */
package com.welvozo.squishedpea.flybuy.view

import androidx.lifecycle.ViewModelStoreOwner

class FlyBuyDialogNoOwner : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        throw NullPointerException()
    }
}
