/*
 * Defines two reward preference constants, FLEX and FUEL.
 */
package com.welvozo.squishedpea.legacyrewards.utils

/**
 * value has no val, so no constant keeps or exposes it.
 */
enum class RewardsPreference(value: String) {
    FLEX("flex"), FUEL("fuel")
}
