/*
 * Writes a list of attributes item by item as the callback that Apollo's writeList calls, with
 * each item going through its own marshaller.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal class AttributeListWriter :
    Function2<List<CartProduct.Attribute?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<CartProduct.Attribute?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and a null element hands a null marshaller to writeObject.
    list?.forEach {
        listItemWriter.writeObject(it?.marshaller())
      }
  }

  public companion object {
    public val instance: AttributeListWriter = AttributeListWriter()
  }
}
