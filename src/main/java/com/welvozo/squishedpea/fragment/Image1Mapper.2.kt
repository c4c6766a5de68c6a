package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.internal.response.RealResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.welvozo.squishedpea.fragment.Product.Image1

/**
 * Maps a response reader to Image1 by delegating to its fromReader factory.
 */
class Image1Mapper : ResponseFieldMapper<Image1> {
  override fun a(reader: RealResponseReader): Image1 = Image1.fromReader(reader)
}
