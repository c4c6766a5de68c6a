/*
 * A stateless singleton function that turns a ResponseReader into
 * UserSubscriptionsQuery.DeliverySubscription by passing the reader to DeliverySubscription.read.
 * As a Function1, it fits wherever a (ResponseReader) -> DeliverySubscription lambda is expected.
 */
package com.welvozo.squishedpea

internal object CurrentDeliverySubscriptionReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription> { 
  override fun invoke(
    reader: com.apollographql.apollo.api.internal.ResponseReader
  ): com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription.RESPONSE_FIELDS
    return UserSubscriptionsQuery.DeliverySubscription.read(reader)
  }
}
