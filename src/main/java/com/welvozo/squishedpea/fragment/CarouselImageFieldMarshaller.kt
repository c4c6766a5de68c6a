/*
 * Writes the four properties of a Product.CarouselImage (type name, description, image URL and
 * mobile flag) to a ResponseWriter, matching each one by position with
 * Product.CarouselImage.FIELDS.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_BY_INLINE", "NAME_SHADOWING") @JvmSuppressWildcards public class CarouselImageFieldMarshaller(
    @JvmField val image : @kotlin.jvm.JvmSuppressWildcards Product.CarouselImage
) : ResponseFieldMarshaller {
    override fun marshal(writer : ResponseWriter) {
        // Only index 3 is written as a boolean; indexes 0 to 2 are written as strings.
        val `$fields` = Product.CarouselImage.FIELDS
        writer.writeString(`$fields`[0], image.__typename)
        writer.writeString(`$fields`[1], image.description)
        writer.writeString(`$fields`[2], image.imageUrl)
        writer.writeBoolean(`$fields`[3], image.isMobile)
    }
}
