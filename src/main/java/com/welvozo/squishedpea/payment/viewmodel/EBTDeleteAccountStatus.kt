/*
 * Sealed result of deleting an EBT account: success carries the refunded amount, and failure
 * carries no data.
 */
package com.welvozo.squishedpea.payment.viewmodel

sealed class EBTDeleteAccountStatus {

    data class EBTDeleteAccountSuccess(val ebtAmountRefunded: Double = 0.0) : EBTDeleteAccountStatus()

    class EBTDeleteAccountFailure : EBTDeleteAccountStatus() {
        companion object {
            val instance = EBTDeleteAccountFailure()
        }
    }
}
