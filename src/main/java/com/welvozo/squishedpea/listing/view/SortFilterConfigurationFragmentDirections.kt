/*
 * Defines no navigation actions, and the private constructor prevents instances.
 */
package com.welvozo.squishedpea.listing.view

class SortFilterConfigurationFragmentDirections private constructor() {
  companion object {
  }
}
