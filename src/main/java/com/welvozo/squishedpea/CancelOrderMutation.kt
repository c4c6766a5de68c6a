/*
 * Defines a GraphQL mutation that cancels the order for one basket id, built on Apollo's Operation
 * API. The variables object gives basketId to the request body composer, which adds the minified
 * query document and the operation id as its flags direct. When a response comes back,
 * ResponseMapper reads the nullable cancelOrder object through the field array on Data.
 * CancelOrder.read then turns its four string fields into a CancelOrder. DataMarshaller and
 * CancelOrderMarshaller write the same fields back out in the same order, and the mutation's
 * equality and hashing depend on basketId alone.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

class CancelOrderMutation(
        val basketId: String
) : AppMutation<CancelOrderMutation.Data, CancelOrderMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // The map holds exactly one entry, keyed "basketId" to match the $basketId variable
            // declared in OPERATION_DEFINITION.
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["basketId"] = basketId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The marshaller writes basketId as CustomType.ID, matching the ID! type the operation
            // definition declares for that variable.
            return VariablesMarshaller(this@CancelOrderMutation)
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseMapper()
    }

    /**
     * The composer's autoPersistQueries and writeQueryDocument flags decide whether the query
     * text, the operation id, or both go into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, writeQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, writeQueryDocument, scalarTypeAdapters)
    }

    /**
     * The wrapped data type is the same Data class, so the parsed data is passed through as it is.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun hashCode(): Int {
        return basketId.hashCode()
    }

    override fun toString(): String {
        return "CancelOrderMutation(basketId=$basketId)"
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Only basketId is compared, which keeps equals consistent with hashCode above.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelOrderMutation) return false
        val mutation = other
        if (basketId != mutation.basketId) return false
        return true
    }

    class CancelOrder(
            val typename: String,
            val code: String?,
            val msg: String?,
            val result: String?
    ) {
        override fun hashCode(): Int {
            // Each field is folded in with multiplier 31, and a null field adds 0; with code, msg
            // and result all null the hash is typename.hashCode() * 31 * 31 * 31.
            var h = typename.hashCode()
            h = h * 31 + (code?.hashCode() ?: 0)
            h = h * 31 + (msg?.hashCode() ?: 0)
            h = h * 31 + (result?.hashCode() ?: 0)
            return h
        }

        override fun toString(): String {
            return "CancelOrder(__typename=$typename, code=$code, msg=$msg, result=$result)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CancelOrder) return false
            val category = other
            if (typename != category.typename) return false
            if (code != category.code) return false
            if (msg != category.msg) return false
            if (result != category.result) return false
            return true
        }

        companion object {
            /**
             * Index 0 is __typename, declared non-optional; indexes 1 to 3 are nullable. read and
             * CancelOrderMarshaller both address fields by position, so a reorder must be made in
             * both.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("msg", "msg", null, true, null),
                ResponseField.forString("result", "result", null, true, null)
            )

            fun read(reader: ResponseReader): CancelOrder {
                val fields = RESPONSE_FIELDS
                return CancelOrder(
                    reader.readString(fields[0])!!,
                    reader.readString(fields[1]),
                    reader.readString(fields[2]),
                    reader.readString(fields[3])
                )
            }
        }
    }

    class Data(val cancelOrder: CancelOrder?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return DataMarshaller(this)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            val data = other
            if (cancelOrder != data.cancelOrder) return false
            return true
        }

        override fun hashCode(): Int {
            return cancelOrder?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(cancelOrder=$cancelOrder)"
        }

        companion object {
            /**
             * The argument map binds basketId to the operation variable and fixes
             * isMarketPlaceOrder to "false", mirroring OPERATION_DEFINITION; the field is
             * nullable, so Data.cancelOrder may be null.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("cancelOrder", "cancelOrder", mapOf(
                    Pair("basketId", mapOf(Pair("kind", "Variable"), Pair("variableName", "basketId"))),
                    Pair("isMarketPlaceOrder", "false")
                ), true, null)
            )
        }
    }

    companion object {
        /**
         * The dollar signs are escaped so that Kotlin does not treat $basketId as string
         * interpolation.
         */
        val OPERATION_DEFINITION = "mutation cancelOrder(\$basketId: ID!) {\n  cancelOrder(basketId:\$basketId, isMarketPlaceOrder: false) {\n    __typename\n    code\n    msg\n    result\n  }\n}"
        val OPERATION_ID = "3b583600e916104237fbb1006f228a7646764414e70d7315f495e49a7ae62906"
        /**
         * Minified once, when the companion is initialized, and returned by queryDocument().
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(OPERATION_DEFINITION)
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "cancelOrder"
            }
        }
    }

    class DataMapper : ResponseFieldMapper<CancelOrderMutation.Data> {
        /**
         * Reads the response in the same way as ResponseMapper, delegating the nested object to
         * CancelOrder.read.
         */
        override fun map(reader: ResponseReader): CancelOrderMutation.Data {

            val cancelOrder = reader.readObject(CancelOrderMutation.Data.RESPONSE_FIELDS[0]) { reader ->
                CancelOrderMutation.CancelOrder.read(reader) }

            return CancelOrderMutation.Data(cancelOrder)
        }
    }

    /**
     * Writes the variables of a [CancelOrderMutation].
     */
    class VariablesMarshaller(private val mutation: CancelOrderMutation) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // writeCustom sends the value through the scalar type adapters registered for
            // CustomType.ID.
            writer.writeCustom("basketId", CustomType.ID, mutation.basketId)
        }
    }

    class DataMarshaller(private val data: CancelOrderMutation.Data) : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            // When cancelOrder is null, a null marshaller is passed, so the field is written as
            // null.
            writer.writeObject(
                CancelOrderMutation.Data.RESPONSE_FIELDS[0],
                data.cancelOrder?.let { CancelOrderMarshaller(it) }
            )
        }
    }

    /**
     * ResponseMapper needed by [CancelOrderMutation].
     *
     * An instance of this class is needed when parsing json returned
     * by the API to [CancelOrderMutation.Data].
     */
    class ResponseMapper : ResponseFieldMapper<CancelOrderMutation.Data> {

        /**
         * Returns a new instance of CancelOrderMutation.Data class.
         */
        override fun map(reader: ResponseReader): CancelOrderMutation.Data {
            // readObject gives null when the response's cancelOrder is null and otherwise hands
            // the nested reader to CancelOrder.read.
            val cancelOrder = reader.readObject(CancelOrderMutation.Data.RESPONSE_FIELDS[0]) { reader ->
                CancelOrderMutation.CancelOrder.read(reader)
            }

            return CancelOrderMutation.Data(cancelOrder)
        }
    }

    class CancelOrderMapper : ResponseFieldMapper<CancelOrderMutation.CancelOrder> {
        override fun map(reader: ResponseReader): CancelOrderMutation.CancelOrder {
            // Uses the same positional field reads as the nested object parse in ResponseMapper.
            return CancelOrderMutation.CancelOrder.read(reader)
        }
    }

    class CancelOrderMarshaller(private val googleLocationDataModel: CancelOrderMutation.CancelOrder) : ResponseFieldMarshaller {

        override fun marshal(writer: ResponseWriter) {
            val fields = CancelOrderMutation.CancelOrder.RESPONSE_FIELDS

            // The writes follow the index order of RESPONSE_FIELDS, the same order in which
            // CancelOrder.read consumes them.
            writer.writeString(fields[0], googleLocationDataModel.typename)

            writer.writeString(fields[1], googleLocationDataModel.code)

            writer.writeString(fields[2], googleLocationDataModel.msg)

            writer.writeString(fields[3], googleLocationDataModel.result)
        }
    }
}
