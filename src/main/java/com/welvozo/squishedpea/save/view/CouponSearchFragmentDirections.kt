/*
 * Declares no navigation actions; only an empty companion object is defined.
 */
package com.welvozo.squishedpea.save.view

public class CouponSearchFragmentDirections {
  public companion object
}
