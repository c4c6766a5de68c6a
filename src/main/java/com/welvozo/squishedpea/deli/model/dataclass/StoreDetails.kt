package com.welvozo.squishedpea.deli.model.dataclass

/**
 * phoneNumber is a Long, so an ordinary ten-digit number fits.
 */
data class StoreDetails(
  val address1: String,
  val address2: String,
  val bannerId: String,
  val city: String,
  val latitude: Double,
  val longitude: Double,
  val phoneNumber: Long,
  val stateCode: String,
  val storeId: Int,
  val zip4Code: String,
  val zipCode: String
)
