package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each list element is read as an object through ProductReader.
 */
internal val ProductListItemReader: Function1<ResponseReader.ListItemReader, GetSponsoredProductsQuery.Product> = { it.b(
    ProductReader
)
}
