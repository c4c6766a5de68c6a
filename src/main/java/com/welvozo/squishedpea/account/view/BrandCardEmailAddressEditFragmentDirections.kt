/*
 * Private constructor and an empty companion leave no navigation actions to build here.
 */
package com.welvozo.squishedpea.account.view

class BrandCardEmailAddressEditFragmentDirections private constructor() {
  companion object {
  }
}
