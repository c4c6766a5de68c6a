/*
 * Writes one CartProduct.Attribute back out through a ResponseWriter, one field at a time, using
 * the field descriptors in CartProduct.Attribute.attributeFields.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AttributeMarshaller(val attribute: CartProduct.Attribute): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each index picks the descriptor the value is written under, so index and property must
        // stay paired; reordering attributeFields without changing these indices would store
        // values under the wrong fields.
        writer.writeString(CartProduct.Attribute.attributeFields[0], attribute.__typename)
        writer.writeInt(CartProduct.Attribute.attributeFields[1], attribute.dailyPercent)
        writer.writeBoolean(CartProduct.Attribute.attributeFields[2], attribute.dailyPercentShow)
        writer.writeString(CartProduct.Attribute.attributeFields[3], attribute.id)
        writer.writeString(CartProduct.Attribute.attributeFields[4], attribute.parent)
        writer.writeBoolean(CartProduct.Attribute.attributeFields[5], attribute.show)
        writer.writeString(CartProduct.Attribute.attributeFields[6], attribute.unit)
        writer.writeString(CartProduct.Attribute.attributeFields[7], attribute.name)
        writer.writeDouble(CartProduct.Attribute.attributeFields[8], attribute.amount)
    }
}
