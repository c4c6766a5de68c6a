/*
 * Wraps a plain function as a LiveData Observer, so each value that arrives is passed to the
 * function.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate get() = function

    /**
     * Equality and the hash code both come from the wrapped function. Two adapters around the same
     * function therefore count as the same observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
        function == other.functionDelegate

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
