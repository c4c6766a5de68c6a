/*
 * Defines a GraphQL mutation that sends a first and last name and reads back a createOrderChatUser
 * result holding a new-user flag and an optional session token. The outer class gives the runtime
 * its id, minified document, name and variables, and composeRequestBody passes all of them to
 * OperationRequestBodyComposer. On a response, responseFieldMapper builds Data, whose reader
 * builds CreateOrderChatUser, whose reader in turn builds SessionToken, each using its own FIELDS
 * array. Each type's invoke and marshaller index FIELDS by position, so a field added or reordered
 * in the document must be changed in FIELDS, invoke and marshaller together.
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
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Equality and hashing depend only on the two names, so two instances built with the same first
 * and last name compare equal.
 */
class CreateOrderChatUserMutation(
        val firstName: String,
        val lastName: String
) : AppMutation<CreateOrderChatUserMutation.Data, CreateOrderChatUserMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The parsed Data is returned as is, which is why Data fills both the data and wrapped type
     * parameters.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call, keyed by the variable names declared in QUERY_DOCUMENT;
        // neither value can be null because both constructor parameters are non-null Strings.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["firstName"] = firstName
            result["lastName"] = lastName
            return result
        }

        // Writes the same two variables as strings; the keys must match $firstName and $lastName
        // in the document, or the server sees unbound variables.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("firstName", firstName)
                writer.writeString("lastName", lastName)
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
    }

    /**
     * Both flags and the scalar adapters are passed through unchanged, together with this
     * operation.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "CreateOrderChatUserMutation(firstName=$firstName, lastName=$lastName)"

    /**
     * Uses the usual 31-multiplier mix, so the result is 31 * firstName.hashCode() +
     * lastName.hashCode(), which is consistent with equals.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + (lastName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateOrderChatUserMutation) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false

        return true
    }

    /**
     * __typename is the only non-null field here, matching the only FIELDS entry marked not
     * optional.
     */
    class CreateOrderChatUser(
            val typename: String,
            val newUserCreated: Boolean?,
            val sessionToken: SessionToken?
    ) {
        override fun toString(): String = "CreateOrderChatUser(__typename=$typename, newUserCreated=$newUserCreated, sessionToken=$sessionToken)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (newUserCreated?.hashCode() ?: 0)
            result = 31 * result + (sessionToken?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateOrderChatUser) return false

            if (typename != other.typename) return false
            if (newUserCreated != other.newUserCreated) return false
            if (sessionToken != other.sessionToken) return false

            return true
        }

        /**
         * Writes the fields in FIELDS order; a null sessionToken yields a null nested marshaller,
         * so the object is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@CreateOrderChatUser.typename)
            writer.writeBoolean(FIELDS[1], this@CreateOrderChatUser.newUserCreated)
            writer.writeObject(FIELDS[2], this@CreateOrderChatUser.sessionToken?.marshaller())
        }

        companion object {
            /**
             * The fourth argument of each ResponseField is its optional flag: __typename is
             * required, and the other two may be absent or null.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("newUserCreated", "newUserCreated", null, true, null),
                    ResponseField.forObject("sessionToken", "sessionToken", null, true, null)
            )

            /**
             * readString on __typename is forced with !!, so a response missing it throws a
             * NullPointerException; readObject calls the lambda only for a present object and
             * otherwise yields null.
             */
            operator fun invoke(reader: ResponseReader): CreateOrderChatUser = reader.run {
                CreateOrderChatUser(
                        typename = readString(FIELDS[0])!!,
                        newUserCreated = readBoolean(FIELDS[1]),
                        sessionToken = readObject<SessionToken>(FIELDS[2]) { reader -> SessionToken.invoke(reader) }
                )
            }

            /**
             * Wraps invoke so the nested type can be read wherever the runtime expects a mapper.
             */
            fun Mapper(): ResponseFieldMapper<CreateOrderChatUser> = ResponseFieldMapper.invoke { reader ->
                CreateOrderChatUser.invoke(reader)
            }
        }
    }

    /**
     * token and expiresAt are kept as raw strings; expiresAt is not parsed into a time here.
     */
    class SessionToken(
            val typename: String,
            val token: String?,
            val expiresAt: String?
    ) {
        override fun toString(): String = "SessionToken(__typename=$typename, token=$token, expiresAt=$expiresAt)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (token?.hashCode() ?: 0)
            result = 31 * result + (expiresAt?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SessionToken) return false

            if (typename != other.typename) return false
            if (token != other.token) return false
            if (expiresAt != other.expiresAt) return false

            return true
        }

        /**
         * Writes all three values as strings in FIELDS order, with nulls passed through for token
         * and expiresAt.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@SessionToken.typename)
            writer.writeString(FIELDS[1], this@SessionToken.token)
            writer.writeString(FIELDS[2], this@SessionToken.expiresAt)
        }

        companion object {
            /**
             * As in CreateOrderChatUser, only __typename is marked not optional, which the !! in
             * invoke relies on.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("token", "token", null, true, null),
                    ResponseField.forString("expiresAt", "expiresAt", null, true, null)
            )

            /**
             * Reads by FIELDS position, so index 1 is token and index 2 is expiresAt; swapping
             * them in FIELDS would swap the values.
             */
            operator fun invoke(reader: ResponseReader): SessionToken = reader.run {
                SessionToken(
                        typename = readString(FIELDS[0])!!,
                        token = readString(FIELDS[1]),
                        expiresAt = readString(FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<SessionToken> = ResponseFieldMapper.invoke { reader ->
                SessionToken.invoke(reader)
            }
        }
    }

    /**
     * Root of the response; createOrderChatUser is nullable, so a null result field gives a Data
     * with null inside rather than an error.
     */
    class Data(
            val createOrderChatUser: CreateOrderChatUser?
    ) : Operation.Data {
        override fun toString(): String = "Data(createOrderChatUser=$createOrderChatUser)"

        override fun hashCode(): Int = createOrderChatUser?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (createOrderChatUser != other.createOrderChatUser) return false

            return true
        }

        companion object {
            /**
             * The argument map ties each argument of createOrderChatUser to the variable of the
             * same name, matching the call written in QUERY_DOCUMENT.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("createOrderChatUser", "createOrderChatUser", mapOf(
                            "firstName" to mapOf("kind" to "Variable", "variableName" to "firstName"),
                            "lastName" to mapOf("kind" to "Variable", "variableName" to "lastName")
                    ), true, null)
            )

            /**
             * The inner lambda runs only when the response object is present, and it delegates
             * each nested read to CreateOrderChatUser.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(
                        createOrderChatUser = readObject<CreateOrderChatUser>(FIELDS[0]) { reader -> CreateOrderChatUser.invoke(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
                Data.invoke(reader)
            }
        }

        /**
         * Refers to Data.FIELDS explicitly because marshaller sits outside the companion; a null
         * createOrderChatUser is written as a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(Data.FIELDS[0], this@Data.createOrderChatUser?.marshaller())
        }
    }

    companion object {
        const val OPERATION_ID: String =
                "0af2b3cead327dfe96f87060bfa67b421c260391e2b212249f94006642270b03"

        /**
         * trimMargin strips the leading bars, and ${'$'} emits a literal dollar sign, because a
         * bare $ would start a Kotlin string template; minify then compacts the resulting text.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        |mutation CreateOrderChatUser(${'$'}firstName: String!, ${'$'}lastName: String!) {
        |  createOrderChatUser(firstName: ${'$'}firstName, lastName: ${'$'}lastName) {
        |    __typename
        |    newUserCreated
        |    sessionToken {
        |      __typename
        |      token
        |      expiresAt
        |    }
        |  }
        |}
        """.trimMargin()
        )

        /**
         * Returns the same name that follows the mutation keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "CreateOrderChatUser"
        }
    }
}
