/*
 * Declares no navigation actions; the class holds only an empty companion object.
 */
package com.welvozo.squishedpea.rewards.view

class DonationHistoryFragmentDirections {
  companion object
}
