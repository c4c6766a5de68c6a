/*
 * Writes an Image1 as three strings keyed by image1Fields: typename, then medium, then small. This
 * is the reverse of ImageMarshaller's small-then-medium order, so the two field arrays cannot be
 * swapped for each other.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class Image1Marshaller(
    private val image: CartProduct.Image1,
) : ResponseFieldMarshaller {
    public override fun marshal(writer: ResponseWriter) {
        writer.writeString(CartProduct.Image1.image1Fields[0], image.__typename)
        writer.writeString(CartProduct.Image1.image1Fields[1], image.medium)
        writer.writeString(CartProduct.Image1.image1Fields[2], image.small)
    }
}
