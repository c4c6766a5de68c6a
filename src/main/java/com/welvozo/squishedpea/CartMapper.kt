package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response record into a [DeleteCartItemMutation.Cart].
 */
class CartMapper : ResponseFieldMapper<DeleteCartItemMutation.Cart> {
    /**
     * Map a record into an instance of [DeleteCartItemMutation.Cart].
     * @param reader A [ResponseReader] that reads serialized data corresponding to the instance.
     */
    override fun map(reader: ResponseReader): DeleteCartItemMutation.Cart =
        DeleteCartItemMutation.Cart.invoke(
            reader
        )
}
