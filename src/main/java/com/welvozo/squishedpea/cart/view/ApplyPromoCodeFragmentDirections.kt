/*
 * Offers no navigation actions; the private constructor blocks instances.
 */
package com.welvozo.squishedpea.cart.view

public class ApplyPromoCodeFragmentDirections private constructor() {
  public companion object
}
