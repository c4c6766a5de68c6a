package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapter that builds SendUsernameEmail from a ResponseReader; parsing stays in
 * SendUsernameEmail.invoke.
 */
private class SendUsernameEmailMapper : ResponseFieldMapper<SendUsernameResetEmailMutation.SendUsernameEmail> {
  public override fun map(reader: ResponseReader): SendUsernameResetEmailMutation.SendUsernameEmail {
    return SendUsernameResetEmailMutation.SendUsernameEmail.invoke(reader)
  }
}
