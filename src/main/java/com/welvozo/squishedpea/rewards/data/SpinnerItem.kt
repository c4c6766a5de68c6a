/*
 * Holds an entry's name, Int points, dropdown label and dollar text as a String, with alias
 * getters.
 */
package com.welvozo.squishedpea.rewards.data

data class SpinnerItem(
    val name : String,
    val points : Int,
    val nameDropdown : String,
    val dollar : String
) {
    val itemName get() = name
    val dollarAmount get() = dollar
    val dropdownName get() = nameDropdown
}
