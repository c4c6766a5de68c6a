/*
 * Writes a UserSubscriptionsQuery.Past through Apollo's ResponseWriter with the same
 * seventeen-field layout that CurrentMarshaller uses for Current. marshal pairs each index of
 * Past.RESPONSE_FIELDS with one property and its writer. It passes the nested subscription to
 * DeliverySubscription1Marshaller, since Past holds a DeliverySubscription1.
 */
package com.welvozo.squishedpea

class PastMarshaller(
  val past: com.welvozo.squishedpea.UserSubscriptionsQuery.Past
) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.Past.RESPONSE_FIELDS
    writer.writeString(fields[0], this@PastMarshaller.past.__typename)
    writer.writeString(fields[1], this@PastMarshaller.past.userDeliverySubsId)
    writer.writeString(fields[2], this@PastMarshaller.past.userId)
    // When deliverySubscription is null, no marshaller is built and writeObject gets null.
    writer.writeObject(fields[3], this@PastMarshaller.past.deliverySubscription?.let { deliverySubscription
          ->
        DeliverySubscription1Marshaller(deliverySubscription)
    })
    writer.writeString(fields[4], this@PastMarshaller.past.startDate)
    writer.writeString(fields[5], this@PastMarshaller.past.expirationDate)
    // remainingQty goes through writeInt, and price and tax through writeDouble, so each writer
    // call must match the property's declared type.
    writer.writeInt(fields[6], this@PastMarshaller.past.remainingQty)
    writer.writeDouble(fields[7], this@PastMarshaller.past.price)
    writer.writeDouble(fields[8], this@PastMarshaller.past.tax)
    writer.writeString(fields[9], this@PastMarshaller.past.billedFlag)
    writer.writeString(fields[10], this@PastMarshaller.past.billingTxnCd)
    writer.writeString(fields[11], this@PastMarshaller.past.autoRenewFlag)
    writer.writeString(fields[12], this@PastMarshaller.past.paymentMethodId)
    writer.writeString(fields[13], this@PastMarshaller.past.statusCd)
    writer.writeString(fields[14], this@PastMarshaller.past.freeTrialFlag)
    writer.writeString(fields[15], this@PastMarshaller.past.comment)
    writer.writeString(fields[16], this@PastMarshaller.past.creationDate)
  }
}
