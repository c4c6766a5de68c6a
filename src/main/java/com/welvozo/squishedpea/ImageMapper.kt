/*
 * Plugs Image.invoke into Apollo's ResponseFieldMapper interface, handing the given reader over
 * unchanged to build an Image.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Image

class ImageMapper : ResponseFieldMapper<Image> {
    override fun map(reader: ResponseReader): Image = Image.invoke(reader)
}
