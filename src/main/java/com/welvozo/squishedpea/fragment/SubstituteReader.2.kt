package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function1 wrapper so CartProduct.Substitute.fromResponse can be handed to a reader as a function
 * value.
 */
internal class SubstituteReader : Function1<ResponseReader, CartProduct.Substitute> {
  public override fun invoke(responseReader: ResponseReader): CartProduct.Substitute =
      CartProduct.Substitute.fromResponse(responseReader)

  /**
   * No state is kept, so one instance is shared.
   */
  public companion object {
    public val instance: SubstituteReader = SubstituteReader()
  }
}
