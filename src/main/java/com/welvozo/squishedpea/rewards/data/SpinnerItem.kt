package com.welvozo.squishedpea.rewards.data

/**
 * Dollar is held as a String, while points is an Int.
 */
data class SpinnerItem(
    val name : String,
    val nameDropdown : String,
    val points : Int,
    val dollar : String
)
