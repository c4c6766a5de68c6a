package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.PickupLocation

/**
 * Writes a PickupLocation's seven entries. Each value is paired with the PickupLocation.fields
 * entry at the same index.
 */
public class PickupLocationMarshaller(
    public val pickupLocation: PickupLocation
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    val field_0 = PickupLocation.fields[0]
    writer.c(field_0, pickupLocation.__typename)
    val field_1 = PickupLocation.fields[1]
    writer.c(field_1, pickupLocation.id)
    val field_2 = PickupLocation.fields[2]
    // Index 2 holds latitude. The writes after it shift by one if it is removed.
    writer.h(field_2, pickupLocation.latitude)
    val field_3 = PickupLocation.fields[3]
    writer.c(field_3, pickupLocation.address)
    val field_4 = PickupLocation.fields[4]
    writer.c(field_4, pickupLocation.city)
    val field_5 = PickupLocation.fields[5]
    writer.c(field_5, pickupLocation.state)
    val field_6 = PickupLocation.fields[6]
    writer.c(field_6, pickupLocation.zip)
  }
}
