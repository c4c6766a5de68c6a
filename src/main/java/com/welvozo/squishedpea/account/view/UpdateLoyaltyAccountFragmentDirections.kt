/*
 * Holds no actions; its companion is empty and its constructor private.
 */
package com.welvozo.squishedpea.account.view

class UpdateLoyaltyAccountFragmentDirections private constructor() {
  companion object
}
