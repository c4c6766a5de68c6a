/*
 * Wraps a lambda as a LiveData Observer, so each emitted value, null included, is passed straight
 * to it.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Адаптер Observer, передающий каждое значение в лямбду.
 */
internal class ProductResultsFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers around the same function
     * instance compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction = functionDelegate

        return if (other is Observer<*> && other is FunctionAdapter) {
            thisFunction == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
