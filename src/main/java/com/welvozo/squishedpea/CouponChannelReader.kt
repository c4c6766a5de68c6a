package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a single entry of a coupon's channel list.
 */
internal object CouponChannelReader : (ResponseReader.ListItemReader) -> Any? {
  /**
   * Returns whatever the one-letter reader call yields, untyped, so callers must cast each channel
   * entry themselves.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Any? {
    return reader.readString()
  }
}
