/*
 * Holds a store's number and postal address. @Entity maps it to a Room table.
 */
package com.welvozo.squishedpea.deli.model.dataclass

import androidx.room.Entity

@Entity
data class Store(val storeNumber: String, val address1: String, val address2: String, val city: String, val state: String, val zip: String)
