/*
 * Every call to invoke throws NullPointerException, so this producer never returns a
 * ViewModelProvider.Factory.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelProvider

public class CouponDetailsFragmentEpsilonViewModelFactoryProducer : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = throw NullPointerException()
}
