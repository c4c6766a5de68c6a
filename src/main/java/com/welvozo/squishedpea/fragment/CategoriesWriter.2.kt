package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

class CategoriesWriter: Function2<List<Product.Category?>?, ResponseWriter.ListItemWriter, Unit> {

    /**
     * Null categories stay null entries; a null list writes nothing.
     */
    override fun invoke(items: List<Product.Category?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeObject(it?.let { CategoryMarshaller(it) }) }
    }
}
