/*
 * Result of checking a last name: too short, invalid, or valid.
 */
package com.welvozo.squishedpea.payment.data.dataclass

sealed class LastNameStatus {
    object TooShort : LastNameStatus()
    object Invalid : LastNameStatus()
    object Valid : LastNameStatus()
}
