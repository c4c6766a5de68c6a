package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

public class DataResponseFieldMapper : ResponseFieldMapper<GetOrderStatusV2Query.Data> {
  public override fun map(reader: RealResponseReader): GetOrderStatusV2Query.Data {
    // Data holds a single field, orderStatusV2, read from RESPONSE_FIELDS[0]; the lambda parses
    // the nested object with the reader it receives.
    return GetOrderStatusV2Query.Data(
      orderStatusV2 = reader.readObject<GetOrderStatusV2Query.OrderStatusV2>(GetOrderStatusV2Query.Data.RESPONSE_FIELDS[0]) { reader ->
        GetOrderStatusV2Query.OrderStatusV2.invoke(reader)
      }
    )
  }
}
