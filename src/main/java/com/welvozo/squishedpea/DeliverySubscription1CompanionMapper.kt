/*
 * ResponseFieldMapper for UserSubscriptionsQuery.DeliverySubscription1, the subscription type held
 * by Past. map returns whatever DeliverySubscription1.read builds from the reader.
 */
package com.welvozo.squishedpea

class DeliverySubscription1CompanionMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription1> { 
  override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader):
      com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription1 {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription1.RESPONSE_FIELDS
    return UserSubscriptionsQuery.DeliverySubscription1.read(reader)
  }
}
