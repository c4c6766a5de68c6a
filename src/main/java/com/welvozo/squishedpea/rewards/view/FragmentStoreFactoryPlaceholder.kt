/*
 * Returns a lambda typed to yield a view model that throws NullPointerException instead.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel

@MainThread
fun <VM : ViewModel> (() -> Any?).fragmentStoreOwnerViewModelFactory(): () -> VM = {
    throw NullPointerException()
}
