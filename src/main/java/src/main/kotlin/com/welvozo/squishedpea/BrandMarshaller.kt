package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Brand

/**
 * Writes a Brand back out field by field, with indices 0 to 2 matching Brand.RESPONSE_FIELDS.
 */
class BrandMarshaller(val brand: Brand): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(Brand.RESPONSE_FIELDS[0], brand.typename)
    // Field 1 is cast to CustomTypeField because writeCustom needs a custom-scalar field; the cast
    // fails if that slot holds another field type.
    writer.writeCustom(Brand.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, brand.id)
    writer.writeString(Brand.RESPONSE_FIELDS[2], brand.name)
  }
}
