package com.welvozo.squishedpea.save.data.datasource.local

import androidx.room.Entity

/**
 * The entity declares no primary key or autogenerate setting here, yet the DAO orders and trims
 * rows by cId.
 */
@Entity
data class RecentCouponSearch(
    val cId: Int,
    val searchTerm: String,
)
