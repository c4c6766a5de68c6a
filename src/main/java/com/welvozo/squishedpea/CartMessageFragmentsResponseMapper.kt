/*
 * Builds a cart message's Fragments holder by reading the cartUpdateMessages fragment through
 * CartUpdateMessagesReader, the same step CartMessage.Fragments.invoke performs.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartUpdateMessages

class CartMessageFragmentsResponseMapper : ResponseFieldMapper<UpdateCartItemsMutation.CartMessage.Fragments> {
  override fun map(reader: ResponseReader): UpdateCartItemsMutation.CartMessage.Fragments {
    // The !! throws NullPointerException when no fragment is read, so a message missing
    // cartUpdateMessages fails here and no Fragments is built.
    val o = reader.readFragment(UpdateCartItemsMutation.CartMessage.Fragments.Companion.FIELDS[0], CartUpdateMessagesReader)!!
    val cartUpdateMessages = o as CartUpdateMessages
    return UpdateCartItemsMutation.CartMessage.Fragments(cartUpdateMessages)
  }
}
