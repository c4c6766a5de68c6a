/*
 * Ignores the receiver and returns a lambda that throws NullPointerException when called.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.lifecycle.viewmodel.CreationExtras

@MainThread
fun (() -> Any?).throwNpe(): () -> CreationExtras = {
    throw NullPointerException()
}
