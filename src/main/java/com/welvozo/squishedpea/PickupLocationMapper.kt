/*
 * Apollo ResponseFieldMapper for PickupLocation; map hands the reader to PickupLocation.invoke and
 * returns that result, adding no parsing of its own.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.PickupLocation

public class PickupLocationMapper : ResponseFieldMapper<PickupLocation> {
  public override fun map(reader: ResponseReader): PickupLocation {
    val field = PickupLocation.FIELDS

    return PickupLocation.invoke(reader)
  }
}
