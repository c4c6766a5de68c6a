/*
 * Writes a UserSubscriptionsQuery.Current back out through Apollo's ResponseWriter, the reverse of
 * CurrentCompanionMapper. marshal walks Current.RESPONSE_FIELDS by index. It pairs each slot with
 * one property and the writer method for that property's type, and it hands the nested delivery
 * subscription to DeliverySubscriptionMarshaller.
 */
package com.welvozo.squishedpea

class CurrentMarshaller(
  val current: com.welvozo.squishedpea.UserSubscriptionsQuery.Current
) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.Current.RESPONSE_FIELDS
    // Indexes 0 to 16 must follow the order of RESPONSE_FIELDS, because moving a property or
    // inserting a field shifts every later pairing.
    writer.writeString(fields[0], this@CurrentMarshaller.current.__typename)
    writer.writeString(fields[1], this@CurrentMarshaller.current.userDeliverySubsId)
    writer.writeString(fields[2], this@CurrentMarshaller.current.userId)
    // A null deliverySubscription skips the let, so writeObject receives null instead of a
    // marshaller.
    writer.writeObject(fields[3], this@CurrentMarshaller.current.deliverySubscription?.let { deliverySubscription
          ->
        DeliverySubscriptionMarshaller(deliverySubscription)
    })
    writer.writeString(fields[4], this@CurrentMarshaller.current.startDate)
    writer.writeString(fields[5], this@CurrentMarshaller.current.expirationDate)
    writer.writeInt(fields[6], this@CurrentMarshaller.current.remainingQty)
    writer.writeDouble(fields[7], this@CurrentMarshaller.current.price)
    writer.writeDouble(fields[8], this@CurrentMarshaller.current.tax)
    writer.writeString(fields[9], this@CurrentMarshaller.current.billedFlag)
    writer.writeString(fields[10], this@CurrentMarshaller.current.billingTxnCd)
    writer.writeString(fields[11], this@CurrentMarshaller.current.autoRenewFlag)
    writer.writeString(fields[12], this@CurrentMarshaller.current.paymentMethodId)
    writer.writeString(fields[13], this@CurrentMarshaller.current.statusCd)
    // Here freeTrialFlag is written as a String, while the nested delivery subscription types
    // write their own freeTrialFlag with writeBoolean.
    writer.writeString(fields[14], this@CurrentMarshaller.current.freeTrialFlag)
    writer.writeString(fields[15], this@CurrentMarshaller.current.comment)
    writer.writeString(fields[16], this@CurrentMarshaller.current.creationDate)
  }
}
