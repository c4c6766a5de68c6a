/*
 * Builds a GetProductsQuery Brand from a response reader by handing the reader straight to Brand's
 * invoke, so none of the fields are read here.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Brand

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
class BrandMapper : ResponseFieldMapper<Brand> {
  override fun map(reader: ResponseReader): Brand =  Brand.invoke(reader)
}
