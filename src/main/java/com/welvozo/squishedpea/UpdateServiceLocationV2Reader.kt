/*
 * Wraps the nested type's companion invoke as a function object, so it can be passed to readObject
 * when parsing the nested response.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object UpdateServiceLocationV2Reader : Function1<ResponseReader, UpdateServiceLocationV2Mutation.UpdateServiceLocationV2> {
  override fun invoke(reader: ResponseReader): UpdateServiceLocationV2Mutation.UpdateServiceLocationV2 {
    return UpdateServiceLocationV2Mutation.UpdateServiceLocationV2.invoke(reader)
  }
}
