/*
 * Wraps the SubstituteReport companion factory as a function object, usable wherever a
 * ResponseReader-to-report function is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubstitutionInfoSubstituteReportReader : Function1<ResponseReader, GetOrderStatusV2Query.SubstituteReport?> {
  override fun invoke(reader: ResponseReader): GetOrderStatusV2Query.SubstituteReport? {
    return GetOrderStatusV2Query.SubstituteReport.Companion.invoke(reader)
  }
}
