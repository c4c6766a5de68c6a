/*
 * A stateless singleton Function1 that reads UserSubscriptionsQuery.UserSubscriptions, the object
 * nested under DeliverySubscriptions, by handing the ResponseReader to UserSubscriptions.read.
 */
package com.welvozo.squishedpea

internal object DeliverySubscriptionsUserSubscriptionsReader : kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, com.welvozo.squishedpea.UserSubscriptionsQuery.UserSubscriptions> { 
  override fun invoke(
    reader: com.apollographql.apollo.api.internal.ResponseReader
  ): com.welvozo.squishedpea.UserSubscriptionsQuery.UserSubscriptions {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.UserSubscriptions.RESPONSE_FIELDS
    return UserSubscriptionsQuery.UserSubscriptions.read(reader)
  }
}
