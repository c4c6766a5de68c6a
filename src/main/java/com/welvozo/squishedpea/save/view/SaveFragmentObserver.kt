/*
 * Wraps a function as a LiveData Observer that forwards each value to it.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SaveFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Observers wrapping the same function compare equal, so removing one built from that function
     * finds the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
