/*
 * Room table row for a recently viewed product, tagged with its store id.
 */
package com.welvozo.squishedpea.listing.data.datasource.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecentlyViewedItem(@field:PrimaryKey val uId: Int, val prodId: String, val image: String, val storeId: Int)
