/*
 * Room entity row holding one recent search query and its uId.
 */
package com.welvozo.squishedpea.deli.search.data.local

import androidx.room.Entity

@Entity
data class DeliRecentSearch(
    val uId: Int,
    val queryString: String
)
