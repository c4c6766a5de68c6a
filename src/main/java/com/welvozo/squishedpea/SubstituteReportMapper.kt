/*
 * Apollo ResponseFieldMapper for SubstituteReport; map hands the reader to SubstituteReport.invoke
 * and returns its result, without reading any field itself.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.SubstituteReport

public class SubstituteReportMapper : ResponseFieldMapper<SubstituteReport> {
  public override fun map(reader: ResponseReader): SubstituteReport {
    val field = SubstituteReport.FIELDS

    return SubstituteReport.invoke(reader)
  }
}
