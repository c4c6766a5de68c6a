/*
 * Wraps a function value as a LiveData Observer that forwards each change to it, and exposes that
 * function as its delegate. Equality and hashCode follow the wrapped function, so two adapters
 * around the same function are equal.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function value as an [Observer]. */
internal class RewardsFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
