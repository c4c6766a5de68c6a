/*
 * Wraps a function as a lifecycle Observer that passes each changed value straight to it.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ListenerObserver<T>(private val listeners: (T) -> Unit): Observer<T>, FunctionAdapter {
    /**
     * Equal to any observer adapter exposing the same function, with hashCode from that function,
     * so wrappers of one lambda match.
     */
    override fun equals(o: Any?): Boolean {
        return o is Observer<*> &&
                o is FunctionAdapter &&
                listeners == o.functionDelegate
    }

    override fun onChanged(t: T) {
        listeners.invoke(t)
    }

    override fun hashCode(): Int {
        return listeners.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = listeners
}
