/*
 * Wraps a one-argument function as a lifecycle Observer, so each changed value is forwarded to
 * that function.
 */
package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>) :
    Observer<Any?>, FunctionAdapter {
    /**
     * Two adapters are equal when they wrap the same function, and hashCode follows the function.
     * Any lookup that compares observers with equals therefore treats a new wrapper of the same
     * function as the first one.
     */
    override fun equals(other: Any?): Boolean {
        val isObserver = other is Observer<*>
        val isAdapter = other is FunctionAdapter
        return if (isObserver && isAdapter) {
            this.function == (other as FunctionAdapter).functionDelegate
        } else {
            false
        }
    }

    override val functionDelegate: kotlin.Function<*> = this.function

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }
}
