/*
 * Writes a nullable list of Attribute values into a response list, marshalling each element
 * through AttributeFieldMarshaller.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.fragment.Product.Attribute

object AttributesListWriter : (List<Attribute?>?, ResponseWriter.ListItemWriter) -> Unit {
  /**
   * A null list writes no elements, because the safe call skips the loop.
   */
  override fun invoke(list: List<Attribute?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Null entries are written as null objects.
    list?.forEach { value -> listItemWriter.writeObject(value?.let { AttributeFieldMarshaller(it) }) }
  }
}
