/*
 * Writes a RefreshTokenV2 back out through an Apollo response writer, the reverse of the companion
 * parser.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class RefreshTokenV2Marshaller(private val `data`: ReturnRefreshTokenMutation.RefreshTokenV2) : ResponseFieldMarshaller {
   override fun marshal(writer: ResponseWriter) {
      // Positions must stay aligned with RefreshTokenV2.FIELDS: 0 is __typename, 1
      // cookieAdapterToken, 2 msg; null token or msg values go straight to writeString.
      val fields: Array<ResponseField> = ReturnRefreshTokenMutation.RefreshTokenV2.FIELDS
      writer.writeString(fields[0], this.data.typename)
      writer.writeString(fields[1], this.data.cookieAdapterToken)
      writer.writeString(fields[2], this.data.msg)
   }
}
