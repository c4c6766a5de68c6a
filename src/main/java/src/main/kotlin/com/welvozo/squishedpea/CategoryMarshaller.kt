package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Category

/**
 * Writes a Category back out field by field, with indices 0 to 2 matching
 * Category.RESPONSE_FIELDS.
 */
class CategoryMarshaller(val category: Category): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(Category.RESPONSE_FIELDS[0], category.typename)
    // The cast to CustomTypeField only succeeds while slot 1 of Category.RESPONSE_FIELDS is a
    // custom-scalar field.
    writer.writeCustom(Category.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, category.id)
    writer.writeString(Category.RESPONSE_FIELDS[2], category.name)
  }
}
