// Stand-in for the curbside SDK's signed-in customer (com.radiusnetworks.flybuy.sdk.data.room.domain.Customer, not served).
package com.radiusnetworks.flybuy.sdk.data.room.domain

import org.threeten.bp.Instant

data class Customer(
    val id: Int,
    val apiToken: String,
    val name: String,
    val phone: String?,
    val carType: String?,
    val carColor: String?,
    val licensePlate: String?,
    val createdAt: Instant
)
