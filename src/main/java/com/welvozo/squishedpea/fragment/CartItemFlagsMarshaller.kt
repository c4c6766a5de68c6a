/*
 * Writes every property of one CartItem.Flags to an Apollo ResponseWriter, each against the FIELDS
 * entry at the same position. The type name and specialCode go out as strings and the other
 * twenty-eight go out as booleans. The marshaller keeps only the Flags value it was built with, so
 * it can be called on any writer.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class CartItemFlagsMarshaller(
  private val flags: CartItem.Flags
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    // FIELDS is read once into a local. Each index must name the same field as the property
    // written with it, or the value lands under the wrong key.
    val `$fields` = CartItem.Flags.FIELDS
    writer.writeString(`$fields`[0], flags.__typename)
    writer.writeBoolean(`$fields`[1], flags.active)
    writer.writeBoolean(`$fields`[2], flags.antibioticFree)
    writer.writeBoolean(`$fields`[3], flags.bogo)
    writer.writeBoolean(`$fields`[4], flags.dairy)
    writer.writeBoolean(`$fields`[5], flags.egg)
    writer.writeBoolean(`$fields`[6], flags.gluten)
    writer.writeBoolean(`$fields`[7], flags.hormoneFree)
    writer.writeBoolean(`$fields`[8], flags.kosher)
    writer.writeBoolean(`$fields`[9], flags.lactoseFree)
    writer.writeBoolean(`$fields`[10], flags.longTermOutOfStock)
    writer.writeBoolean(`$fields`[11], flags.lowPriceEveryday)
    writer.writeBoolean(`$fields`[12], flags.natural)
    writer.writeBoolean(`$fields`[13], flags.newArrival)
    writer.writeBoolean(`$fields`[14], flags.nitrateFree)
    writer.writeBoolean(`$fields`[15], flags.nitriteFree)
    writer.writeBoolean(`$fields`[16], flags.nonGMO)
    writer.writeBoolean(`$fields`[17], flags.organic)
    writer.writeBoolean(`$fields`[18], flags.outOfStock)
    writer.writeBoolean(`$fields`[19], flags.peanut)
    writer.writeBoolean(`$fields`[20], flags.preferredItem)
    writer.writeBoolean(`$fields`[21], flags.privateLabel)
    writer.writeBoolean(`$fields`[22], flags.sale)
    writer.writeBoolean(`$fields`[23], flags.sample)
    // specialCode sits at index 24 among the booleans and is the only one of them written as a
    // string, so the definition at that index is expected to describe a string.
    writer.writeString(`$fields`[24], flags.specialCode)
    writer.writeBoolean(`$fields`[25], flags.suppressed)
    writer.writeBoolean(`$fields`[26], flags.upromise)
    writer.writeBoolean(`$fields`[27], flags.vegan)
    writer.writeBoolean(`$fields`[28], flags.vegeterian)
    writer.writeBoolean(`$fields`[29], flags.wheatFree)
  }
}
