/*
 * A stateless singleton Function1 that reads a UserSubscriptionsQuery.DeliverySubscriptions from a
 * ResponseReader by handing the reader to DeliverySubscriptions.read. One instance serves every
 * call.
 */
package com.welvozo.squishedpea

internal object DataDeliverySubscriptionsReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscriptions> { 
  override fun invoke(
    reader: com.apollographql.apollo.api.internal.ResponseReader
  ): com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscriptions {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscriptions.RESPONSE_FIELDS
    return UserSubscriptionsQuery.DeliverySubscriptions.read(reader)
  }
}
