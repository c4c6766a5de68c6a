/*
 * Declares no navigation actions; it cannot be instantiated and offers nothing.
 */
package com.welvozo.squishedpea.account.view

class BrandCardMailingAddressEditFragmentDirections private constructor() {
  companion object
}
