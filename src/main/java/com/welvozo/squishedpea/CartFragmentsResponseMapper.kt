package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.fragment.CartDetails

class CartFragmentsResponseMapper : ResponseFieldMapper<UpdateCartItemsMutation.Cart.Fragments> {
  override fun a(reader: RealResponseReader): UpdateCartItemsMutation.Cart.Fragments {
    // Reads the cartDetails fragment from the current object, and throws if the fragment yields
    // null.
    val o = reader.a(UpdateCartItemsMutation.Cart.Fragments.Companion.FIELDS[0], CartDetailsReader)!!
    val cartDetails = o as CartDetails
    val fragments = UpdateCartItemsMutation.Cart.Fragments(cartDetails)
    return fragments
  }
}
