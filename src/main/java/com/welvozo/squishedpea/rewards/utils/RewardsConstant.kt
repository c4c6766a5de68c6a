/*
 * Holds the DecimalFormat pattern that renders reward amounts with exactly two decimals.
 */
package com.welvozo.squishedpea.rewards.utils

class RewardsConstant {
    companion object {
        const val REWARDS_NUMBER_FORMAT = "0.00"
    }
}
