/*
 * Calls the wrapped function on every call and casts the result, so the cast fails when the result
 * is not an owner.
 */
package com.welvozo.squishedpea.flybuy.view

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerFromFunction(val function: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function() as ViewModelStoreOwner
    }
}
