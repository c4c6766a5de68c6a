/*
 * Describes the argument-free GetUserStatus GraphQL query for the Apollo runtime. The operation
 * supplies its minified query text, its name and empty variables, and builds the request body with
 * the library composer. Data.Mapper parses a response by reading the nullable userStatus object
 * and passing its nested reader to UserStatus.Mapper. Data.marshaller writes the same fields back
 * out. Both directions reach fields by position in the companion FIELDS arrays.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class GetUserStatusQuery : AppQuery<GetUserStatusQuery.Data, GetUserStatusQuery.Data, Operation.Variables> {
    override fun operationId(): String =
        "6ccbe06693e738d236205d9c4a9c9a34a68d71e48c460fd50891a500adf6da1f"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The query declares no arguments, so the shared empty variables object is used.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

    /**
     * Data is both the raw and the wrapped result type, so the parsed value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    data class Data(
        val userStatus: UserStatus?
    ) : Operation.Data {
        // Mirrors Data.Mapper. A null userStatus gives writeObject a null marshaller. Otherwise
        // the nested marshaller writes UserStatus FIELDS 0, 1 and 2 in that order.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0],
                userStatus?.let {
                    ResponseFieldMarshaller { writer ->
                        writer.writeString(UserStatus.Companion.FIELDS[0], it!!.__typename)
                        writer.writeString(UserStatus.Companion.FIELDS[1], it!!.handle)
                        writer.writeBoolean(UserStatus.Companion.FIELDS[2], it!!.secureLogin)
                    }
                })
        }

        companion object {
            /**
             * The last two values are optional = true and no conditions, so a null userStatus
             * object is accepted.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "userStatus",
                    "userStatus",
                    null,
                    true,
                    null
                )
            )

            class Mapper : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = invoke(responseReader)

                // The lambda receives a reader scoped to the userStatus object. A null object
                // yields userStatus = null without calling UserStatus.Mapper.
                operator fun invoke(reader: ResponseReader): Data {
                    return Data(
                        userStatus = reader.readObject<UserStatus>(Data.Companion.FIELDS[0]) { reader ->
                            UserStatus.Companion.Mapper().map(reader)
                        }
                    )
                }
            }
        }
    }

    data class UserStatus(
        val __typename: String,
        val handle: String?,
        val secureLogin: Boolean
    ) {
        companion object {
            /**
             * Nullability matches the class: __typename and secureLogin are required and handle is
             * optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("handle", "handle", null, true, null),
                ResponseField.forBoolean("secureLogin", "secureLogin", null, false, null)
            )

            class Mapper : ResponseFieldMapper<UserStatus> {
                override fun map(responseReader: ResponseReader): UserStatus =
                    invoke(responseReader)

                // Because of the !! operators, a missing __typename or secureLogin throws a
                // NullPointerException and fails the whole parse. A missing handle becomes null.
                operator fun invoke(reader: ResponseReader): UserStatus {
                    return UserStatus(
                        __typename = reader.readString(UserStatus.Companion.FIELDS[0])!!,
                        handle = reader.readString(UserStatus.Companion.FIELDS[1]),
                        secureLogin = reader.readBoolean(UserStatus.Companion.FIELDS[2])!!
                    )
                }
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetUserStatus"
        }

        /**
         * This is minified once when the companion initializes. It must keep selecting every field
         * that UserStatus.Mapper reads with !!.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetUserStatus {\n  userStatus {\n    __typename\n    handle\n    secureLogin\n  }\n}"
        )
    }
}
