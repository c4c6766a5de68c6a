/*
 * ResponseFieldMapper for UserSubscriptionsQuery.DeliverySubscription2, the type
 * PendingDeliverySubscriptionReader also produces. map returns the result of
 * DeliverySubscription2.read on the given reader.
 */
package com.welvozo.squishedpea

class DeliverySubscription2CompanionMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription2> { 
  override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader):
      com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription2 {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription2.RESPONSE_FIELDS
    return UserSubscriptionsQuery.DeliverySubscription2.read(reader)
  }
}
