/*
 * Adapts Product.Category's reader-based factory to Apollo's ResponseFieldMapper, so a
 * ResponseReader can be turned into a category.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryFieldMapper : ResponseFieldMapper<Product.Category> {
    override fun map(reader : ResponseReader) : Product.Category = Product.Category.invoke(reader)
}
