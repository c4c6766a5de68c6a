/*
 * A singleton function that builds a GetProductsQuery Products from a reader by delegating to
 * Products' invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Products

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object DataProductsReader : Function1<ResponseReader, Products> {
  override fun invoke(reader: ResponseReader): Products {
    return Products.invoke(reader)
  }
}
