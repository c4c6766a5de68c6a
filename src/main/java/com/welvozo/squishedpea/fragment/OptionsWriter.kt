/*
 * Writes every option of a possibly null list through an Apollo list item writer.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

class OptionsWriter: Function2<List<Product.Option?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(items: List<Product.Option?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null element passes a null marshaller to writeObject.
        items?.forEach { listItemWriter.writeObject(it?.let { OptionMarshaller(it) }) }
    }
}
