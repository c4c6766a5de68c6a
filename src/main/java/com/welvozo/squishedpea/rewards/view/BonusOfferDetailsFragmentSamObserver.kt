/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each emitted value to it.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BonusOfferDetailsFragmentSamObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  /**
   * Two wrappers around the same function compare equal with matching hash codes, so LiveData can
   * match an observer by its function.
   */
  override fun equals(other: Any?): Boolean {
    return (other is Observer<*> && other is FunctionAdapter) && function == (other as FunctionAdapter).functionDelegate
  }

  override val functionDelegate: kotlin.Function<*>
    get() = function

  override fun hashCode(): Int {
    return function.hashCode()
  }

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
