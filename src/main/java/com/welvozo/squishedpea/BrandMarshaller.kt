package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetProductsQuery.Brand

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
class BrandMarshaller(val brand: Brand) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Field indexes must follow the order of Brand.FIELDS; reordering that array without updating
    // these indexes writes values under the wrong keys.
    val `$fields`: Array<ResponseField> = Brand.FIELDS
    writer.writeString(`$fields`[0], brand.__typename)
    // The id field is a custom scalar, so it goes through the typed overload that applies the
    // registered adapter.
    writer.a(`$fields`[1] as ResponseField.CustomTypeField, brand.id)
    writer.writeString(`$fields`[2], brand.name)
  }
}
