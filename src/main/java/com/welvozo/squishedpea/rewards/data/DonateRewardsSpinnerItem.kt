/*
 * Holds an entry's name, dropdown label and Double rewards, with alias getters.
 */
package com.welvozo.squishedpea.rewards.data

data class DonateRewardsSpinnerItem(
    val name: String,
    val nameDropdown: String,
    val rewards: Double
) {
    val itemName get() = name
    val dropdownName get() = nameDropdown
}
