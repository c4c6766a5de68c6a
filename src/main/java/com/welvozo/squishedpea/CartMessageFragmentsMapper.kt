package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartUpdateMessages

/**
 * Maps a response record into a [DeleteCartItemMutation.CartMessage.Fragments].
 */
class CartMessageFragmentsMapper : ResponseFieldMapper<DeleteCartItemMutation.CartMessage.Fragments> {
    /**
     * Map a record into an instance of [DeleteCartItemMutation.CartMessage.Fragments].
     * @param reader A [ResponseReader] that reads serialized data corresponding to the instance.
     */
    override fun map(reader: ResponseReader): DeleteCartItemMutation.CartMessage.Fragments =
        DeleteCartItemMutation.CartMessage.Fragments(
            reader.readFragment(DeleteCartItemMutation.CartMessage.Fragments.FIELDS[0]) {
                // Forced non-null, so a message record without a readable cartUpdateMessages
                // fragment throws instead of yielding empty Fragments.
                CartUpdateMessages.fromReader(it)
            }!!
        )
}
