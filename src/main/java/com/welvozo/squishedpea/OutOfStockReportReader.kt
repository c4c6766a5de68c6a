/*
 * Reads an OutOfStockReport by handing the ResponseReader to OutOfStockReport.invoke, so it serves
 * wherever a plain reader-to-report function is needed.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.OutOfStockReport

internal object OutOfStockReportReader : (ResponseReader) -> OutOfStockReport {
    override fun invoke(reader: ResponseReader): OutOfStockReport {
        val field = OutOfStockReport.FIELDS

        return OutOfStockReport.invoke(reader)
    }
}
