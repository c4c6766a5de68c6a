/*
 * Holds the weight-range GraphQL fragment and converts it to and from Apollo responses. The shared
 * $responseFields array is indexed in the same order by the marshaller, by invoke (which reads a
 * response) and by Mapper (which delegates to invoke), so the four positions must stay aligned.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class WeightRange(
  val __typename: String,
  val minValue: Double?,
  val maxValue: Double?,
  val interval: Double?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(`$responseFields`[0], __typename)
    it.writeDouble(`$responseFields`[1], minValue)
    it.writeDouble(`$responseFields`[2], maxValue)
    it.writeDouble(`$responseFields`[3], interval)
  }

  companion object {
    /**
     * Only __typename is declared non-optional; the three doubles are optional, which is why they
     * may be null.
     */
    private val `$responseFields`: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forDouble("minValue", "minValue", null, true, null),
      ResponseField.forDouble("maxValue", "maxValue", null, true, null),
      ResponseField.forDouble("interval", "interval", null, true, null)
    )

    /**
     * The !! throws if the reader yields no __typename; null doubles pass through unchanged.
     */
    operator fun invoke(reader: ResponseReader): WeightRange = WeightRange(
      reader.readString(`$responseFields`[0])!!,
      reader.readDouble(`$responseFields`[1]),
      reader.readDouble(`$responseFields`[2]),
      reader.readDouble(`$responseFields`[3])
    )
  }

  class Mapper : ResponseFieldMapper<WeightRange> {
    override fun map(reader: ResponseReader): WeightRange = invoke(reader)
  }
}
