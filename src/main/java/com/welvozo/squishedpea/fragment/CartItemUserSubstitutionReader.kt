/*
 * Reads a CartItem.UserSubstitution by delegating to its companion invoke. It returns a non-null
 * value even though its Function1 type allows null.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CartItemUserSubstitutionReader : Function1<ResponseReader, CartItem.UserSubstitution?> {
  override operator fun invoke(reader: ResponseReader): CartItem.UserSubstitution {
    return CartItem.UserSubstitution.invoke(reader)
  }

}
