/*
 * Builds a NutritionalInfo from a response reader by delegating to its fromResponse; one stateless
 * shared instance serves every nested read.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal class NutritionalInfoReader : Function1<ResponseReader, CartProduct.NutritionalInfo> {
  public override fun invoke(responseReader: ResponseReader): CartProduct.NutritionalInfo =
      CartProduct.NutritionalInfo.fromResponse(responseReader)

  public companion object {
    public val instance: NutritionalInfoReader = NutritionalInfoReader()
  }
}
