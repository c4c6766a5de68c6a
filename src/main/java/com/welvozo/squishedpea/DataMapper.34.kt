package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Data by reading the single refreshTokenV2 object field through RefreshTokenV2Reader.
 */
class DataMapper : ResponseFieldMapper<ReturnRefreshTokenMutation.Data> {
   override fun map(reader: ResponseReader): ReturnRefreshTokenMutation.Data {
      return ReturnRefreshTokenMutation.Data(
         reader.readObject(
            ReturnRefreshTokenMutation.Data.FIELDS[0],
            RefreshTokenV2Reader
         )
      )
   }
}
