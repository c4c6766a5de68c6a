/*
 * A stateless singleton Function1 that reads the DeliverySubscription1 held by a Past record,
 * delegating to DeliverySubscription1.read with the given ResponseReader.
 */
package com.welvozo.squishedpea

internal object PastDeliverySubscriptionReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription1> { 
  override fun invoke(
    reader: com.apollographql.apollo.api.internal.ResponseReader
  ): com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription1 {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription1.RESPONSE_FIELDS
    return UserSubscriptionsQuery.DeliverySubscription1.read(reader)
  }
}
