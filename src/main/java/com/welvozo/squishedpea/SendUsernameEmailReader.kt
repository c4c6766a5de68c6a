/*
 * Exposes SendUsernameEmail parsing as a plain function object, so Data.invoke can hand it to
 * ResponseReader.readObject.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a SendUsernameEmail object from a response reader.
 */
internal object SendUsernameEmailReader : Function1<ResponseReader, SendUsernameResetEmailMutation.SendUsernameEmail>  {
    public override operator fun invoke(reader: ResponseReader): SendUsernameResetEmailMutation.SendUsernameEmail =
        SendUsernameResetEmailMutation.SendUsernameEmail.invoke(reader)
  }
