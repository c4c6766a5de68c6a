package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.internal.response.RealResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.welvozo.squishedpea.fragment.Product.ExtendedInfo

/**
 * Maps a response reader to ExtendedInfo by delegating entirely to its fromReader factory.
 */
class ExtendedInfoMapper : ResponseFieldMapper<ExtendedInfo> {
  override fun a(reader: RealResponseReader): ExtendedInfo = ExtendedInfo.fromReader(reader)
}
