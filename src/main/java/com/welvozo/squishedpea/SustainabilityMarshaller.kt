/*
 * Writes a GetProductsQuery.Sustainability's typename, id and name through a ResponseWriter, using
 * Sustainability.FIELDS positions 0 to 2.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class SustainabilityMarshaller(
  val sustainability: GetProductsQuery.Sustainability
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val `$fields` = GetProductsQuery.Sustainability.FIELDS
    writer.writeString(`$fields`[0], sustainability.__typename)
    // writeCustom takes a CustomTypeField, so this cast throws if FIELDS[1] is declared as another
    // field kind.
    writer.writeCustom(`$fields`[1] as ResponseField.CustomTypeField, sustainability.id)
    writer.writeString(`$fields`[2], sustainability.name)
  }
}
