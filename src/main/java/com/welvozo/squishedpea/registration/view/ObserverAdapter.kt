/*
 * Wraps a lambda as a LiveData Observer and compares adapters by the wrapped function. Two
 * adapters around the same lambda are therefore equal, so removing one matches the other.
 */
package com.welvozo.squishedpea.registration.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}
