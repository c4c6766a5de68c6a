/*
 * Reads one product-list item as an object and builds it with GetProductsQuery.Product's invoke
 * factory, returning the nullable result.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object ProductsProductsReader : Function1<ResponseReader.ListItemReader, GetProductsQuery.Product?> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetProductsQuery.Product? = reader.readObject { reader: ResponseReader ->
    GetProductsQuery.Product.invoke(reader)
  }
}
