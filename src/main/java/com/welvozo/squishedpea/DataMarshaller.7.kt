package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes Data back out in the same shape it was read, for example when it is stored in a cache.
 */
class DataMarshaller(private val `data`: ReturnRefreshTokenMutation.Data) : ResponseFieldMarshaller {
   override fun marshal(writer: ResponseWriter) {
      val field: ResponseField = ReturnRefreshTokenMutation.Data.FIELDS[0]
      val refreshTokenV2: ReturnRefreshTokenMutation.RefreshTokenV2? = this.data.refreshTokenV2
      val marshaller: ResponseFieldMarshaller?
      if (refreshTokenV2 != null) {
         marshaller = RefreshTokenV2Marshaller(refreshTokenV2)
      } else {
         marshaller = null
      }

      writer.writeObject(field, marshaller)
   }
}
