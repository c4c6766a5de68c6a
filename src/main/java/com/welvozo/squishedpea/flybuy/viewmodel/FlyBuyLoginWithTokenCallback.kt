package com.welvozo.squishedpea.flybuy.viewmodel

import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import timber.log.Timber

/**
 * Standalone login callback that only logs; unlike the view model path it never falls back to
 * creating a customer.
 */
internal class FlyBuyLoginWithTokenCallback : (Customer?, SdkError?) -> Unit {
    override fun invoke(cus: Customer?, error: SdkError?) {
        if (error != null) {
            Timber.e("Error logging FlyBuy customer: ${error.userError()}")
        } else {
            if (cus != null) {
                Timber.d(
                    "Successfully logged FlyBuy customer in / customerId: ${cus.id} / customerName: ${cus.name} / customerCreatedAt: ${cus.createdAt}"
                )
            } else {
                // A success with no customer is treated as a failure here and is logged on the
                // SDK's callback thread.
                Timber.e("Error logging FlyBuy customer: login succeeded but no customer was returned")
            }
        }
    }
}
