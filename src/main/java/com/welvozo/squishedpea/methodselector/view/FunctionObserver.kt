/*
 * Adapts a one-argument function to a LiveData Observer, so that every changed value is passed
 * straight to it.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters over the same
     * function count as equal.
     */
    override fun equals(other: Any?) =
        (other is Observer<*>) && (other is FunctionAdapter) && (function == other.functionDelegate)

    override fun hashCode() = function.hashCode()

    override val functionDelegate: Function<*>
        get() = function
}
