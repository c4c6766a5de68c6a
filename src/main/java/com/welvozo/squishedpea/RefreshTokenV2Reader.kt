/*
 * Singleton function object that parses one RefreshTokenV2 from a reader; DataMapper and
 * ResponseMapper pass it to readObject for the nested field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object RefreshTokenV2Reader : (ResponseReader) -> ReturnRefreshTokenMutation.RefreshTokenV2 {
   override fun invoke(reader: ResponseReader): ReturnRefreshTokenMutation.RefreshTokenV2 {
      return ReturnRefreshTokenMutation.RefreshTokenV2.Companion.invoke(reader)
   }
}
