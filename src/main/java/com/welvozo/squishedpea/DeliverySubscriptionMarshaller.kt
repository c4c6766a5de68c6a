package com.welvozo.squishedpea

/**
 * Writes a DeliverySubscription; indexes 0 to 14 must follow DeliverySubscription.fields exactly.
 */
class DeliverySubscriptionMarshaller(
  val subscription: com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription
) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscription.fields
    // __typename goes first at index 0, as in fields, and a reorder there misplaces every later
    // value.
    writer.c(fields[0], this@DeliverySubscriptionMarshaller.subscription.__typename)
    writer.c(fields[1], this@DeliverySubscriptionMarshaller.subscription.autoRenewFlag)
    writer.c(fields[2], this@DeliverySubscriptionMarshaller.subscription.description)
    writer.c(fields[3], this@DeliverySubscriptionMarshaller.subscription.endDate)
    // freeTrialDaysQty, termQty, orderQty and sequence share one numeric writer method;
    // freeTrialFlag uses a separate one.
    writer.e(fields[4], this@DeliverySubscriptionMarshaller.subscription.freeTrialDaysQty)
    writer.g(fields[5], this@DeliverySubscriptionMarshaller.subscription.freeTrialFlag)
    writer.c(fields[6], this@DeliverySubscriptionMarshaller.subscription.name)
    // price uses the same writer method as price and tax in CurrentMarshaller.
    writer.h(fields[7], this@DeliverySubscriptionMarshaller.subscription.price)
    writer.c(fields[8], this@DeliverySubscriptionMarshaller.subscription.startDate)
    writer.c(fields[9], this@DeliverySubscriptionMarshaller.subscription.subscriptionId)
    writer.e(fields[10], this@DeliverySubscriptionMarshaller.subscription.termQty)
    writer.c(fields[11], this@DeliverySubscriptionMarshaller.subscription.type)
    writer.e(fields[12], this@DeliverySubscriptionMarshaller.subscription.orderQty)
    writer.e(fields[13], this@DeliverySubscriptionMarshaller.subscription.sequence)
    writer.c(fields[14], this@DeliverySubscriptionMarshaller.subscription.activeCd)
  }
}
