package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response record into a [DeleteCartItemMutation.CartMessage].
 */
class CartMessageMapper : ResponseFieldMapper<DeleteCartItemMutation.CartMessage> {
    /**
     * Map a record into an instance of [DeleteCartItemMutation.CartMessage].
     * @param reader A [ResponseReader] that reads serialized data corresponding to the instance.
     */
    override fun map(reader: ResponseReader): DeleteCartItemMutation.CartMessage =
        DeleteCartItemMutation.CartMessage.invoke(
            reader
        )
}
