/*
 * Writes a PickupLocation1 as two strings, __typename at FIELDS[0] and id at FIELDS[1];
 * PendingOrderMarshaller uses it for an order's nested pickupLocation.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.PickupLocation1

public class PickupLocation1Marshaller(
    public val pickupLocation1: PickupLocation1
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    val field_0 = PickupLocation1.FIELDS[0]
    writer.writeString(field_0, pickupLocation1.__typename)
    val field_1 = PickupLocation1.FIELDS[1]
    writer.writeString(field_1, pickupLocation1.id)
  }
}
