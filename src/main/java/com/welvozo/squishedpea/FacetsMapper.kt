/*
 * Builds a GetProductsQuery Facets from a response reader by handing the reader straight to
 * Facets' invoke, so none of the fields are read here.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Facets

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
class FacetsMapper : ResponseFieldMapper<Facets> {
  override fun map(reader: ResponseReader):
      Facets =  Facets.invoke(reader)
}
