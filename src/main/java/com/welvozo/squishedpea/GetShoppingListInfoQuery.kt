/*
 * Defines the getShoppingListInfo GraphQL query for one user id, along with its variables and the
 * typed result it is parsed into. A response is read from the top down: the mapper reads the
 * shoppingListInfo list, and each element goes through ShoppingListInfoListItemReader to
 * ShoppingListInfo.fromReader, which reads the nested shoppingList and the three id lists. Writing
 * runs the other way, through Data's marshaller and DataListItemsWriter. Each FIELDS array is
 * indexed by position, so readers and writers depend on its order and on it matching the query
 * text.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import kotlin.jvm.Transient
import com.welvozo.squishedpea.GetShoppingListInfoQuery.Data

class GetShoppingListInfoQuery(val userId: String) : AppQuery<GetShoppingListInfoQuery.Data, GetShoppingListInfoQuery.Data, Operation.Variables> {

    /**
     * Marked transient, so Java serialization skips this field; it carries only userId, which
     * marshaller and valueMap both send under the name the query document declares as $userId.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Written as the ID custom scalar to match the ID! type declared for $userId
                    // in QUERY_DOCUMENT.
                    writer.writeCustom("userId", CustomType.ID, userId)
                }
            }
        }

        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>(
                    "userId" to userId
            )
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            /**
             * Each element of the top-level list is parsed by ShoppingListInfoListItemReader, and
             * Data accepts a null list.
             */
            override fun map(reader: ResponseReader): GetShoppingListInfoQuery.Data {
                return Data(
                reader.readList(Data.FIELDS[0], ShoppingListInfoListItemReader))
            }
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT

    override fun composeRequestBody(flag1: Boolean, flag2: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, flag1, flag2, scalarTypeAdapters)

    override fun operationId() = "b201b6bedaa6503ea20e30ef27c768854dc45c9479c2cc6ec5872d1157b6c454"

    /**
     * Returns the parsed data unchanged, with no wrapping type involved.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Equality and hashCode both depend only on userId, so two queries for the same user compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is GetShoppingListInfoQuery)
            return false

        if (userId != other.userId)
            return false

        return true
    }

    override fun variables() = variables

    override fun hashCode() = userId.hashCode()

    override fun name() = OPERATION_NAME

    override fun toString() = """GetShoppingListInfoQuery(userId=$userId)"""

    /**
     * Root of the response; both the list and each of its entries are nullable.
     */
    data class Data(val shoppingListInfo: List<ShoppingListInfo?>?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeList(FIELDS[0], this@Data.shoppingListInfo, DataListItemsWriter)
                }
            }
        }

        companion object {
            /**
             * The argument map passes the query variable userId into the shoppingListInfo field,
             * and true marks the field as optional.
             */
            val FIELDS = arrayOf(
                    ResponseField.forList("shoppingListInfo", "shoppingListInfo", mapOf("userId" to mapOf("kind" to "Variable", "variableName" to "userId")), true, null)
            )
        }
    }

    data class ShoppingListInfo(
        val __typename: String,
        val shoppingList: ShoppingList?,
        val productIds: List<String?>?,
        val couponIds: List<String?>?,
        val weeklyAdIds: List<String?>?
    ) {
        companion object {
            /**
             * Order matters here: fromReader and DataListItemsWriter address these entries by
             * index, 0 through 4, and only __typename is non-optional.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("shoppingList", "shoppingList", null, true, null),
                    ResponseField.forList("productIds", "productIds", null, true, null),
                    ResponseField.forList("couponIds", "couponIds", null, true, null),
                    ResponseField.forList("weeklyAdIds", "weeklyAdIds", null, true, null)
            )

            // Builds a ShoppingListInfo from the fields of the current response object
            fun fromReader(reader: ResponseReader): ShoppingListInfo {
                // __typename is required, so a response without it throws NullPointerException
                // here instead of producing a partial item.
                val __typename = reader.readString(FIELDS[0])!!
                // ShoppingListReader parses the nested object through ShoppingList.fromReader, and
                // the result may be null.
                val shoppingList = reader.readObject(FIELDS[1], ShoppingListReader)
                val productIds = reader.readList(FIELDS[2], ProductIdsReader)
                val couponIds = reader.readList(FIELDS[3], CouponIdsReader)
                val weeklyAdIds = reader.readList(FIELDS[4], WeeklyAdIdsReader)
                return ShoppingListInfo(__typename, shoppingList, productIds, couponIds, weeklyAdIds)
            }
        }
    }

    /**
     * Nested object under ShoppingListInfo, in which only __typename must be present.
     */
    data class ShoppingList(
        val __typename: String,
        val listId: String?,
        val primaryFlag: String?
    ) {
        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("listId", "listId", null, true, null),
                    ResponseField.forString("primaryFlag", "primaryFlag", null, true, null)
            )

            // Builds a ShoppingList from the fields of the current response object
            fun fromReader(reader: ResponseReader): ShoppingList {
                // Follows the same required __typename rule as ShoppingListInfo, so a null value
                // throws here.
                val __typename = reader.readString(FIELDS[0])!!
                val listId = reader.readString(FIELDS[1])
                val primaryFlag = reader.readString(FIELDS[2])
                return ShoppingList(__typename, listId, primaryFlag)
            }
        }
    }

    companion object {
        /**
         * Minified once when the companion initializes; its selection set mirrors the FIELDS
         * arrays, so adding a field means changing both.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
                "query getShoppingListInfo(\$userId: ID!) {\n  shoppingListInfo(userId: \$userId) {\n    __typename\n    shoppingList {\n      __typename\n      listId\n      primaryFlag\n    }\n    productIds\n    couponIds\n    weeklyAdIds\n  }\n}"
        )
        val OPERATION_NAME = object : OperationName {
            override fun name() = "getShoppingListInfo"
        }
    }

    /**
     * A stand-alone mapper with the same logic as responseFieldMapper, usable without a query
     * instance.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): GetShoppingListInfoQuery.Data {
            return Data(
            reader.readList(Data.FIELDS[0], ShoppingListInfoListItemReader))
        }
    }
}
