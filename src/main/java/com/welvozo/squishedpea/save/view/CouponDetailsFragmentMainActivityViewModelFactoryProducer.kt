/*
 * Each call to invoke throws NullPointerException, so this producer never returns a factory.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelProvider

public class CouponDetailsFragmentMainActivityViewModelFactoryProducer : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = throw NullPointerException()
}
