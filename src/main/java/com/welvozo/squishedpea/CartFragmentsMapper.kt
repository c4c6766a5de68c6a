package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartDetails

/**
 * Maps a response record into a [DeleteCartItemMutation.Cart.Fragments].
 */
class CartFragmentsMapper : ResponseFieldMapper<DeleteCartItemMutation.Cart.Fragments> {
    /**
     * Map a record into an instance of [DeleteCartItemMutation.Cart.Fragments].
     * @param reader A [ResponseReader] that reads serialized data corresponding to the instance.
     */
    override fun map(reader: ResponseReader): DeleteCartItemMutation.Cart.Fragments =
        DeleteCartItemMutation.Cart.Fragments(
            reader.readFragment(DeleteCartItemMutation.Cart.Fragments.FIELDS[0]) {
                // Forced non-null: a cart record whose cartDetails fragment cannot be read throws
                // instead of producing empty Fragments.
                CartDetails.read(it)
            }!!
        )
}
