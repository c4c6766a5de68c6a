/*
 * Serializes the UserSubscriptionsQuery.DeliverySubscription nested inside a Current record.
 * CurrentMarshaller builds one of these only when deliverySubscription is non-null. marshal writes
 * the fifteen slots of DeliverySubscription.RESPONSE_FIELDS in index order, using writeInt for
 * freeTrialDaysQty, termQty, orderQty and sequence, writeBoolean for freeTrialFlag, writeDouble
 * for price, and writeString for the rest.
 */
package com.welvozo.squishedpea

class DeliverySubscriptionMarshaller(
  val subscription: com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription
) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription.RESPONSE_FIELDS
    // The pairing of index and property must follow RESPONSE_FIELDS exactly; swapping two lines
    // would write each value under the other's field name.
    writer.writeString(fields[0], this@DeliverySubscriptionMarshaller.subscription.__typename)
    writer.writeString(fields[1], this@DeliverySubscriptionMarshaller.subscription.autoRenewFlag)
    writer.writeString(fields[2], this@DeliverySubscriptionMarshaller.subscription.description)
    writer.writeString(fields[3], this@DeliverySubscriptionMarshaller.subscription.endDate)
    writer.writeInt(fields[4], this@DeliverySubscriptionMarshaller.subscription.freeTrialDaysQty)
    writer.writeBoolean(fields[5], this@DeliverySubscriptionMarshaller.subscription.freeTrialFlag)
    writer.writeString(fields[6], this@DeliverySubscriptionMarshaller.subscription.name)
    writer.writeDouble(fields[7], this@DeliverySubscriptionMarshaller.subscription.price)
    writer.writeString(fields[8], this@DeliverySubscriptionMarshaller.subscription.startDate)
    writer.writeString(fields[9], this@DeliverySubscriptionMarshaller.subscription.subscriptionId)
    writer.writeInt(fields[10], this@DeliverySubscriptionMarshaller.subscription.termQty)
    writer.writeString(fields[11], this@DeliverySubscriptionMarshaller.subscription.type)
    writer.writeInt(fields[12], this@DeliverySubscriptionMarshaller.subscription.orderQty)
    writer.writeInt(fields[13], this@DeliverySubscriptionMarshaller.subscription.sequence)
    // activeCd at index 14 is the last write, so a field added to RESPONSE_FIELDS needs a matching
    // write here or it never reaches the writer.
    writer.writeString(fields[14], this@DeliverySubscriptionMarshaller.subscription.activeCd)
  }
}
