/*
 * Writes a Category back through an Apollo ResponseWriter, one field per call, using the field
 * descriptor at the same index in Category.fields.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Category

class CategoryMarshaller(
  private val category: Category
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // The indices must match the order of Category.fields, or values end up under the wrong
    // descriptors.
    writer.writeString(Category.fields[0], category.__typename)
    writer.writeString(Category.fields[1], category.id)
    writer.writeInt(Category.fields[2], category.order)
    writer.writeDouble(Category.fields[3], category.name)
  }
}
