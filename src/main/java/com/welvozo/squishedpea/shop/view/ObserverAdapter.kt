package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A thin adapter that bridges a Kotlin lambda to an AndroidX Observer<T>. Equality is based on
 * the underlying lambda of another Observer that is also a function adapter.
 */
internal class ObserverAdapter<T : Any?>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    /**
     * Equality goes through the wrapped lambda, so two adapters wrapping the same lambda count as
     * the same observer for LiveData removal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && this.function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash follows the lambda to stay consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
