/*
 * Reads one list element as a CartProduct.Category, handing CategoryReader to the list item
 * reader's readObject so it builds the object.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartProduct.CategoryReader

internal object CategoriesListItemReader : Function1<ResponseReader.ListItemReader, CartProduct.Category> {
    override fun invoke(reader: ResponseReader.ListItemReader): CartProduct.Category {
        return reader.readObject(CategoryReader)
    }
}
