/*
 * Maps one weekly ad flyer from an Apollo response reader through
 * GetWeeklyAdFlyersQuery.WeeklyAdFlyer.invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WeeklyAdFlyerMapper : ResponseFieldMapper<GetWeeklyAdFlyersQuery.WeeklyAdFlyer> {
  override fun map(reader: ResponseReader) = GetWeeklyAdFlyersQuery.WeeklyAdFlyer.invoke(reader)
}
