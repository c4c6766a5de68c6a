/*
 * A list-item callback that returns each element of a list field as a plain string. It holds no
 * state, so the one companion instance can be reused.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal class CouponChannelReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()

  companion object {
    val instance = CouponChannelReader()
  }
}
