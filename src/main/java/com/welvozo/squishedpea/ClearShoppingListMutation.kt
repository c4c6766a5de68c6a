/*
 * Sends a GraphQL mutation that clears one list for one user and turns the reply into typed
 * objects. The two constructor values feed the variables object, which both exposes them as a map
 * and writes them into the request. composeRequestBody hands this instance to
 * OperationRequestBodyComposer, which uses the variables, query document and name. Replies come
 * back through responseFieldMapper into Data and then ClearShoppingList, while the marshallers
 * write the same fields back out in the same order.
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
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

@Suppress("NAME_SHADOWING", "PropertyName")
data class ClearShoppingListMutation(
    val userId: String,
    val listId: String
) : AppMutation<ClearShoppingListMutation.Data, ClearShoppingListMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object: Operation.Variables() {

        override fun valueMap(): Map<String, Any> = mapOf(
            "userId" to userId,
            "listId" to listId
        )

        // userId is written as CustomType.ID and listId as a plain string, matching the ID! and
        // String! types declared in OPERATION_DEFINITION; both must change together.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeCustom("userId", CustomType.ID, userId)
            writer.writeString("listId", listId) 
        }
    }


    override fun variables(): Operation.Variables = variables
    /**
     * Reads the one top-level field described by Data.RESPONSE_FIELDS[0]; that field is declared
     * nullable, so Data.clearShoppingList may be null.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        responseReader ->
        Data(
            responseReader.readObject(Data.RESPONSE_FIELDS[0]) {
            reader ->
            ClearShoppingList(reader)
        })
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and the wrapped type are the same, so the value is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersist,
        withQueryDocument,
        scalarTypeAdapters
    )

    data class Data(val clearShoppingList: ClearShoppingList?) :
        Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeObject(RESPONSE_FIELDS[0], clearShoppingList?.marshaller())
        }

        companion object {
            /**
             * Each argument maps "kind" to "Variable", so the library binds it to the operation
             * variable of that name rather than a literal; the trailing true marks the field as
             * nullable.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "clearShoppingList",
                    "clearShoppingList",
                    mapOf<String, Any>(
                        "userId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "userId"
                        ),
                        "listId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "listId"
                        )
                    ),
                    true, null
                )
            )

            /**
             * Same mapping as responseFieldMapper, offered as a standalone mapper for Data.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                responseReader ->
                Data(
                    responseReader.readObject(RESPONSE_FIELDS[0]) {
                    reader ->
                    ClearShoppingList(reader)
                })
            }
        }
    }

    /**
     * Only __typename is required by the schema here; code, msg and result may each be null.
     */
    data class ClearShoppingList(
        val __typename: String,
        val code: String?,
        val msg: String?,
        val result: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], code)
            writer.writeString(RESPONSE_FIELDS[2], msg)
            writer.writeString(RESPONSE_FIELDS[3], result)
        }

        companion object {
            /**
             * invoke and marshaller both look fields up by position, so index 0 to 3 must stay in
             * this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("msg", "msg", null, true, null),
                ResponseField.forString("result", "result", null, true, null)
            )

            /**
             * The !! throws NullPointerException if the reader returns null for __typename, which
             * is declared non-nullable at index 0.
             */
            operator fun invoke(responseReader: ResponseReader): ClearShoppingList = ClearShoppingList(
                responseReader.readString(
                    RESPONSE_FIELDS[0]
                )!!,
                responseReader.readString(RESPONSE_FIELDS[1]),
                responseReader.readString(RESPONSE_FIELDS[2]),
                responseReader.readString(RESPONSE_FIELDS[3])
            )

            fun Mapper(): ResponseFieldMapper<ClearShoppingList> = ResponseFieldMapper {
                reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Fixed identifier returned through operationId() for use when request bodies are composed.
     */
    override fun operationId(): String = "84028f385ef37c92171cdcf90a80e6aa0f4c2381a8f451c89395a8868b189ca7"

    companion object {
        /**
         * ${'$'} yields a literal dollar sign, so Kotlin does not treat the GraphQL variable
         * references as string templates.
         */
        const val OPERATION_DEFINITION: String =
            "mutation clearShoppingList(${'$'}\u0075serId: ID!, ${'$'}\u006cistId: String!) {\n" +
                    "  clearShoppingList(userId:${'$'}userId, listId:${'$'}listId) {\n" +
                    "    __typename\n" +
                    "    code\n" +
                    "    msg\n" +
                    "    result\n" +
                    "  }\n" +
                    "}"

        /**
         * Minified once when the companion is initialized; queryDocument() returns this same
         * string each time.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            OPERATION_DEFINITION
        )
        /**
         * The name matches the operation name written in OPERATION_DEFINITION.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "clearShoppingList"
        }
    }
}
