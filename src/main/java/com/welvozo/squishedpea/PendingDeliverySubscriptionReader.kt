/*
 * A stateless singleton Function1 that reads UserSubscriptionsQuery.DeliverySubscription2, the
 * subscription type for pending records, by passing the ResponseReader to
 * DeliverySubscription2.read.
 */
package com.welvozo.squishedpea

internal object PendingDeliverySubscriptionReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription2> { 
  override fun invoke(
    reader: com.apollographql.apollo.api.internal.ResponseReader
  ): com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription2 {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription2.RESPONSE_FIELDS
    return UserSubscriptionsQuery.DeliverySubscription2.read(reader)
  }
}
