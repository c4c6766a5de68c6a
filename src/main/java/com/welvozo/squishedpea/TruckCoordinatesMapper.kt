/*
 * Maps a response reader to a TruckCoordinates by delegating to that type's own invoke factory,
 * packaged as an Apollo ResponseFieldMapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class TruckCoordinatesMapper : ResponseFieldMapper<GetOrderStatusV2Query.TruckCoordinates> {
  public override fun map(reader: ResponseReader): GetOrderStatusV2Query.TruckCoordinates {
    return GetOrderStatusV2Query.TruckCoordinates.invoke(reader)
  }
}
