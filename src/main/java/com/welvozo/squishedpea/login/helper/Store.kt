/*
 * Mutable holder for a store number, defaulting to empty, and a locker-pickup flag, defaulting to
 * false.
 */
package com.welvozo.squishedpea.login.helper

data class Store(
    var storeNumber: String = "",
    var lockerPickup: Boolean = false
)
