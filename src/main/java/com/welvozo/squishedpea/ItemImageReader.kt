/*
 * Wraps Image.invoke as a plain Kotlin function from ResponseReader to Image; it holds no state,
 * so the companion keeps one shared instance.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Image

internal class ItemImageReader : Function1<ResponseReader, Image> {
    override fun invoke(reader: ResponseReader): Image = Image.invoke(reader)
    
    companion object {
        val instance:ItemImageReader = ItemImageReader()
    }
}
