/*
 * Serializes an Item as three strings (typename, productId, productTitle) followed by its nested
 * image object, each at its index in Item.RESPONSE_FIELDS.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderHistoryQuery.Item

class ItemMarshaller(val item: Item) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Item.RESPONSE_FIELDS[0], item.typename)
        writer.writeString(Item.RESPONSE_FIELDS[1], item.productId)
        writer.writeString(Item.RESPONSE_FIELDS[2], item.productTitle)
        // A missing image becomes a null marshaller, so writeObject gets null; otherwise
        // ImageMarshaller writes the nested fields.
        writer.writeObject(Item.RESPONSE_FIELDS[3], item.image?.let { image -> ImageMarshaller(image) })
    }
}
