package com.welvozo.squishedpea.registration.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * ObserverFunctionAdapter
 *
 * An observer implementation that forwards each change to the wrapped function.
 * Two adapters are equal when they wrap the same function.
 */
class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashing go by the wrapped function, so removing an observer with another
     * adapter around the same function still matches.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Exposes the wrapped function so equals can compare it across adapters.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
