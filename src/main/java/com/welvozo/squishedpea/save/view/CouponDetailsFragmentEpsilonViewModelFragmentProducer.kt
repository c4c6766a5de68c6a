/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.welvozo.squishedpea.save.view

import androidx.fragment.app.Fragment

public class CouponDetailsFragmentEpsilonViewModelFragmentProducer(
  private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
