/*
 * Parcelable billing name, street address, city, state, zip and phone; every field is nullable, so
 * any part may be missing.
 */
package com.welvozo.squishedpea.payment.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingAddress(
    val firstName: String?,
    val lastName: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val phone: String?
) : Parcelable
