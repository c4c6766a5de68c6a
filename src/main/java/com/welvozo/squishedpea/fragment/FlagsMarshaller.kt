/*
 * Writes a Flags object into a response writer as thirty values, each paired with the field
 * definition at the same index of flagsFields. Index 0 is the typename, index 24 is the only
 * string among the flags, and every other index is written as a boolean.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class FlagsMarshaller(
    private val flags: CartProduct.Flags,
) : ResponseFieldMarshaller {
    /**
     * Each index is read directly. A field array with fewer than thirty entries throws an index
     * out of bounds exception at the first missing index, and entries after index 29 are never
     * written.
     */
    public override fun marshal(writer: ResponseWriter) {
        writer.writeString(CartProduct.Flags.flagsFields[0], flags.__typename)
        // After the typename, the writes follow the alphabetical order of the property names.
        // Inserting a flag in that order shifts every later index by one, both here and in
        // flagsFields.
        writer.writeBoolean(CartProduct.Flags.flagsFields[1], flags.active)
        writer.writeBoolean(CartProduct.Flags.flagsFields[2], flags.antibioticFree)
        writer.writeBoolean(CartProduct.Flags.flagsFields[3], flags.bogo)
        writer.writeBoolean(CartProduct.Flags.flagsFields[4], flags.dairy)
        writer.writeBoolean(CartProduct.Flags.flagsFields[5], flags.egg)
        writer.writeBoolean(CartProduct.Flags.flagsFields[6], flags.gluten)
        writer.writeBoolean(CartProduct.Flags.flagsFields[7], flags.hormoneFree)
        writer.writeBoolean(CartProduct.Flags.flagsFields[8], flags.kosher)
        writer.writeBoolean(CartProduct.Flags.flagsFields[9], flags.lactoseFree)
        writer.writeBoolean(CartProduct.Flags.flagsFields[10], flags.longTermOutOfStock)
        writer.writeBoolean(CartProduct.Flags.flagsFields[11], flags.lowPriceEveryday)
        writer.writeBoolean(CartProduct.Flags.flagsFields[12], flags.natural)
        writer.writeBoolean(CartProduct.Flags.flagsFields[13], flags.newArrival)
        writer.writeBoolean(CartProduct.Flags.flagsFields[14], flags.nitrateFree)
        writer.writeBoolean(CartProduct.Flags.flagsFields[15], flags.nitriteFree)
        writer.writeBoolean(CartProduct.Flags.flagsFields[16], flags.nonGMO)
        writer.writeBoolean(CartProduct.Flags.flagsFields[17], flags.organic)
        writer.writeBoolean(CartProduct.Flags.flagsFields[18], flags.outOfStock)
        writer.writeBoolean(CartProduct.Flags.flagsFields[19], flags.peanut)
        writer.writeBoolean(CartProduct.Flags.flagsFields[20], flags.preferredItem)
        writer.writeBoolean(CartProduct.Flags.flagsFields[21], flags.privateLabel)
        writer.writeBoolean(CartProduct.Flags.flagsFields[22], flags.sale)
        writer.writeBoolean(CartProduct.Flags.flagsFields[23], flags.sample)
        // specialCode is written with writeString, unlike the flags around it, so the definition
        // at index 24 must be a string field to match.
        writer.writeString(CartProduct.Flags.flagsFields[24], flags.specialCode)
        writer.writeBoolean(CartProduct.Flags.flagsFields[25], flags.suppressed)
        writer.writeBoolean(CartProduct.Flags.flagsFields[26], flags.upromise)
        writer.writeBoolean(CartProduct.Flags.flagsFields[27], flags.vegan)
        writer.writeBoolean(CartProduct.Flags.flagsFields[28], flags.vegeterian)
        writer.writeBoolean(CartProduct.Flags.flagsFields[29], flags.wheatFree)
    }
}
