/*
 * Serializes an ExtendedInfo into a response writer as seven string fields, each keyed by the
 * definition at the matching index of extendedInfoFields.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class ExtendedInfoMarshaller(
    private val extendedInfo: CartProduct.ExtendedInfo,
) : ResponseFieldMarshaller {
    /**
     * Writes follow the field array's indices 0 to 6. If a field is added to extendedInfoFields,
     * it needs a matching writeString here at the same index, or it stays out of the output.
     */
    public override fun marshal(writer: ResponseWriter) {
        writer.writeString(CartProduct.ExtendedInfo.extendedInfoFields[0],
            extendedInfo.__typename)
        writer.writeString(CartProduct.ExtendedInfo.extendedInfoFields[1], extendedInfo.ingredients)
        writer.writeString(CartProduct.ExtendedInfo.extendedInfoFields[2], extendedInfo.warnings)
        writer.writeString(CartProduct.ExtendedInfo.extendedInfoFields[3], extendedInfo.detail)
        writer.writeString(CartProduct.ExtendedInfo.extendedInfoFields[4], extendedInfo.manufacturerPhone)
        writer.writeString(CartProduct.ExtendedInfo.extendedInfoFields[5], extendedInfo.manufacturerName)
        writer.writeString(CartProduct.ExtendedInfo.extendedInfoFields[6], extendedInfo.countryOfOrigin)
    }
}
