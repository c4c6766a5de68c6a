package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a single entry of a coupon's channel list.
 */
internal object Coupon1ChannelReader : (ResponseReader.ListItemReader) -> Any? {
  /**
   * Returns the raw value from the one-letter reader call without conversion, so each channel
   * entry arrives as Any?.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Any? {
    return reader.readString()
  }
}
