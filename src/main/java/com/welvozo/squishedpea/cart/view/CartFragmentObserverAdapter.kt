/*
 * Wraps a lambda as a LiveData Observer that passes every value to it, with equality and hashCode
 * taken from the wrapped function.
 */
package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class CartFragmentObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFun = function

        // Another Observer that is also a FunctionAdapter matches when its function delegate
        // equals this one; anything else is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            val thatFun = other.functionDelegate

            return thisFun == thatFun
        }

        return false
    }

    override fun hashCode(): Int = function.hashCode()

}
