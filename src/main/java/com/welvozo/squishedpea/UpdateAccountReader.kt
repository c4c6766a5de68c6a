/*
 * Function object that reads an UpdateAccount through UpdateAccount.read, for calls such as
 * readObject that take a reader function.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object UpdateAccountReader : Function1<ResponseReader, UpdateAccountMutation.UpdateAccount> {
    override operator fun invoke(reader: ResponseReader): UpdateAccountMutation.UpdateAccount {
        return UpdateAccountMutation.UpdateAccount.read(reader)
    }
}
