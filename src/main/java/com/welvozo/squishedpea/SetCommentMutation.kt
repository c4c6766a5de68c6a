/*
 * Defines the setComment GraphQL mutation for Apollo: it holds a basket ID, a product ID and an
 * optional comment, serializes them as variables, and supplies the minified query text, operation
 * ID and name for the request. Responses come back through DataMapper, which reads the nullable
 * setCartItemComment object and hands it to SetCartItemComment.invoke. That invoke reads four
 * string fields in FIELDS order. Each marshaller writes the parsed objects back out using the same
 * FIELDS arrays, so reading and writing share one field layout.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Operation.Variables
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

data class SetCommentMutation(
    val setCartItemCommentBasketId2: String,
    val productId: String,
    val comment: Input<String>
) :
    AppMutation<SetCommentMutation.Data, SetCommentMutation.Data, Operation.Variables> {
    /**
     * This field is excluded from Java serialization of the mutation. The anonymous Variables
     * object reads the enclosing instance's properties each time it is called.
     */
    @Transient
    private val variables: Operation.Variables =
        object : Variables() {
            override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller.invoke { writer ->
                    writer.writeCustom("setCartItemCommentBasketId2", CustomType.ID, setCartItemCommentBasketId2)
                    writer.writeCustom("productId", CustomType.ID, productId)
                    // An undefined comment leaves the key out entirely, so the variable is absent
                    // from the request. A defined comment is written with its value, which may be
                    // null.
                    if (comment.defined) {
                        writer.writeString("comment", comment.value)
                    }
                }

            // Mirrors the marshaller key for key, including skipping an undefined comment. For
            // example, with comment undefined the map holds only the two ID entries.
            override fun valueMap(): Map<String, Any?> =
                mutableMapOf<String, Any?>().apply {
                    put("setCartItemCommentBasketId2", setCartItemCommentBasketId2)
                    put("productId", productId)
                    if (comment.defined) {
                        put("comment", comment.value)
                    }
                }
        }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is its own wrapped type here, so the response is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Delegates to Apollo's composer, which builds the request body from this operation's ID,
     * query text and variables according to the two flags.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun variables(): Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    data class Data(
        val setCartItemComment: SetCartItemComment?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(FIELDS[0], setCartItemComment?.marshaller())
            }

        companion object {
            /**
             * The argument map binds each server argument to a variable name; for example,
             * basketId resolves from setCartItemCommentBasketId2. The true flag marks the object
             * as nullable, so a null result yields Data(null).
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("setCartItemComment", "setCartItemComment", mapOf<String, Any>(
                    "basketId" to mapOf("kind" to "Variable", "variableName" to "setCartItemCommentBasketId2"),
                    "comment" to mapOf("kind" to "Variable", "variableName" to "comment"),
                    "productId" to mapOf("kind" to "Variable", "variableName" to "productId")), true, null)
            )
        }
    }

    data class SetCartItemComment(
        val __typename: String,
        val code: String?,
        val msg: String?,
        val result: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], code)
            writer.writeString(FIELDS[2], msg)
            writer.writeString(FIELDS[3], result)
        }

        companion object {

            /**
             * Both invoke and marshaller rely on this index order: __typename at 0, then code, msg
             * and result. Only __typename is declared non-null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),

                ResponseField.forString("msg", "msg", null, true, null),
                ResponseField.forString("result", "result", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SetCartItemComment = reader.run {
                // Throws NullPointerException if the response lacks __typename, because the field
                // is required.
                val __typename = readString(FIELDS[0])!!
                val code = readString(FIELDS[1])
                val msg = readString(FIELDS[2])
                val result = readString(FIELDS[3])
                SetCartItemComment(
                    __typename = __typename,
                    code = code,
                    msg = msg,
                    result = result
                )
            }
        }
    }

    companion object {
        /**
         * This must stay declared before QUERY_DOCUMENT, because companion properties initialize
         * in order and minify reads this string.
         */
        private val OPERATION_DOCUMENT: String =
            """
        |mutation setComment(${'$'}setCartItemCommentBasketId2: ID!, ${'$'}productId: ID!, ${'$'}comment: String) {
        |  setCartItemComment(basketId: ${'$'}setCartItemCommentBasketId2, comment: ${'$'}comment, productId: ${'$'}productId) {
        |    __typename
        |    code
        |    msg
        |    result
        |  }
        |}
        """.trimMargin()

        /**
         * Returned by operationId(), which the composer uses as the operation's identifier when
         * persisted queries are enabled.
         */
        const val OPERATION_ID: String =
                "dec480a550aa7e3708d4ebd936c52f530ba1a4bbbfcfeaf9311c43dfb8ea09d4"

        val OPERATION_NAME: OperationName =
                object : OperationName {
                    override fun name(): String = "setComment"
                }
        /**
         * Minified once at class initialization, so every request carries the compact query text.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DOCUMENT)
    }

    class DataMapper : ResponseFieldMapper<SetCommentMutation.Data> {

        override fun map(reader: ResponseReader): SetCommentMutation.Data {
            // readObject passes a nested reader to SetCartItemCommentReader; when the field is
            // null it returns null instead.
            val setCartItemComment = reader.readObject<SetCommentMutation.SetCartItemComment>(SetCommentMutation.Data.FIELDS[0]
            ,SetCartItemCommentReader)
            return SetCommentMutation.Data(setCartItemComment)
        }
    }
}
