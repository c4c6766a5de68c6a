/*
 * Reads one entry of a sustainability list: readObject gives the nested object reader to
 * FacetsSustainabilityReader and returns the Sustainability, which may be null.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Sustainability

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsSustainabilityListReader : Function1<ResponseReader.ListItemReader, Sustainability?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Sustainability? {
    return reader.readObject(FacetsSustainabilityReader)
  }
}
