package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetProductsQuery.Category

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
class CategoryMarshaller(val category: Category) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val `$fields`: Array<ResponseField> = Category.FIELDS
    // Index 0 holds the typename, index 1 the custom-typed id, index 2 the name, matching
    // Category.FIELDS.
    writer.c(`$fields`[0], category.__typename)
    // The cast assumes FIELDS[1] was declared as a custom type field; otherwise it throws at
    // runtime.
    writer.a(`$fields`[1] as ResponseField.CustomTypeField, category.id)
    writer.c(`$fields`[2], category.name)
  }
}
