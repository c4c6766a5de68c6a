package com.welvozo.squishedpea

/**
 * Writes a Current back through a ResponseWriter, one call per entry of Current.fields.
 */
class CurrentMarshaller(
  val current: com.welvozo.squishedpea.UserSubscriptionsQuery.Current
) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.Current.fields
    // Each index must line up with Current.fields; inserting or reordering a field there shifts
    // every later write onto the wrong key.
    writer.c(fields[0], this@CurrentMarshaller.current.__typename)
    writer.c(fields[1], this@CurrentMarshaller.current.userDeliverySubsId)
    writer.c(fields[2], this@CurrentMarshaller.current.userId)
    // A null deliverySubscription is written as a null object rather than skipped, so the key
    // stays present.
    writer.writeObject(fields[3], this@CurrentMarshaller.current.deliverySubscription?.let { deliverySubscription
          ->
        DeliverySubscriptionMarshaller(deliverySubscription)
    })
    writer.c(fields[4], this@CurrentMarshaller.current.startDate)
    writer.c(fields[5], this@CurrentMarshaller.current.expirationDate)
    // remainingQty uses a different writer method than the string-like fields, matching its
    // numeric type.
    writer.e(fields[6], this@CurrentMarshaller.current.remainingQty)
    // price and tax share one writer method, distinct from the quantity method used for
    // remainingQty.
    writer.h(fields[7], this@CurrentMarshaller.current.price)
    writer.h(fields[8], this@CurrentMarshaller.current.tax)
    writer.c(fields[9], this@CurrentMarshaller.current.billedFlag)
    writer.c(fields[10], this@CurrentMarshaller.current.billingTxnCd)
    writer.c(fields[11], this@CurrentMarshaller.current.autoRenewFlag)
    writer.c(fields[12], this@CurrentMarshaller.current.paymentMethodId)
    writer.c(fields[13], this@CurrentMarshaller.current.statusCd)
    writer.c(fields[14], this@CurrentMarshaller.current.freeTrialFlag)
    writer.c(fields[15], this@CurrentMarshaller.current.comment)
    writer.c(fields[16], this@CurrentMarshaller.current.creationDate)
  }
}
