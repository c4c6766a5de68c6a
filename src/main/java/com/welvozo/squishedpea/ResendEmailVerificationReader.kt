/*
 * Offers the same companion invoke as a function object, which readObject calls in both Data
 * mappings to build the nested result.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object ResendEmailVerificationReader :
    Function1<ResponseReader, ResendEmailVerificationMutation.ResendEmailVerification> {
  override fun invoke(reader: ResponseReader):
      ResendEmailVerificationMutation.ResendEmailVerification {
    return ResendEmailVerificationMutation.ResendEmailVerification.invoke(reader)
  }
}
