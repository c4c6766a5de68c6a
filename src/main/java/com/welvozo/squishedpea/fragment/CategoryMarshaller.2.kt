package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a category back out; only the type name and categoryTreeId are written.
 */
class CategoryMarshaller(val category: CartProduct.Category): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.c(CartProduct.Category.categoryFields[0], category.typename)
        writer.e(CartProduct.Category.categoryFields[1], category.categoryTreeId)
    }
}
