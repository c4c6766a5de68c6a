/*
 * Serializes a UserSubscriptionsQuery.DeliverySubscription1, the subscription nested in a Past
 * record, through Apollo's ResponseWriter. marshal writes fields 0 to 14 of
 * DeliverySubscription1.RESPONSE_FIELDS in order, choosing writeString, writeInt, writeBoolean or
 * writeDouble to match each property's type. PastMarshaller creates one of these for each non-null
 * deliverySubscription.
 */
package com.welvozo.squishedpea

class DeliverySubscription1Marshaller(
  val subscription: com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription1
) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription1.RESPONSE_FIELDS
    // Each index must line up with RESPONSE_FIELDS, or a value is written under another field's
    // name.
    writer.writeString(fields[0], this@DeliverySubscription1Marshaller.subscription.__typename)
    writer.writeString(fields[1], this@DeliverySubscription1Marshaller.subscription.autoRenewFlag)
    writer.writeString(fields[2], this@DeliverySubscription1Marshaller.subscription.description)
    writer.writeString(fields[3], this@DeliverySubscription1Marshaller.subscription.endDate)
    writer.writeInt(fields[4], this@DeliverySubscription1Marshaller.subscription.freeTrialDaysQty)
    // Unlike the String flags on Past, freeTrialFlag here is a Boolean, so it goes through
    // writeBoolean.
    writer.writeBoolean(fields[5], this@DeliverySubscription1Marshaller.subscription.freeTrialFlag)
    writer.writeString(fields[6], this@DeliverySubscription1Marshaller.subscription.name)
    writer.writeDouble(fields[7], this@DeliverySubscription1Marshaller.subscription.price)
    writer.writeString(fields[8], this@DeliverySubscription1Marshaller.subscription.startDate)
    writer.writeString(fields[9], this@DeliverySubscription1Marshaller.subscription.subscriptionId)
    writer.writeInt(fields[10], this@DeliverySubscription1Marshaller.subscription.termQty)
    writer.writeString(fields[11], this@DeliverySubscription1Marshaller.subscription.type)
    writer.writeInt(fields[12], this@DeliverySubscription1Marshaller.subscription.orderQty)
    writer.writeInt(fields[13], this@DeliverySubscription1Marshaller.subscription.sequence)
    writer.writeString(fields[14], this@DeliverySubscription1Marshaller.subscription.activeCd)
  }
}
