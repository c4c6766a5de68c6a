package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * A null list writes nothing; each item writes __typename and then the fragment's own fields.
 */
internal val ProductListWriter: Function2<List<@JvmSuppressWildcards GetSponsoredProductsQuery.Product>?, ResponseWriter.ListItemWriter, Unit> = { list, listItemWriter -> list?.forEach { listItemWriter.b(ResponseFieldMarshaller { writer -> writer.c(GetSponsoredProductsQuery.Product.fields[0], it.typename); writer.d(it.fragments.product.a()) }) } }
