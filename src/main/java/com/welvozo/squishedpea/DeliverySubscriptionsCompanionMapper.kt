/*
 * ResponseFieldMapper for UserSubscriptionsQuery.DeliverySubscriptions. map returns what
 * DeliverySubscriptions.read builds, matching what DataDeliverySubscriptionsReader produces.
 */
package com.welvozo.squishedpea

class DeliverySubscriptionsCompanionMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscriptions> { 
  override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader):
      com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscriptions {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscriptions.RESPONSE_FIELDS
    return UserSubscriptionsQuery.DeliverySubscriptions.read(reader)
  }
}
