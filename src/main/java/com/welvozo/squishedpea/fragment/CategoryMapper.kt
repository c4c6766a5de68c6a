/*
 * Exposes CartItem.Category.invoke as an Apollo ResponseFieldMapper and delegates all parsing to
 * it.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryMapper : ResponseFieldMapper<CartItem.Category> {
    override fun map(reader: ResponseReader): CartItem.Category {
        return CartItem.Category.invoke(reader)
    }
}
