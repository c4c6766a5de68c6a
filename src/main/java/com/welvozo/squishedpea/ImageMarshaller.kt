/*
 * Serializes an Image into a ResponseWriter as two strings, typename and xlarge, paired by index
 * with Image.RESPONSE_FIELDS; ItemMarshaller creates one for each non-null item image.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderHistoryQuery.Image

class ImageMarshaller(val image: Image) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Image.RESPONSE_FIELDS[0], image.typename)
        writer.writeString(Image.RESPONSE_FIELDS[1], image.xlarge)
    }
}
