package com.welvozo.squishedpea.save.view

import androidx.fragment.app.Fragment

/**
 * Supplies this fragment as the owner whose store holds the view model.
 */
public class CouponDetailsFragmentViewModelsDefault1(
  private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
