/*
 * Sealed set of EBT account results, so an exhaustive when over it must handle every subclass;
 * only two cases carry amounts.
 */
package com.welvozo.squishedpea.payment.viewmodel

sealed class EBTAccountStatus {
    class EBTAccountFailure : EBTAccountStatus() {
        companion object {
            /**
             * Holds no data, so this one instance can be reused.
             */
            val instance = EBTAccountFailure()
        }
    }

    data class EBTInsufficientFunds(
        val requestedAmount: Double = 0.0,
        val balance: Double = 0.0
    ) : EBTAccountStatus()

    class EBTAccountLocked : EBTAccountStatus()
    class EBTIncorrectPin : EBTAccountStatus()

    data class EBTAccountSuccess(
        val ebtAppliedAmount: Double = 0.0,
        val ebtBalance: Double = 0.0
    ) : EBTAccountStatus()
}
