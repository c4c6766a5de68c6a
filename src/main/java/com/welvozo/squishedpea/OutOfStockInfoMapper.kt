/*
 * Apollo ResponseFieldMapper for OutOfStockInfo; map adds no parsing of its own and returns
 * whatever OutOfStockInfo.invoke builds from the same reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.OutOfStockInfo

public class OutOfStockInfoMapper : ResponseFieldMapper<OutOfStockInfo> {
  public override fun map(reader: ResponseReader): OutOfStockInfo {
    val field = OutOfStockInfo.FIELDS

    return OutOfStockInfo.invoke(reader)
  }
}
