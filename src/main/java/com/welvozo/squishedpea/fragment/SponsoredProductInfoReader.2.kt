package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function1 wrapper around CartProduct.SponsoredProductInfo.fromResponse, for callers that take a
 * reader function.
 */
internal class SponsoredProductInfoReader : Function1<ResponseReader, CartProduct.SponsoredProductInfo> {
  public override fun invoke(responseReader: ResponseReader): CartProduct.SponsoredProductInfo =
      CartProduct.SponsoredProductInfo.fromResponse(responseReader)

  /**
   * Holds no state, so the single shared instance can be reused across responses.
   */
  public companion object {
    public val instance: SponsoredProductInfoReader = SponsoredProductInfoReader()
  }
}
