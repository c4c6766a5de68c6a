/*
 * Writes a UserSubscriptionsQuery.DeliverySubscriptions through Apollo's ResponseWriter: its
 * __typename first, then the nested userSubscriptions object.
 */
package com.welvozo.squishedpea

class DeliverySubscriptionsMarshaller(
  val subscriptions: com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscriptions
) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscriptions.RESPONSE_FIELDS
    writer.writeString(fields[0], this@DeliverySubscriptionsMarshaller.subscriptions.__typename)
    // userSubscriptions supplies its own marshaller(), and when it is null the let yields null, so
    // writeObject gets null.
    writer.writeObject(fields[1], this@DeliverySubscriptionsMarshaller.subscriptions.userSubscriptions?.let {
        userSubscriptions -> userSubscriptions.marshaller() })
  }
}
