package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of Product.fromReader for nested object reads.
 */
internal val ProductReader: Function1<ResponseReader, GetSponsoredProductsQuery.Product> = {
    GetSponsoredProductsQuery.Product.fromReader(it)
}
