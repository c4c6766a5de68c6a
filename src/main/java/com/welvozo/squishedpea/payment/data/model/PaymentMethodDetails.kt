/*
 * Parcelable summary of one saved payment method: card or bank identity, masked number and expiry
 * flags, plus optional expiry, cardholder name, billing address and routing number, which default
 * to null or false.
 */
package com.welvozo.squishedpea.payment.data.model

import android.os.Parcelable

import com.welvozo.squishedpea.type.PaymentMethod

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentMethodDetails(
    val capsId: Int,
    val paymentMethod: PaymentMethod,
    val cardNickName: String,
    val cardType: String,
    val maskedAccountNumber: String,
    val bankName: String,
    val isCardExpired: Boolean,
    val isCardExpiringSoon: Boolean,
    val creditCardExpiration: String? = null,
    val nameOnCreditCard: String? = null,
    val primaryAccount: Boolean = false,
    val address: BillingAddress? = null,
    val bankRoutingNumber: String? = null,
) : Parcelable
