/*
 * Reads a substitute image as CartItem.Image2 by delegating to its companion invoke. The result is
 * non-null, although the declared Function1 type allows null.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CartItemSubstituteImageReader : Function1<ResponseReader, CartItem.Image2?> {
  override operator fun invoke(reader: ResponseReader): CartItem.Image2 {
    return CartItem.Image2.invoke(reader)
  }

}
