/*
 * Supplies a fragment's arguments Bundle on each call and throws IllegalStateException when the
 * fragment has none, so callers never receive null.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.fragment.app.Fragment

public class CouponDetailsFragmentArgumentsProducer(
  private val fragment: Fragment
) : Function0<Bundle> {
  override fun invoke(): Bundle {
    val result: Bundle? = fragment.getArguments()
    if (result == null) {
      throw IllegalStateException("Fragment " + fragment + " has null arguments")
    } else {
      return result
    }
  }
}
