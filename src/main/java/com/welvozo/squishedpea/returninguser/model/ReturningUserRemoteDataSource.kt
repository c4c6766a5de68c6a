/*
 * Sends the create-token GraphQL mutation through a lazily obtained Apollo client and turns the
 * outcome into a PeapodResult. The Lazy wrapper defers getting the client until the first request.
 * A thrown exception becomes Failure, a response without a cookie adapter token becomes
 * NullOrEmpty, and a present token becomes Success.
 */
package com.welvozo.squishedpea.returninguser.model

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.ReturnCreateTokenMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

class ReturningUserRemoteDataSource @Inject constructor(private val serverClient: Lazy<ApolloClient>) {

    suspend fun returnCreateToken(token: Input<String>): com.welvozo.squishedpea.application.data.PeapodResult<String> {

        val response: Response<ReturnCreateTokenMutation.Data?>
        // The mutation is awaited as a suspend call, so any exception thrown while sending or
        // awaiting ends the request here as Failure.
        try {
            response = serverClient.get().mutate(ReturnCreateTokenMutation("${token.value}"))
                .await()
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To ReturnCreateToken from Graphql")
            return PeapodResult.Failure(e)
        }

        try {
            // The safe calls give null when the data block, the createToken field or the token
            // itself is missing, and each of these cases returns NullOrEmpty.
            val tokenAdding = response.data?.createToken?.cookieAdapterToken
            return if(tokenAdding != null){
                // The token itself is kept out of the log
                Timber.tag("WEB").i("TokenAddingInt:  received")
                com.welvozo.squishedpea.application.data.PeapodResult.Success<String>(tokenAdding)
            } else{
                com.welvozo.squishedpea.application.data.PeapodResult.NullOrEmpty
            }

        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To ReturnCreateToken from Graphql")
            return PeapodResult.Failure(e)
        }

    }

}
