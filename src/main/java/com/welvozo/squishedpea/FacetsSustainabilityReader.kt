/*
 * A singleton function that builds a Sustainability from a reader through Sustainability's invoke;
 * FacetsSustainabilityListReader hands it to readObject for each list entry.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Sustainability

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsSustainabilityReader : Function1<ResponseReader, Sustainability> {
  override fun invoke(reader: ResponseReader): Sustainability {
    return Sustainability.invoke(reader)
  }
}
