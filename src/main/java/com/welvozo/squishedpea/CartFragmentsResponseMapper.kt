/*
 * Builds a cart's Fragments holder from a response by reading the cartDetails fragment through
 * CartDetailsReader, the same step Cart.Fragments.invoke performs.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartDetails

class CartFragmentsResponseMapper : ResponseFieldMapper<UpdateCartItemsMutation.Cart.Fragments> {
  override fun map(reader: ResponseReader): UpdateCartItemsMutation.Cart.Fragments {
    // The !! throws NullPointerException when no fragment is read, so a cart missing cartDetails
    // fails here and no Fragments is built.
    val o = reader.readFragment(UpdateCartItemsMutation.Cart.Fragments.Companion.FIELDS[0], CartDetailsReader)!!
    val cartDetails = o as CartDetails
    return UpdateCartItemsMutation.Cart.Fragments(cartDetails)
  }
}
