/*
 * Adapts a Kotlin function to a lifecycle Observer. Equality and hash code follow the wrapped
 * function, so two adapters around one function compare equal.
 */
package com.welvozo.squishedpea.methodselector.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val block: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        block(value)
    }

    override fun hashCode(): Int = block.hashCode()
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && other is kotlin.jvm.internal.FunctionAdapter) {
            // Compares the wrapped function with the other adapter's delegate, not the adapter
            // objects themselves.
            return block == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*> = block
}
