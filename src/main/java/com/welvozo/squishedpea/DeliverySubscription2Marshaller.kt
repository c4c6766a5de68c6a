/*
 * Serializes UserSubscriptionsQuery.DeliverySubscription2 through Apollo's ResponseWriter with the
 * same fifteen-field layout as the other two delivery subscription marshallers. marshal walks
 * DeliverySubscription2.RESPONSE_FIELDS by index and picks the writer method that matches each
 * property's type, from __typename at index 0 to activeCd at index 14.
 */
package com.welvozo.squishedpea

class DeliverySubscription2Marshaller(
  val subscription: com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription2
) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription2.RESPONSE_FIELDS
    // Every index must match its position in RESPONSE_FIELDS, or values land under the wrong field
    // names.
    writer.writeString(fields[0], this@DeliverySubscription2Marshaller.subscription.__typename)
    writer.writeString(fields[1], this@DeliverySubscription2Marshaller.subscription.autoRenewFlag)
    writer.writeString(fields[2], this@DeliverySubscription2Marshaller.subscription.description)
    writer.writeString(fields[3], this@DeliverySubscription2Marshaller.subscription.endDate)
    // writeInt and writeBoolean take only Int and Boolean values, so changing the type of
    // freeTrialDaysQty or freeTrialFlag also means changing its writer call.
    writer.writeInt(fields[4], this@DeliverySubscription2Marshaller.subscription.freeTrialDaysQty)
    writer.writeBoolean(fields[5], this@DeliverySubscription2Marshaller.subscription.freeTrialFlag)
    writer.writeString(fields[6], this@DeliverySubscription2Marshaller.subscription.name)
    writer.writeDouble(fields[7], this@DeliverySubscription2Marshaller.subscription.price)
    writer.writeString(fields[8], this@DeliverySubscription2Marshaller.subscription.startDate)
    writer.writeString(fields[9], this@DeliverySubscription2Marshaller.subscription.subscriptionId)
    writer.writeInt(fields[10], this@DeliverySubscription2Marshaller.subscription.termQty)
    writer.writeString(fields[11], this@DeliverySubscription2Marshaller.subscription.type)
    writer.writeInt(fields[12], this@DeliverySubscription2Marshaller.subscription.orderQty)
    writer.writeInt(fields[13], this@DeliverySubscription2Marshaller.subscription.sequence)
    writer.writeString(fields[14], this@DeliverySubscription2Marshaller.subscription.activeCd)
  }
}
