/*
 * Describes a GraphQL mutation that deletes items from a shopping list, and reads back its
 * per-item results through Apollo's runtime API. The mutation object holds the user id, list id
 * and items. Its variables marshaller writes these into the request, and composeRequestBody passes
 * the whole operation to Apollo's body composer, which uses the query document and operation name.
 * Responses come back through responseFieldMapper into Data, a nullable list of
 * DeleteShoppingListItem entries with typename, code, msg and result strings. Reading and writing
 * index the same RESPONSE_FIELDS arrays by position, so reordering an array changes which field
 * each index refers to.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.ShoppingListItem
import okio.ByteString

/**
 * Equality, hash code and string form all come from the three constructor values, so two mutations
 * built with equal arguments compare equal.
 */
class DeleteItemShoppingListItemMutation(
    val userId: String,
    val listId: String,
    val listItem: List<ShoppingListItem?>
)  : AppMutation<DeleteItemShoppingListItemMutation.Data, DeleteItemShoppingListItemMutation.Data, Operation.Variables> {

    /**
     * Excluded from JVM serialization. Its marshaller and value map read the outer vals on every
     * call instead of holding copies.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // userId goes out as the custom ID scalar, matching $userId: ID! in
                // QUERY_DOCUMENT. Its encoding depends on the ScalarTypeAdapters given to the
                // request. listId is written as a plain String.
                writer.writeCustom("userId", CustomType.ID, this@DeleteItemShoppingListItemMutation.userId)
                writer.writeString("listId", this@DeleteItemShoppingListItemMutation.listId)
                // Each element is written as an object through its own marshaller. A null element
                // passes a null marshaller to writeObject, and the GraphQL type
                // [ShoppingListItem]! permits null elements.
                writer.writeList("listItem") { listItemsWriter ->
                    this@DeleteItemShoppingListItemMutation.listItem.forEach { listItems ->
                        listItemsWriter.writeObject(listItems?.marshaller())
                    }
                }
            }
        }

        // Raw values in insertion order, with listItem kept as the ShoppingListItem objects rather
        // than in marshalled form. Keys match the variable names in QUERY_DOCUMENT and the
        // variableName entries in Data.RESPONSE_FIELDS.
        override fun valueMap(): kotlin.collections.Map<kotlin.String, kotlin.Any?> = kotlin.collections.LinkedHashMap<kotlin.String, kotlin.Any?>().apply {
            put("userId", this@DeleteItemShoppingListItemMutation.userId)
            put("listId", this@DeleteItemShoppingListItemMutation.listId)
            put("listItem", this@DeleteItemShoppingListItemMutation.listItem)
        }

    }


    override fun queryDocument(): String = DeleteItemShoppingListItemMutation.QUERY_DOCUMENT

    override fun composeRequestBody(includeTpaths: Boolean, includeTagsAndBuildType: Boolean, toScalarMap: ScalarTypeAdapters): ByteString  {
        // Delegates to Apollo's composer, which combines this operation's document, name,
        // variables and the flags into the request body bytes.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this@DeleteItemShoppingListItemMutation, includeTpaths, includeTagsAndBuildType, toScalarMap)
    }

    /**
     * A fixed identifier that is not derived here. Editing QUERY_DOCUMENT leaves it unchanged.
     */
    override fun operationId(): String = "56fe5678319ad5a1913d365ab20172b6143c7194a17751826d58dfa5a8152188"

    override fun variables(): Operation.Variables = variables

    override fun name(): com.apollographql.apollo.api.OperationName = OPERATION_NAME

    /**
     * Reads the single list field and turns each element object into a DeleteShoppingListItem.
     * This is the same logic as Data.Mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {

        override fun map(reader: ResponseReader): Data = Data(
            reader.readList(Data.RESPONSE_FIELDS[0]) { listItemReader ->
                listItemReader.readObject { itemReader -> DeleteShoppingListItem.fromResponse(itemReader) }
            }
        )

    }


    /**
     * Data is both the raw and the wrapped type, so the value is passed through unchanged.
     */
    public override fun wrapData(data: Data?): DeleteItemShoppingListItemMutation.Data?  = data

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // The fields are compared in order and the first mismatch returns false. listItem uses
        // List equality, which compares elements pairwise.
        if (other !is DeleteItemShoppingListItemMutation) {
            return false
        } else {
            if (this.userId != other.userId) {
                return false
            } else if (this.listId != other.listId) {
                return false
            } else if (this.listItem != other.listItem) {
                return false
            }
            return true
        }

    }
    override fun hashCode(): Int {
        // Combines the hashes polynomially with base 31. For example, hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (this.userId.hashCode() * 31 + listId.hashCode()) * 31 + listItem.hashCode()
    }

    override fun toString(): String {
        return "DeleteItemShoppingListItemMutation(userId=${userId}, listId=${listId}, listItem=${listItem})"
    }

    companion object {

        /**
         * The query selects the server field deleteShoppingListItems and binds the variable
         * $listItem to the argument listItems. These names must stay consistent with the variable
         * writers above and with Data.RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: kotlin.String = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation deleteItemShoppingListItem(\$userId: ID!, \$listId: String!, \$listItem: [ShoppingListItem]!) {\n" +
                "  deleteShoppingListItems(userId:\$userId, listId:\$listId, listItems:\$listItem) {\n" +
                "    __typename\n" +
                "    code\n" +
                "    msg\n" +
                "    result\n" +
                "  }\n" +
                "}")

        /**
         * Names the operation deleteItemShoppingListItem, the same name used in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: com.apollographql.apollo.api.OperationName = object : com.apollographql.apollo.api.OperationName {

            override fun name(): kotlin.String = "deleteItemShoppingListItem"

        }

    }

    /**
     * Response root. deleteShoppingListItems is null when the response carries no value for it,
     * and its elements may also be null.
     */
    class Data(
        public val deleteShoppingListItems: List<DeleteItemShoppingListItemMutation.DeleteShoppingListItem?>?
    ) : com.apollographql.apollo.api.Operation.Data {


        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {

            override fun marshal(writer: ResponseWriter) {
                // Writes the list back out. A null list skips the loop, and each null element
                // passes a null marshaller to writeObject.
                writer.writeList(RESPONSE_FIELDS[0], deleteShoppingListItems) { `value`, listItemWriter ->
                    `value`?.forEach { listItem ->
                        listItemWriter.writeObject(listItem?.marshaller())
                    }
                }
            }

        }


        companion object {

            /**
             * One list field whose arguments are variable references. The listItems argument
             * points to the variable named listItem. The true flag marks the field as optional,
             * matching the nullable property.
             */
            val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.Companion.forList("deleteShoppingListItems", "deleteShoppingListItems", kotlin.collections.mapOf(*kotlin.arrayOf(
                    kotlin.Pair<kotlin.String, Any>("userId",
                        kotlin.collections.mapOf(kotlin.Pair<kotlin.String, Any?>("kind", "Variable"), kotlin.Pair<kotlin.String, Any?>("variableName", "userId"))),
                    kotlin.Pair<kotlin.String, Any>("listId",
                        kotlin.collections.mapOf(kotlin.Pair<kotlin.String, Any?>("kind", "Variable"), kotlin.Pair<kotlin.String, Any?>("variableName", "listId"))),
                    kotlin.Pair<kotlin.String, Any>("listItems",
                        kotlin.collections.mapOf(kotlin.Pair<kotlin.String, Any?>("kind", "Variable"), kotlin.Pair<kotlin.String, Any?>("variableName", "listItem"))))),
                    true, null)
            )

            /**
             * Separate mapper class that builds Data the same way as the mutation's
             * responseFieldMapper.
             */
            class Mapper : ResponseFieldMapper<DeleteItemShoppingListItemMutation.Data> {
                override fun map(reader: ResponseReader): DeleteItemShoppingListItemMutation.Data = DeleteItemShoppingListItemMutation.Data(
                    reader.readList(DeleteItemShoppingListItemMutation.Data.RESPONSE_FIELDS[0]) { listItemReader ->
                        listItemReader.readObject { itemReader -> DeleteItemShoppingListItemMutation.DeleteShoppingListItem.fromResponse(itemReader) }
                    }
                )

            }

        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is DeleteItemShoppingListItemMutation.Data) {
                return false
            }
            // Compared as lists, so equal contents in the same order are equal, and two null lists
            // are equal.
            return (this.deleteShoppingListItems == other.deleteShoppingListItems)
        }


        override fun hashCode(): Int {
            return this.deleteShoppingListItems.hashCode()
        }

        override fun toString(): String {
            return "Data(deleteShoppingListItems=${deleteShoppingListItems})"
        }

    }

    /**
     * One result entry per deleted item, holding the typename plus nullable code, msg and result
     * strings.
     */
    class DeleteShoppingListItem(

        val typename: String,

        val code: String?,

        val msg: String?,

        val result: String?
    ) {


        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is DeleteItemShoppingListItemMutation.DeleteShoppingListItem) {
                return false
            }
            // Compares the fields in declaration order and stops at the first difference.
            if (this.typename != other.typename) {
                return false
            } else if (this.code != other.code) {
                return false
            } else if (this.msg != other.msg) {
                return false
            } else if (this.result != other.result) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null field contributes 0. For example, a typename hash of 1 with all other fields
            // null gives 31*(31*(31*1+0)+0)+0 = 29791.
            return 31 * (31 * (31 * this.typename.hashCode() + (this.code?.hashCode() ?: 0)) + (this.msg?.hashCode() ?: 0)) + (this.result?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "DeleteShoppingListItem(__typename=${typename}, code=${code}, msg=${msg}, result=${result})"
        }

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {

            override fun marshal(writer: ResponseWriter) {
                // Writes by index in the same order as RESPONSE_FIELDS: typename, code, msg,
                // result.
                writer.writeString(RESPONSE_FIELDS[0], this@DeleteShoppingListItem.typename)
                writer.writeString(RESPONSE_FIELDS[1], this@DeleteShoppingListItem.code)
                writer.writeString(RESPONSE_FIELDS[2], this@DeleteShoppingListItem.msg)
                writer.writeString(RESPONSE_FIELDS[3], this@DeleteShoppingListItem.result)
            }

        }


        companion object {

            /**
             * Only __typename is marked non-optional (false). code, msg and result are optional
             * and may be null.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.Companion.forString("code", "code", null, true, null),
                com.apollographql.apollo.api.ResponseField.Companion.forString("msg", "msg", null, true, null),
                com.apollographql.apollo.api.ResponseField.Companion.forString("result", "result", null, true, null)
            )

            public fun fromResponse(reader: ResponseReader): DeleteItemShoppingListItemMutation.DeleteShoppingListItem {
                // The non-null assertion throws a NullPointerException when the reader returns
                // null for __typename. The other three fields are read as nullable.
                val __typename = reader.readString(DeleteItemShoppingListItemMutation.DeleteShoppingListItem.RESPONSE_FIELDS[0])!!
                return DeleteItemShoppingListItemMutation.DeleteShoppingListItem(__typename, reader.readString(DeleteItemShoppingListItemMutation.DeleteShoppingListItem.RESPONSE_FIELDS[1]), reader.readString(DeleteItemShoppingListItemMutation.DeleteShoppingListItem.RESPONSE_FIELDS[2]), reader.readString(DeleteItemShoppingListItemMutation.DeleteShoppingListItem.RESPONSE_FIELDS[3]))
            }

            /**
             * Thin wrapper so the class can be used wherever a ResponseFieldMapper is expected; it
             * forwards to fromResponse.
             */
            class Mapper : ResponseFieldMapper<DeleteItemShoppingListItemMutation.DeleteShoppingListItem> {
                override fun map(reader: ResponseReader): DeleteItemShoppingListItemMutation.DeleteShoppingListItem = fromResponse(reader)

            }

        }
    }
}
