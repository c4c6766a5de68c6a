/*
 * Adapts the RefreshTokenV2 companion parser to Apollo's ResponseFieldMapper interface, so a
 * reader on that object yields a RefreshTokenV2 value.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RefreshTokenV2Mapper : ResponseFieldMapper<ReturnRefreshTokenMutation.RefreshTokenV2> {
   override fun map(reader: ResponseReader): ReturnRefreshTokenMutation.RefreshTokenV2 {
      return ReturnRefreshTokenMutation.RefreshTokenV2.Companion.invoke(reader)
   }
}
