package com.welvozo.squishedpea

/**
 * Writes a DeliverySubscription2, the nested type read for Pending, field for field like the other
 * two subscription marshallers.
 */
class DeliverySubscription2Marshaller(
  val subscription: com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription2
) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription2.fields
    // Indexes 0 to 14 must follow DeliverySubscription2.fields; editing one of the three copies
    // does not update the others.
    writer.c(fields[0], this@DeliverySubscription2Marshaller.subscription.__typename)
    writer.c(fields[1], this@DeliverySubscription2Marshaller.subscription.autoRenewFlag)
    writer.c(fields[2], this@DeliverySubscription2Marshaller.subscription.description)
    writer.c(fields[3], this@DeliverySubscription2Marshaller.subscription.endDate)
    // Quantity fields share one numeric writer method, freeTrialFlag another, and price a third.
    writer.e(fields[4], this@DeliverySubscription2Marshaller.subscription.freeTrialDaysQty)
    writer.g(fields[5], this@DeliverySubscription2Marshaller.subscription.freeTrialFlag)
    writer.c(fields[6], this@DeliverySubscription2Marshaller.subscription.name)
    writer.h(fields[7], this@DeliverySubscription2Marshaller.subscription.price)
    writer.c(fields[8], this@DeliverySubscription2Marshaller.subscription.startDate)
    writer.c(fields[9], this@DeliverySubscription2Marshaller.subscription.subscriptionId)
    writer.e(fields[10], this@DeliverySubscription2Marshaller.subscription.termQty)
    writer.c(fields[11], this@DeliverySubscription2Marshaller.subscription.type)
    writer.e(fields[12], this@DeliverySubscription2Marshaller.subscription.orderQty)
    writer.e(fields[13], this@DeliverySubscription2Marshaller.subscription.sequence)
    writer.c(fields[14], this@DeliverySubscription2Marshaller.subscription.activeCd)
  }
}
