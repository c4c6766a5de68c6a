package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetProductsQuery.PaginationMarshaller
import com.welvozo.squishedpea.GetProductsQuery.ProductMarshaller

class ProductsMarshaller(
  val products: GetProductsQuery.Products
) : ResponseFieldMarshaller {
  /**
   * Field order must match Products.FIELDS; index 1 is the product list.
   */
  override fun marshal(writer: ResponseWriter) {
    val `$fields` = GetProductsQuery.Products.FIELDS
    writer.writeString(`$fields`[0], products.__typename)
    writer.writeList(`$fields`[1], products.products) { values: List<GetProductsQuery.Product>?,
        listItemWriter: ResponseWriter.ListItemWriter ->
      if (values != null) {
        for (value in values) {
          listItemWriter.writeObject(ProductMarshaller(value))
        }
      }
    }
    // Facets supplies its own marshaller; null passes through as an absent object.
    writer.f(`$fields`[2], products.facets?.marshaller())
    // Pagination is wrapped only when present, so null is written as null.
    writer.writeObject(`$fields`[3], products.pagination?.let { PaginationMarshaller(it) })
    writer.writeString(`$fields`[4], products.pageImpressionId)
  }
}
