/*
 * Apollo ResponseFieldMapper for PickupLocation1; map returns whatever PickupLocation1.invoke
 * builds from the supplied reader, without reading any field itself.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.PickupLocation1

public class PickupLocation1Mapper : ResponseFieldMapper<PickupLocation1> {
  public override fun map(reader: ResponseReader): PickupLocation1 {
    val field = PickupLocation1.FIELDS

    return PickupLocation1.invoke(reader)
  }
}
