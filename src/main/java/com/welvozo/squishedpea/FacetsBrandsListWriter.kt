/*
 * Writes each GetPastPurchaseProductsQuery Brand in a list as an object through that brand's own
 * marshaller; FacetsMarshaller uses it for the brands field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Brand

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsBrandsListWriter : Function2<List<Brand?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Brand?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, while a null entry passes a null marshaller to writeObject.
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
