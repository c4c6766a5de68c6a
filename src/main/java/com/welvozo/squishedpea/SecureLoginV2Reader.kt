/*
 * Wraps SecureLoginV2.read in one shared function object, which both root parsers pass to
 * readObject.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SecureLoginMutation.SecureLoginV2

internal object SecureLoginV2Reader : Function1<ResponseReader, SecureLoginV2> {
  public override fun invoke(p1: ResponseReader): SecureLoginV2 = SecureLoginV2.read(p1)
}
