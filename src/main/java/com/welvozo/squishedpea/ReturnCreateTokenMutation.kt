/*
 * Describes one GraphQL mutation that sends a single string variable, token, as the tokenId
 * argument of createToken, and reads back that object's __typename and nullable
 * cookieAdapterToken. The outer class supplies the operation's id, minified text, name and
 * variables, then hands itself to OperationRequestBodyComposer to build the request body.
 * Responses flow the other way: a ResponseFieldMapper reads the createToken object through Data's
 * field table and builds a CreateToken with its invoke operator. Each model's marshaller writes
 * the same fields back in the same order, so the companion field tables and their index positions
 * must stay in step with both directions.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString

/**
 * Instances behave as values: equality, hash and text depend only on token, so two mutations built
 * with the same token compare equal.
 */
class ReturnCreateTokenMutation(val token: String) : 
        AppMutation<ReturnCreateTokenMutation.Data, ReturnCreateTokenMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the parsed Data unchanged, so the wrapped and raw data types are the same class.
     */
    override fun wrapData(data: ReturnCreateTokenMutation.Data?): ReturnCreateTokenMutation.Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<ReturnCreateTokenMutation.Data> = object :
	    ResponseFieldMapper<ReturnCreateTokenMutation.Data> {
        // Reads createToken through Data.RESPONSE_FIELDS[0] and builds it with CreateToken.invoke;
        // the !! turns a null createToken into a NullPointerException, in line with that field
        // being declared non-optional. It does the same work as Data.Mapper().
        override fun map(responseReader: ResponseReader): ReturnCreateTokenMutation.Data {
            return ReturnCreateTokenMutation.Data(responseReader.readObject(ReturnCreateTokenMutation.Data.RESPONSE_FIELDS[0]) { reader ->
                            ReturnCreateTokenMutation.CreateToken.invoke(reader)
                        }!!)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * autoPersistQueries and withQueryDocument pass through unchanged; the composer takes the id,
     * document, name and variables from this instance.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A linked map keeps insertion order, so with one key the result is exactly one entry,
            // token to its value.
            val result = linkedMapOf<String, Any?>()

            result["token"] = token
            return result
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Uses the same key as valueMap and as the $token declaration in QUERY_DOCUMENT;
                // renaming one without the others breaks the request.
                writer.writeString("token", token)
            }
        }
    }

    class Data(val createToken: ReturnCreateTokenMutation.CreateToken) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Delegates the nested object's fields to CreateToken's marshaller, mirroring how
                // the mappers read them.
                writer.writeObject(ReturnCreateTokenMutation.Data.RESPONSE_FIELDS[0], createToken.marshaller())
            }
        }

        override fun toString(): String = "Data(createToken=$createToken)"

        /**
         * Same value as createToken's hash, consistent with equals comparing only createToken.
         */
        override fun hashCode(): Int = createToken.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReturnCreateTokenMutation.Data) return false
            return this.createToken == other.createToken

        }

        companion object {
            // createToken object field, called with the "token" variable as its tokenId argument
            val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    ResponseField.forObject("createToken", "createToken", mapOf("tokenId" to
                            mapOf(Pair("kind", "Variable"), Pair("variableName", "token"))), false, null)
                    )

            fun Mapper(): ResponseFieldMapper<ReturnCreateTokenMutation.Data> = object :
                    ResponseFieldMapper<ReturnCreateTokenMutation.Data> {
                override fun map(responseReader: ResponseReader): ReturnCreateTokenMutation.Data {
                    return ReturnCreateTokenMutation.Data(responseReader.readObject(ReturnCreateTokenMutation.Data.RESPONSE_FIELDS[0]) { reader ->
                                    ReturnCreateTokenMutation.CreateToken.invoke(reader)
                                }!!)
                }
            }
        }
    }

    /**
     * typename is required and cookieAdapterToken may be null, matching the optional flags in
     * RESPONSE_FIELDS.
     */
    class CreateToken(val typename: String, val cookieAdapterToken: String?) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(ReturnCreateTokenMutation.CreateToken.RESPONSE_FIELDS[0], typename)
                writer.writeString(ReturnCreateTokenMutation.CreateToken.RESPONSE_FIELDS[1], cookieAdapterToken)
            }
        }

        override fun toString(): String = "CreateToken(__typename=$typename, cookieAdapterToken=$cookieAdapterToken)"

        override fun hashCode(): Int {
            // Example: with cookieAdapterToken null, the result is typename.hashCode() * 31 + 0.
            var result = this.typename.hashCode()
            result = result * 31 + (this.cookieAdapterToken?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReturnCreateTokenMutation.CreateToken) return false
            if (this.typename != other.typename) return false
            if (this.cookieAdapterToken != other.cookieAdapterToken) return false
            return true
        }

        companion object {
            /**
             * Index 0 is __typename (optional flag false) and index 1 is cookieAdapterToken
             * (optional flag true); invoke and marshaller both depend on this order.
             */
            val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                    com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, null),
                    com.apollographql.apollo.api.ResponseField.forString("cookieAdapterToken", "cookieAdapterToken", null, true, null)
                    )

            operator fun invoke(reader: ResponseReader): ReturnCreateTokenMutation.CreateToken {
                // A missing __typename throws because of the !!, while a missing
                // cookieAdapterToken simply becomes null.
                return ReturnCreateTokenMutation.CreateToken(reader.readString(ReturnCreateTokenMutation.CreateToken.RESPONSE_FIELDS[0])!!,
                        reader.readString(ReturnCreateTokenMutation.CreateToken.RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<ReturnCreateTokenMutation.CreateToken> = object :
                    ResponseFieldMapper<ReturnCreateTokenMutation.CreateToken> {
                override fun map(responseReader: ResponseReader): ReturnCreateTokenMutation.CreateToken {
                    return ReturnCreateTokenMutation.CreateToken.invoke(responseReader)
                }
            }
        }
    }

    /**
     * Equality rests on token alone, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReturnCreateTokenMutation) return false
        if (this.token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        return this.token.hashCode()
    }

    override fun toString(): String = "ReturnCreateTokenMutation(token=$token)"

    companion object {
        /**
         * Fixed identifier returned by operationId(); it is not derived here from QUERY_DOCUMENT,
         * so editing the document does not change it.
         */
        const val OPERATION_ID: String = "3f0dacc388eba4c283e899bf4578a067be74f0f8016d1d2b5d1c2987eb7c211b"

        /**
         * trimMargin strips everything up to each leading |, and ${'$'} produces a literal dollar
         * sign so $token is not read as Kotlin interpolation; the text is minified once, when the
         * companion is initialized.
         */
        val QUERY_DOCUMENT: String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
                """mutation ReturnCreateToken(${'$'}token: String!) {
  |  createToken(tokenId: ${'$'}token) {
  |    __typename
  |    cookieAdapterToken
  |  }
  |}""".trimMargin())

        /**
         * Same name as the mutation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ReturnCreateToken"
        }
    }
}
