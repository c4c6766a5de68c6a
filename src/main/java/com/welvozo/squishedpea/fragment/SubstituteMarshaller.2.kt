package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a Product.Substitute back out field by field; each index must match the order of
 * Product.Substitute.FIELDS.
 */
class SubstituteMarshaller: ResponseFieldMarshaller {

    private lateinit var substitute: Product.Substitute

    constructor(substitute: Product.Substitute) {
        this.substitute = substitute
    }

    override fun marshal(writer: ResponseWriter) {
        val fields = Product.Substitute.FIELDS
        writer.writeString(fields[0], substitute.__typename)
        writer.writeInt(fields[1], substitute.productId)
        writer.writeString(fields[2], substitute.productName)
        writer.writeString(fields[3], substitute.size)
        writer.writeBoolean(fields[4], substitute.substitutePref)
        // A null image writes a null object instead of building a marshaller.
        writer.writeObject(fields[5], substitute.image?.let { Image1Marshaller(it) })
        writer.writeInt(fields[6], substitute.qty)
    }
}
