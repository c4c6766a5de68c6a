/*
 * A list-item callback that reads each image element as a plain string. It has no state, so the
 * companion instance can be reused.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal class ProductImagesReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()

  companion object {
    val instance = ProductImagesReader()
  }
}
