package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.fragment.Product.Flags

class FlagsMarshaller(
  val flags: Flags
) : ResponseFieldMarshaller {
  /**
   * Writes all 30 FIELDS entries by index, so adding or reordering a flag in FIELDS requires the
   * same change here.
   */
  override fun a(writer: ResponseWriter) {
    val fields = Flags.FIELDS
    // Only typename and specialCode, at 0 and 24, use c; every other index uses g, the writer for
    // the boolean flags.
    writer.c(fields[0], flags.typename)
    writer.g(fields[1], flags.active)
    writer.g(fields[2], flags.antibioticFree)
    writer.g(fields[3], flags.bogo)
    writer.g(fields[4], flags.dairy)
    writer.g(fields[5], flags.egg)
    writer.g(fields[6], flags.gluten)
    writer.g(fields[7], flags.hormoneFree)
    writer.g(fields[8], flags.kosher)
    writer.g(fields[9], flags.lactoseFree)
    writer.g(fields[10], flags.longTermOutOfStock)
    writer.g(fields[11], flags.lowPriceEveryday)
    writer.g(fields[12], flags.natural)
    writer.g(fields[13], flags.newArrival)
    writer.g(fields[14], flags.nitrateFree)
    writer.g(fields[15], flags.nitriteFree)
    writer.g(fields[16], flags.nonGMO)
    writer.g(fields[17], flags.organic)
    writer.g(fields[18], flags.outOfStock)
    writer.g(fields[19], flags.peanut)
    writer.g(fields[20], flags.preferredItem)
    writer.g(fields[21], flags.privateLabel)
    writer.g(fields[22], flags.sale)
    writer.g(fields[23], flags.sample)
    // specialCode breaks the g run, so an edit that assumes every index from 1 to 29 is a flag
    // would write the wrong type.
    writer.c(fields[24], flags.specialCode)
    writer.g(fields[25], flags.suppressed)
    writer.g(fields[26], flags.upromise)
    writer.g(fields[27], flags.vegan)
    writer.g(fields[28], flags.vegeterian)
    writer.g(fields[29], flags.wheatFree)
  }
}
