package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Adapts Product.Attribute to the mapper interface; all parsing happens in
 * Product.Attribute.invoke, so field rules live there.
 */
class AttributeFieldMapper : ResponseFieldMapper<Product.Attribute> {
    override fun a(reader : RealResponseReader) :
        Product.Attribute = Product.Attribute.invoke(reader)
}
