/*
 * Declares no navigation actions: the class cannot be instantiated and its companion is empty.
 */
package com.welvozo.squishedpea.rewards.view

class RewardsExpirationFragmentDirections private constructor() {
    companion object {
    }
}
