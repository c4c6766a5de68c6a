/*
 * Wraps SponsoredProducts.fromReader as a function, which DataMapper passes to readObject for the
 * root field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal val SponsoredProductsReader: Function1<ResponseReader, GetSponsoredProductsQuery.SponsoredProducts> = {
    GetSponsoredProductsQuery.SponsoredProducts.fromReader(it)
}
