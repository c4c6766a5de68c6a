/*
 * Adapts Product.Attribute's reader-based factory to Apollo's ResponseFieldMapper interface, so a
 * ResponseReader can be turned into an Attribute.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AttributeFieldMapper : ResponseFieldMapper<Product.Attribute> {
    override fun map(reader : ResponseReader) :
        Product.Attribute = Product.Attribute.invoke(reader)
}
