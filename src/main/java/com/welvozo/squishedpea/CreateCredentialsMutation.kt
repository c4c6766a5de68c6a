/*
 * Sends the GraphQL mutation createCredentials with a username and a password, and turns the
 * createCreds reply into Data. The class gives Apollo the operation name, id, minified query
 * document and variables. composeRequestBody passes them to OperationRequestBodyComposer. On the
 * way back, responseFieldMapper reads the createCreds object through Data.FIELDS[0] and builds
 * CreateCreds from its three string fields. The marshallers write the same fields back in the same
 * order.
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

class CreateCredentialsMutation(
    val username: String,
    val password: String
) : AppMutation<CreateCredentialsMutation.Data, CreateCredentialsMutation.Data, Operation.Variables> {
    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun toString(): String = "CreateCredentialsMutation(username=${username}, password=${password})"

    override fun variables(): Operation.Variables = variables

    /**
     * Equality uses only username and password, the same two fields that hashCode mixes, so equal
     * instances always hash alike.
     */
    override fun equals(other: Any?): Boolean = (this === other) || (
            other is CreateCredentialsMutation &&
                    (other.username == username) &&
                    (other.password == password)
            )

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            this,
            autoPersist,
            withQueryDocument,
            scalarTypeAdapters)

    /**
     * Standard 31-multiplier combination, for example result = 31 * username.hashCode() +
     * password.hashCode().
     */
    override fun hashCode(): Int {
        var result = username.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    /**
     * Same reading as Data.Mapper. FIELDS[0] is declared nullable, so creds may come back null
     * when the server returns no createCreds object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(creds = responseReader.readObject(Data.FIELDS[0]) { listItemReader ->
            CreateCreds.invoke(listItemReader)
        })
    }

    /**
     * Data serves as both the raw and the wrapped type parameter, so the value is returned as it
     * is.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mapOf(
            "username" to username, "password" to password
        )

        // The names written here must match the $username and $password variables declared in
        // QUERY_DOCUMENT, or the server cannot bind them.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("username", username)
            writer.writeString("password", password)
        }
    }

    data class Data(
        val creds: CreateCreds?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], creds?.let { creds -> creds.marshaller() })
        }

        override fun toString(): String = "Data(createCreds=$creds)"

        companion object {
            /**
             * Each argument is a Variable reference by name rather than a literal, so the field's
             * arguments are resolved against the operation's variables. The true flag marks
             * createCreds as optional.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("createCreds", "createCreds", mapOf(
                    "username" to mapOf(
                "kind" to "Variable",
                "variableName" to "username"
            ), "password" to mapOf(
                "kind" to "Variable",
                "variableName" to "password"
            )), true, null))

            object Mapper : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                    return Data(
                        creds = responseReader.readObject(FIELDS[0]) { listItemReader -> CreateCreds.invoke(listItemReader) }
                    )
                }
            }
        }
    }

    /**
     * Only __typename is required; code and result may be null, as their FIELDS entries declare.
     */
    data class CreateCreds(
        val __typename: String,
        val code: String?,
        val result: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], code)
            writer.writeString(FIELDS[2], result)
        }

        companion object {
            /**
             * Positions matter: marshaller and invoke address these entries by index 0, 1 and 2,
             * so reordering the array would mix up the fields.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("result", "result", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CreateCreds {
                // The !! throws if the response lacks __typename, which matches the non-null flag
                // on FIELDS[0].
                val typename = reader.readString(FIELDS[0])!!
                val code = reader.readString(FIELDS[1])
                val result = reader.readString(FIELDS[2])
                return CreateCreds(typename, code, result)
            }

            object Mapper : ResponseFieldMapper<CreateCreds> {
                override fun map(responseReader: ResponseReader): CreateCreds {
                    return CreateCreds.invoke(responseReader)
                }
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "createCredentials"
        }

        /**
         * trimMargin strips everything up to each "|", and ${'$'} yields a literal dollar sign for
         * the GraphQL variables before the text is minified.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |mutation createCredentials(${'$'}username: String!, ${'$'}password: String!) {
        |  createCreds(username: ${'$'}username, password: ${'$'}password) {
        |    __typename
        |    code
        |    result
        |  }
        |}
        """.trimMargin()
        )

        val OPERATION_ID: String = "4d3388435168bbeeaaef54e77e0d06adfe1756cda7c7b5b108a6527677932af7"
    }
}
