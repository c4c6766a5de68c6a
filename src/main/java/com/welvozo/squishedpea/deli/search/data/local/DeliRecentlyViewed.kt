package com.welvozo.squishedpea.deli.search.data.local

import androidx.room.Entity

/**
 * DeliRecentlyViewed table holds recently viewed deli items
 */

@Entity
data class DeliRecentlyViewed(
    val uId: Int,
    val id: String,
    val url: String,
    val stockIndicator: Boolean
    )
