/*
 * Reads each element of a category list as a nested object through CategoryReader, giving a
 * nullable Category.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoriesListReader : Function1<ResponseReader.ListItemReader, CartItem.Category?> {
    override fun invoke(reader: ResponseReader.ListItemReader): CartItem.Category? = reader.readObject(CategoryReader)
}
