package com.welvozo.squishedpea.deli.model.dataclass

/**
 * phoneNumber is an Int, so numbers beyond Int.MAX_VALUE, about 2.1 billion, cannot fit.
 */
data class StoreDetails(
  val address1: String,
  val address2: String,
  val bannerId: String,
  val city: String,
  val latitude: Double,
  val longitude: Double,
  val phoneNumber: Int,
  val stateCode: String,
  val storeId: Int,
  val zip4Code: String,
  val zipCode: String
)
