/*
 * Enumerates five how-it-works section keys, starting with DEFAULT.
 */
package com.welvozo.squishedpea.rewards.data.model

enum class HowItWorkSections {
    DEFAULT,
    APPLY_SAVINGS_GAS_SAVINGS,
    APPLY_SAVINGS_GROCERY_DOLLAR,
    APPLY_SAVINGS_SPECIAL_OFFERS,
    APPLY_CHARITY_DONATIONS,
}
