/*
 * Each call of the returned lambda invokes the receiver and casts its result to
 * ViewModelStoreOwner, failing on a mismatch.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelStoreOwner

@MainThread
fun (() -> Any?).fragmentStoreOwnerCast(): () -> ViewModelStoreOwner = {
    this@fragmentStoreOwnerCast() as ViewModelStoreOwner
}
