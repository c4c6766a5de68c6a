package com.welvozo.squishedpea.save.data.datasource.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The entity declares cId as an auto-generated primary key, and the DAO orders and trims
 * rows by cId.
 */
@Entity
data class RecentCouponSearch(
    @PrimaryKey(autoGenerate = true)
    val cId: Int,
    val searchTerm: String,
)
