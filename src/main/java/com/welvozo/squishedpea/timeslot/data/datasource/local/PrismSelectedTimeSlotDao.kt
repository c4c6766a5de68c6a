/*
 * Room DAO for the selected time slot entity, declaring no query or write methods.
 */
package com.welvozo.squishedpea.timeslot.data.datasource.local

import androidx.room.Dao

@Dao
interface PrismSelectedTimeSlotDao
