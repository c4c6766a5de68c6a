/*
 * Maps one correction notice from an Apollo response reader by delegating to
 * GetWeeklyAdFlyersQuery.CorrectionNotice.invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CorrectionNoticeMapper : ResponseFieldMapper<GetWeeklyAdFlyersQuery.CorrectionNotice> {
  override fun map(reader: ResponseReader) = GetWeeklyAdFlyersQuery.CorrectionNotice.invoke(reader)
}
