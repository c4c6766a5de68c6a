/*
 * Writes one CarouselImage into Apollo's ResponseWriter, following the order of
 * CartItem.CarouselImage.FIELDS.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CarouselImageMarshaller(val image: CartItem.CarouselImage) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indexes 0 to 2 are Strings and index 3 is the Boolean isMobile; the order here must stay
        // in step with FIELDS.
        val fields = CartItem.CarouselImage.FIELDS
        writer.writeString(fields[0], image.__typename)
        writer.writeString(fields[1], image.description)
        writer.writeString(fields[2], image.imageUrl)
        writer.writeBoolean(fields[3], image.isMobile)
    }
}
