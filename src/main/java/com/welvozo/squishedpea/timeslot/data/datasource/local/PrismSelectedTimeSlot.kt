/*
 * Room entity holding one chosen time slot. Every field but the key is nullable, so a row may be
 * partly filled, and the default id of 0 lets Room assign the key on insert.
 */
package com.welvozo.squishedpea.timeslot.data.datasource.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PrismSelectedTimeSlot(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val providerSlotId: Long? = null,
    val date: String? = null,
    val timeStart: String? = null,
    val timeEnd: String? = null,
    val serviceType: String? = null,
    val cutoffTime: String? = null
)
