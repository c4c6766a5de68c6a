/*
 * Holds no navigation actions, and its private constructor blocks creating instances.
 */
package com.welvozo.squishedpea.legacyrewards.view

class LegacyRewardsSuccessFragmentDirections private constructor() {
    companion object
}
