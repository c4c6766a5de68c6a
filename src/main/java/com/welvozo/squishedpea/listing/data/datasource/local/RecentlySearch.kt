/*
 * Room table row for one recent search query, keyed by uId.
 */
package com.welvozo.squishedpea.listing.data.datasource.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecentlySearch(@field:PrimaryKey val uId: Int, val queryString: String)
