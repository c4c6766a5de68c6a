package com.welvozo.squishedpea

/**
 * Writes Data through a ResponseWriter, wrapping its nested object in its own marshaller.
 */
class DataMarshaller(
  val `data`: com.welvozo.squishedpea.UserSubscriptionsQuery.Data
) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
    val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.Data.fields
    // When deliverySubscriptions is null a null object is written, keeping the key in the output.
    writer.writeObject(fields[0], this@DataMarshaller.`data`.deliverySubscriptions?.let { deliverySubscriptions ->
        DeliverySubscriptionsMarshaller(deliverySubscriptions)
    })
  }
}
