package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.SubstituteReport

/**
 * Maps a SubstituteReport by passing the reader straight to SubstituteReport.read, so parsing
 * rules live there.
 */
public class SubstituteReportMapper : ResponseFieldMapper<SubstituteReport> {
  public override fun map(reader: RealResponseReader): SubstituteReport {
    val field = SubstituteReport.fields

    return SubstituteReport.read(reader)
  }
}
