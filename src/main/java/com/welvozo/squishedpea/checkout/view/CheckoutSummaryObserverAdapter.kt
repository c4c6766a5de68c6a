/*
 * Wraps a one-argument Kotlin function as a LiveData `Observer<Any?>` that passes each value
 * straight to the function. Two wrappers count as equal when they wrap equal functions.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class CheckoutSummaryObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override val functionDelegate: Function<*>
        get() = function
    override fun equals(other: Any?): Boolean {
        val isEqual: Boolean
        // Both interfaces are required before comparing, so plain observers are never equal to
        // this one.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            isEqual = false
        } else {
            isEqual = functionDelegate == other.functionDelegate
        }
        return isEqual
    }
    override fun hashCode() = function.hashCode()
}
