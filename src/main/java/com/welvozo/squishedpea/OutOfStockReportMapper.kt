/*
 * Apollo ResponseFieldMapper for OutOfStockReport; map does no reading itself and returns the
 * object OutOfStockReport.invoke builds from the given reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.OutOfStockReport

public class OutOfStockReportMapper : ResponseFieldMapper<OutOfStockReport> {
  public override fun map(reader: ResponseReader): OutOfStockReport {
    val field = OutOfStockReport.FIELDS

    return OutOfStockReport.invoke(reader)
  }
}
