/*
 * ResponseFieldMapper for UserSubscriptionsQuery.DeliverySubscription, the subscription type held
 * by Current. map delegates entirely to DeliverySubscription.read.
 */
package com.welvozo.squishedpea

class DeliverySubscriptionCompanionMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription> { 
  override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader):
      com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription.RESPONSE_FIELDS
    return UserSubscriptionsQuery.DeliverySubscription.read(reader)
  }
}
