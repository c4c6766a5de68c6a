package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.internal.response.RealResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.welvozo.squishedpea.fragment.Product.Image

/**
 * Maps a response reader to Image by delegating to its fromReader factory.
 */
class ImageMapper : ResponseFieldMapper<Image> {
  override fun a(reader: RealResponseReader): Image = Image.fromReader(reader)
}
