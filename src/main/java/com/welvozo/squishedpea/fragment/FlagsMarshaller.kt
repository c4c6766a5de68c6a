package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class FlagsMarshaller(
    private val flags: CartProduct.Flags,
) : ResponseFieldMarshaller {
    /**
     * Indexes 0 to 29 must line up with flagsFields one to one; a flag added to that array needs a
     * write here at the same index, or later values shift onto the wrong fields.
     */
    public override fun marshal(writer: ResponseWriter) {
        // Index 0 is __typename, written with c like the other text values.
        writer.c(CartProduct.Flags.flagsFields[0], flags.__typename)
        // Boolean flags go through g.
        writer.g(CartProduct.Flags.flagsFields[1], flags.active)
        writer.g(CartProduct.Flags.flagsFields[2], flags.antibioticFree)
        writer.g(CartProduct.Flags.flagsFields[3], flags.bogo)
        writer.g(CartProduct.Flags.flagsFields[4], flags.dairy)
        writer.g(CartProduct.Flags.flagsFields[5], flags.egg)
        writer.g(CartProduct.Flags.flagsFields[6], flags.gluten)
        writer.g(CartProduct.Flags.flagsFields[7], flags.hormoneFree)
        writer.g(CartProduct.Flags.flagsFields[8], flags.kosher)
        writer.g(CartProduct.Flags.flagsFields[9], flags.lactoseFree)
        writer.g(CartProduct.Flags.flagsFields[10], flags.longTermOutOfStock)
        writer.g(CartProduct.Flags.flagsFields[11], flags.lowPriceEveryday)
        writer.g(CartProduct.Flags.flagsFields[12], flags.natural)
        writer.g(CartProduct.Flags.flagsFields[13], flags.newArrival)
        writer.g(CartProduct.Flags.flagsFields[14], flags.nitrateFree)
        writer.g(CartProduct.Flags.flagsFields[15], flags.nitriteFree)
        writer.g(CartProduct.Flags.flagsFields[16], flags.nonGMO)
        writer.g(CartProduct.Flags.flagsFields[17], flags.organic)
        writer.g(CartProduct.Flags.flagsFields[18], flags.outOfStock)
        writer.g(CartProduct.Flags.flagsFields[19], flags.peanut)
        writer.g(CartProduct.Flags.flagsFields[20], flags.preferredItem)
        writer.g(CartProduct.Flags.flagsFields[21], flags.privateLabel)
        writer.g(CartProduct.Flags.flagsFields[22], flags.sale)
        writer.g(CartProduct.Flags.flagsFields[23], flags.sample)
        // specialCode is the only non-boolean flag, so it uses c instead of g; keep that if the
        // order changes.
        writer.c(CartProduct.Flags.flagsFields[24], flags.specialCode)
        writer.g(CartProduct.Flags.flagsFields[25], flags.suppressed)
        writer.g(CartProduct.Flags.flagsFields[26], flags.upromise)
        writer.g(CartProduct.Flags.flagsFields[27], flags.vegan)
        writer.g(CartProduct.Flags.flagsFields[28], flags.vegeterian)
        writer.g(CartProduct.Flags.flagsFields[29], flags.wheatFree)
    }
}
