/*
 * Declares no navigation actions: its companion object is empty.
 */
package com.welvozo.squishedpea.rewards.view

class SpecialOfferDetailsFragmentDirections {
    companion object {
    }
}
