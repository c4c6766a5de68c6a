package com.welvozo.squishedpea

/**
 * Builds Data from a response by reading its single nested deliverySubscriptions object.
 */
class DataCompanionMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<com.welvozo.squishedpea.UserSubscriptionsQuery.Data> { 
  override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader):
      com.welvozo.squishedpea.UserSubscriptionsQuery.Data {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.Data.fields
    return UserSubscriptionsQuery.Data(
      deliverySubscriptions = reader.readObject<com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscriptions>(fields[0], DataDeliverySubscriptionsReader)
    )
  }
}
