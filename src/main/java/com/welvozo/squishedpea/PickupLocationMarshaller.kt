/*
 * Writes a PickupLocation through an Apollo ResponseWriter as seven entries in FIELDS order:
 * __typename and id as strings, one Double, then four address strings.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.PickupLocation

public class PickupLocationMarshaller(
    public val pickupLocation: PickupLocation
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    val field_0 = PickupLocation.FIELDS[0]
    writer.writeString(field_0, pickupLocation.__typename)
    val field_1 = PickupLocation.FIELDS[1]
    writer.writeString(field_1, pickupLocation.id)
    val field_2 = PickupLocation.FIELDS[2]
    // FIELDS[2] is written with writeDouble, so that entry must describe a Double; every other
    // entry here is written as a string.
    writer.writeDouble(field_2, pickupLocation.latitude)
    val field_3 = PickupLocation.FIELDS[3]
    // The address parts take indexes 3 to 6 in the order address, city, state, zip.
    writer.writeString(field_3, pickupLocation.address)
    val field_4 = PickupLocation.FIELDS[4]
    writer.writeString(field_4, pickupLocation.city)
    val field_5 = PickupLocation.FIELDS[5]
    writer.writeString(field_5, pickupLocation.state)
    val field_6 = PickupLocation.FIELDS[6]
    writer.writeString(field_6, pickupLocation.zip)
  }
}
