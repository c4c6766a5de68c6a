package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Adapts Product.Category to the mapper interface; parsing lives in Product.Category.invoke.
 */
class CategoryFieldMapper : ResponseFieldMapper<Product.Category> {
    override fun a(reader : RealResponseReader) : Product.Category = Product.Category.invoke(reader)
}
