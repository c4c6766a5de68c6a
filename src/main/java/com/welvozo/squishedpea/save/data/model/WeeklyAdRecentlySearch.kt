package com.welvozo.squishedpea.save.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting with uId 0 lets Room assign the key.
 */
@Entity
class WeeklyAdRecentlySearch(
    @PrimaryKey(autoGenerate = true) val uId: Int, val queryString: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeeklyAdRecentlySearch) return false

        if (uId != other.uId) return false
        if (queryString != other.queryString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uId.hashCode()
        result = 31 * result + queryString.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeeklyAdRecentlySearch(uId=$uId, queryString=$queryString)"
    }
}
