/*
 * Sends a GraphQL account-update mutation through the injected Apollo client. It returns the
 * mutation's updateAccount result, or null when the request throws. Each call sends one of three
 * attribute lists: a non-empty password alone; otherwise, with a non-null buddy email, email,
 * buddy email and password; otherwise email and password. Null emails or passwords in the
 * multi-attribute lists go out as empty strings.
 */
package com.welvozo.squishedpea.account.model.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.UpdateAccountMutation
import com.welvozo.squishedpea.type.AccountAttribute
import com.welvozo.squishedpea.type.UserAccount
import timber.log.Timber

class EmailAndPasswordRemoteDataSource(private val serverClient: ApolloClient) {

    /**
     * The expression body makes the try/catch itself the result, so callers get a nullable value
     * instead of an exception.
     */
    suspend fun updateAccount(updateEmail: String?, buddyEmail: String?, updatePassword: String?) = try {
        val response: Response<UpdateAccountMutation.Data> = when {
            // Checked first, so a password change wins over any emails passed in the same call;
            // for example ("a@b", "c@d", "pw") sends only PASSWORD.
            !updatePassword.isNullOrEmpty() -> {
                serverClient.mutate(
                    UpdateAccountMutation(
                        accountAttribute = Input.optional(
                            value = listOf(
                                AccountAttribute(
                                    name = UserAccount.PASSWORD,
                                    value = updatePassword
                                )
                            )
                        )
                    )
                ).await()
            }
            // Reached only when updatePassword is null or empty, so the PASSWORD attribute in this
            // branch is always an empty string.
            buddyEmail != null -> {
                serverClient.mutate(
                    UpdateAccountMutation(
                        accountAttribute = Input.optional(
                            value = listOf(
                                AccountAttribute(
                                    name = UserAccount.EMAIL,
                                    value = updateEmail.orEmpty()
                                ),
                                AccountAttribute(
                                    name = UserAccount.BUDDYEMAIL,
                                    value = buddyEmail
                                ),
                                AccountAttribute(
                                    name = UserAccount.PASSWORD,
                                    value = updatePassword.orEmpty()
                                )
                            )
                        )
                    )
                ).await()
            }
            else -> {
                serverClient.mutate(
                    UpdateAccountMutation(
                        accountAttribute = Input.optional(
                            value = listOf(
                                AccountAttribute(
                                    name = UserAccount.EMAIL,
                                    value = updateEmail.orEmpty()
                                ),
                                AccountAttribute(name = UserAccount.PASSWORD,
                                    value = updatePassword.orEmpty()
                                )
                            )
                        )
                    )
                ).await()
            }
        }
        // Also null when the response has no data, such as an error-only reply, so a null return
        // does not tell that case apart from a thrown failure.
        response.data?.updateAccount
    } catch (e: Exception) {
        // Logs the exception with its stack trace through Timber before the catch yields null.
        Timber.e(
            e,
            "Error When Requesting Account Update from Graphql"
        )
        null
    }

}
