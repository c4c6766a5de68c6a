/*
 * Writes a CartProduct.Substitute to a ResponseWriter, one value per write call in the order of
 * substituteFields.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class SubstituteMarshaller(private val substitute: CartProduct.Substitute) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indices 0 to 6 must match the positions in substituteFields, or values are written under
        // the wrong field.
        val substituteFields = CartProduct.Substitute.substituteFields
        writer.writeString(substituteFields[0], substitute.__typename)
        writer.writeInt(substituteFields[1], substitute.productId)
        writer.writeString(substituteFields[2], substitute.productName)
        writer.writeString(substituteFields[3], substitute.size)
        writer.writeBoolean(substituteFields[4], substitute.substitutePref)
        // A missing image passes a null marshaller; otherwise the image's own marshaller writes
        // its fields nested under index 5.
        writer.writeObject(substituteFields[5], substitute.image?.marshaller())
        writer.writeInt(substituteFields[6], substitute.qty)
    }
}
