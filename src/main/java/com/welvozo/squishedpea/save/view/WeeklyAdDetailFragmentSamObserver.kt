/*
 * Adapts a Kotlin function into a LiveData Observer whose equality and hash come from the wrapped
 * function, so wrappers around equal functions compare equal.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WeeklyAdDetailFragmentSamObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T)=function.invoke(t)

    override fun equals(other: Any?): Boolean {
        val thisFun = function
        val otherFun = if (other is Observer<*> && other is FunctionAdapter) other.getFunctionDelegate() else null
        return thisFun == otherFun
    }

    override fun hashCode() = function.hashCode()
}
