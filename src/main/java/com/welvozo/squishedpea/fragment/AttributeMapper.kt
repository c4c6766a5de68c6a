/*
 * Turns a response reader into a CartProduct.Attribute by passing it straight to the attribute's
 * own fromResponse factory.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AttributeMapper: ResponseFieldMapper<CartProduct.Attribute> {
    override fun map(reader: ResponseReader): CartProduct.Attribute {
        return CartProduct.Attribute.fromResponse(reader)
    }
}
