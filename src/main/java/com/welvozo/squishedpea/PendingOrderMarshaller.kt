/*
 * Writes one PendingOrder through an Apollo ResponseWriter as fourteen FIELDS entries, indexes 0
 * to 13, matched to properties by position. Scalars go out directly, enums as raw strings and
 * serviceLocationId as a custom scalar, while three nested objects use their own marshallers.
 * PendingOrdersListWriter creates one of these per list item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.PendingOrder

public class PendingOrderMarshaller(
  public val pendingOrder: PendingOrder,
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val field = PendingOrder.FIELDS[0]
    writer.writeString(field, pendingOrder.__typename)
    val field_1 = PendingOrder.FIELDS[1]
    writer.writeString(field_1, pendingOrder.orderId)
    val field_2 = PendingOrder.FIELDS[2]
    writer.writeString(field_2, pendingOrder.date)
    val field_3 = PendingOrder.FIELDS[3]
    writer.writeString(field_3, pendingOrder.timeEnd)
    val field_4 = PendingOrder.FIELDS[4]
    writer.writeString(field_4, pendingOrder.timeStart)
    val field_5 = PendingOrder.FIELDS[5]
    writer.writeString(field_5, pendingOrder.cutoffTime)
    val field_6 = PendingOrder.FIELDS[6]
    writer.writeBoolean(field_6, pendingOrder.isPastCutoff)
    val field_7 = PendingOrder.FIELDS[7]
    // Enums are written by rawValue; a null status or serviceType writes a null string instead of
    // failing.
    writer.writeString(field_7, pendingOrder.status?.rawValue)
    val field_8 = PendingOrder.FIELDS[8]
    writer.writeString(field_8, pendingOrder.serviceType?.rawValue)
    val field_9 = PendingOrder.FIELDS[9]
    // The entry at index 9 must be a ResponseField.CustomTypeField, or this cast throws
    // ClassCastException before the value is written.
    writer.writeCustom(field_9 as ResponseField.CustomTypeField, pendingOrder.serviceLocationId)
    val field_10 = PendingOrder.FIELDS[10]
    writer.writeString(field_10, pendingOrder.createDate)
    val field_11 = PendingOrder.FIELDS[11]
    // Each nested object writes null when absent, otherwise it is wrapped in its marshaller, which
    // writes that object's own fields.
    writer.writeObject(field_11, pendingOrder.deliveryLocation?.let { deliveryLocation->
  DeliveryLocationMarshaller(deliveryLocation) })
    val field_12 = PendingOrder.FIELDS[12]
    writer.writeObject(field_12, pendingOrder.orderProgress?.let { orderProgress->
      OrderProgressMarshaller( orderProgress)
    })
    val field_13 = PendingOrder.FIELDS[13]
    // The pickup location uses PickupLocation1Marshaller, which writes only __typename and id.
    writer.writeObject(field_13, pendingOrder.pickupLocation?.let{ pickupLocation1 ->
      PickupLocation1Marshaller(pickupLocation1) })
  }
}
