/*
 * Writes an Image into a response writer as five strings keyed by imageFields: the typename, then
 * small, medium, large and xlarge at indices 1 to 4.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class ImageMarshaller(
    private val image: CartProduct.Image,
) : ResponseFieldMarshaller {
    public override fun marshal(writer: ResponseWriter) {
        // Index 0 carries the typename, as it does in each marshaller shown alongside this one.
        writer.writeString(CartProduct.Image.imageFields[0], image.__typename)
        writer.writeString(CartProduct.Image.imageFields[1], image.small)
        writer.writeString(CartProduct.Image.imageFields[2], image.medium)
        writer.writeString(CartProduct.Image.imageFields[3], image.large)
        writer.writeString(CartProduct.Image.imageFields[4], image.xlarge)
    }
}
