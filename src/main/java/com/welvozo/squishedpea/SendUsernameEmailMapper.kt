package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Adapter that builds SendUsernameEmail from a RealResponseReader; parsing stays in
 * SendUsernameEmail.invoke.
 */
private class SendUsernameEmailMapper : ResponseFieldMapper<SendUsernameResetEmailMutation.SendUsernameEmail> {
  public override fun a(reader: RealResponseReader): SendUsernameResetEmailMutation.SendUsernameEmail {
    return SendUsernameResetEmailMutation.SendUsernameEmail.invoke(reader)
  }
}
