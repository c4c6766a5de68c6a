package com.welvozo.squishedpea

/**
 * Writes a DeliverySubscription1, the nested type under Past, with the same fifteen-field layout
 * as DeliverySubscription.
 */
class DeliverySubscription1Marshaller(
  val subscription: com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription1
) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription1.fields
    // Indexes 0 to 14 must match DeliverySubscription1.fields; a shifted index writes a value
    // under the wrong key.
    writer.c(fields[0], this@DeliverySubscription1Marshaller.subscription.__typename)
    writer.c(fields[1], this@DeliverySubscription1Marshaller.subscription.autoRenewFlag)
    writer.c(fields[2], this@DeliverySubscription1Marshaller.subscription.description)
    writer.c(fields[3], this@DeliverySubscription1Marshaller.subscription.endDate)
    // The quantity fields share one writer method; freeTrialFlag at index 5 uses another, so the
    // types must stay matched.
    writer.e(fields[4], this@DeliverySubscription1Marshaller.subscription.freeTrialDaysQty)
    writer.g(fields[5], this@DeliverySubscription1Marshaller.subscription.freeTrialFlag)
    writer.c(fields[6], this@DeliverySubscription1Marshaller.subscription.name)
    writer.h(fields[7], this@DeliverySubscription1Marshaller.subscription.price)
    writer.c(fields[8], this@DeliverySubscription1Marshaller.subscription.startDate)
    writer.c(fields[9], this@DeliverySubscription1Marshaller.subscription.subscriptionId)
    writer.e(fields[10], this@DeliverySubscription1Marshaller.subscription.termQty)
    writer.c(fields[11], this@DeliverySubscription1Marshaller.subscription.type)
    writer.e(fields[12], this@DeliverySubscription1Marshaller.subscription.orderQty)
    writer.e(fields[13], this@DeliverySubscription1Marshaller.subscription.sequence)
    writer.c(fields[14], this@DeliverySubscription1Marshaller.subscription.activeCd)
  }
}
