package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper returned by responseFieldMapper(); it reads the same way as DataMapper.
 */
class ResponseMapper : ResponseFieldMapper<ReturnRefreshTokenMutation.Data> {
   override fun map(reader: ResponseReader): ReturnRefreshTokenMutation.Data {
      return ReturnRefreshTokenMutation.Data(
         reader.readObject(
            ReturnRefreshTokenMutation.Data.FIELDS[0],
            RefreshTokenV2Reader
         )
      )
   }
}
