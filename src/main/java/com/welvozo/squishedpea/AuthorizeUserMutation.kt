/*
 * Defines an Apollo GraphQL login mutation: it holds a user name, password and service location
 * ID, sends them as operation variables, and turns the returned loginV2 object into typed Data and
 * LoginV2 values. To send it, composeRequestBody hands the whole operation to Apollo's composer,
 * which reads the name, query document, operation ID and variable marshaller. To read the reply,
 * Data.Mapper reads loginV2 through Data.FIELDS[0] and hands the nested reader to LoginV2.Mapper,
 * which reads three string fields by index. The marshallers write those fields back in the same
 * order, so FIELDS arrays, mappers, marshallers and QUERY_DOCUMENT must change together.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

/**
 * squishedpea AuthorizeUserMutation
 */
class AuthorizeUserMutation(
  val user: String,
  val pass: String,
  val serviceLocationId: String
) : AppMutation<AuthorizeUserMutation.Data, AuthorizeUserMutation.Data, Operation.Variables>
{
    /**
     * Fixed identifier, the same for every instance; the composer can send it with or instead of
     * the document text, so it must stay paired with QUERY_DOCUMENT.
     */
    override fun operationId(): String = "702453c9204aa189a63009ce979ed0a4f40a7f8d35f24da4fad786c8b3fdfffe"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The raw and wrapped data types are the same here, so parsed data, null included, passes
     * straight through.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * The flags decide whether the identifier, the document, or both go into the body; the
     * adapters serialize custom scalars such as the ID variable below.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        SCALAR_TYPE_ADAPTERS: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, SCALAR_TYPE_ADAPTERS
    )

    /**
     * The backing field is JVM transient, so Java serialization leaves it out.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map from the constructor values on each call; the keys must match $user,
        // $pass and $serviceLocationId in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["user"] = user
            result["pass"] = pass
            result["serviceLocationId"] = serviceLocationId
            return result
        }

        // Writes the same three values as valueMap, but serviceLocationId goes through the ID
        // custom scalar adapter to match its ID! type.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke(
            { writer ->
                writer.writeString("user", user)
                writer.writeString("pass", pass)
                writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
            }
        )
    }

    /**
     * Equality depends only on the three input values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is AuthorizeUserMutation &&
            user == other.user &&
            pass == other.pass &&
            serviceLocationId == other.serviceLocationId
    }

    /**
     * Combines the hashes with multiplier 31: for string hashes a, b, c the result is (31*a +
     * b)*31 + c, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
      var result = user.hashCode()
      result = 31 * result + pass.hashCode()
      result = 31 * result + serviceLocationId.hashCode()
        return result
    }

    override fun toString(): String = "AuthorizeUserMutation(user=$user, pass=$pass, serviceLocationId=$serviceLocationId)"

    /**
     * Root of the response; loginV2 is null when the server returns no login result.
     */
    class Data(
        val loginV2: LoginV2?
    ) : Operation.Data {
        /**
         * A null loginV2 passes a null marshaller, so the field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke(
            { writer -> writer.writeObject(
                AuthorizeUserMutation.Data.FIELDS[0], loginV2?.marshaller()
            ) }
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return other is Data &&
                loginV2 == other.loginV2
        }

        override fun hashCode(): Int {
            return if (loginV2 == null) 0 else loginV2.hashCode()
        }

        override fun toString(): String = "Data(loginV2=$loginV2)"

        companion object {
            /**
             * Each argument entry binds a server argument to an operation variable, so loginName
             * takes user and password takes pass; true marks the field nullable.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "loginV2", "loginV2",
                    mapOf(
                        "loginName" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "user"
                        ),
                        "password" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "pass"
                        ),
                        "serviceLocationId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "serviceLocationId"
                        )
                    ),
                    true, null
                )
            )

            /**
             * readObject gives the nested reader to LoginV2.Mapper and yields null when loginV2 is
             * null in the response.
             */
            val Mapper: ResponseFieldMapper<AuthorizeUserMutation.Data> = ResponseFieldMapper.invoke(
                { reader ->
                    Data(
                        loginV2 = reader.readObject<LoginV2>(
                            AuthorizeUserMutation.Data.FIELDS[0],
                            { reader ->
                                AuthorizeUserMutation.LoginV2.Mapper.map(reader)
                            }
                        )
                    )
                }
            )
        }
    }

    /**
     * Login result; __typename is always present, while the token and message may each be null.
     */
    class LoginV2(
        val typename: String,
        val cookieAdapterToken: String?,
        val msg: String?
    ) {
        /**
         * Writes the fields in FIELDS index order, mirroring Mapper.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke(
            { writer ->
                writer.writeString(AuthorizeUserMutation.LoginV2.FIELDS[0], typename)
                writer.writeString(AuthorizeUserMutation.LoginV2.FIELDS[1], cookieAdapterToken)
                writer.writeString(AuthorizeUserMutation.LoginV2.FIELDS[2], msg)
            }
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return other is LoginV2 &&
                typename == other.typename && cookieAdapterToken == other.cookieAdapterToken &&
                msg == other.msg
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // Kotlin's hashCode on a nullable value gives 0 for null, so a missing token or
            // message adds 0 at its step.
            result = 31 * result + cookieAdapterToken.hashCode()
            result = 31 * result + msg.hashCode()
            return result
        }

        override fun toString(): String = "LoginV2(__typename=$typename, cookieAdapterToken=$cookieAdapterToken, msg=$msg)"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename", "__typename",
                    null,
                    false, null
                ),
                ResponseField.forString(
                    "cookieAdapterToken", "cookieAdapterToken",
                    null,
                    true, null
                ),
                ResponseField.forString(
                    "msg", "msg",
                    null,
                    true, null
                )
            )

            /**
             * The !! throws NullPointerException if __typename is missing, which FIELDS[0]
             * declares non-null; the other two fields are read as nullable.
             */
            val Mapper: ResponseFieldMapper<AuthorizeUserMutation.LoginV2> = ResponseFieldMapper.invoke(
                { reader ->
                    LoginV2(
                        typename = reader.readString(AuthorizeUserMutation.LoginV2.FIELDS[0])!!,
                        cookieAdapterToken = reader.readString(AuthorizeUserMutation.LoginV2.FIELDS[1]),
                        msg = reader.readString(AuthorizeUserMutation.LoginV2.FIELDS[2])
                    )
                }
            )
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AuthorizeUser"
        }

        /**
         * Minified once, when the companion object is initialized; the escaped dollar signs keep
         * Kotlin from treating the GraphQL variable names as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation AuthorizeUser(\$user: String!, \$pass: String!, \$serviceLocationId: ID!) {\n" +
            "  loginV2(loginName: \$user, password: \$pass, serviceLocationId: \$serviceLocationId) {\n" +
            "    __typename\n" +
            "    cookieAdapterToken\n" +
            "    msg\n" +
            "  }\n" +
            "}"
        )
    }
}
