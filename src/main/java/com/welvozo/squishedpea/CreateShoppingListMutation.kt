/*
 * Defines the CreateShoppingList GraphQL mutation around one userId argument, which it exposes
 * both through an InputFieldMarshaller as an ID custom scalar and as a plain value map. The
 * companion supplies the minified document and operation name. Responses are read by
 * responseFieldMapper or DataMapper: both read the createShoppingList list and turn each object
 * element into a CreateShoppingList. Data.marshaller writes that same shape back out. Reading and
 * writing share the FIELDS arrays, so their order and indexes must stay in step with every
 * FIELDS[n] access.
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

data class CreateShoppingListMutation(
    val userId: String
) : AppMutation<CreateShoppingListMutation.Data, CreateShoppingListMutation.Data, Operation.Variables> {
    
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CreateShoppingList"
        }
        
        /**
         * Built once and minified; the \$ escapes keep $userId as literal GraphQL text instead of
         * a Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CreateShoppingList(\$userId: ID!) {\n  createShoppingList(userId: \$userId) {\n    __typename\n    listId\n  }\n}")
        
    }
    
    /**
     * Marks the backing field transient for JVM serialization; the anonymous object captures
     * userId, so both marshal and valueMap reflect the constructor value.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Written as the ID custom scalar, so its encoding goes through scalar
                    // adapters, while valueMap below exposes the raw String.
                    writer.writeCustom("userId", CustomType.ID, userId)
                }
            }
        }
        
        override fun valueMap(): Map<String, Any?> {
            val valueMap = mutableMapOf<String, Any?>()
            // A fresh map is built on each call; the key must match the $userId variable name in
            // QUERY_DOCUMENT.
            valueMap["userId"] = userId
            return valueMap
        }
    }
    
    override fun queryDocument(): String = QUERY_DOCUMENT
    
    /**
     * Passes this operation itself to the composer, so the name, document and variables from the
     * other overrides shape the body; the flags are forwarded unchanged.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters)
    
    override fun operationId(): String = "99d18ea2962aa7828c225f42a83ae603e2edb8c2d6dde0a6fe10e2a02e425181"
    
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                // A null list yields null, and each element is read as an object, so [{...}, null]
                // becomes a two-item list whose second entry is null.
                val createShoppingList = reader.readList(Data.FIELDS[0]) { listItemReader ->
                    listItemReader.readObject { itemReader ->
                        CreateShoppingList(itemReader)
                    }
                }
                return Data(createShoppingList)
            }
        }
    }
    
    /**
     * Data of any other type throws a ClassCastException rather than returning null.
     */
    override fun wrapData(data: Data?): Data? = data
    
    override fun name(): OperationName = OPERATION_NAME
    
    override fun variables(): Operation.Variables = variables
    
    data class Data(
        val createShoppingList: List<CreateShoppingList?>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The ?. on value means a null list writes nothing from the lambda; a null
                    // element sends null to writeObject instead of a marshaller.
                    writer.writeList(FIELDS[0], createShoppingList) { value, listItemWriter ->
                        value?.forEach {
                            listItemWriter.writeObject(it?.let { createShoppingList ->
                                object : ResponseFieldMarshaller {
                                    override fun marshal(writer: ResponseWriter) {
                                        // The indexes must match CreateShoppingList.FIELDS: 0 is
                                        // __typename and 1 is listId.
                                        writer.writeString(CreateShoppingList.FIELDS[0], createShoppingList.__typename)
                                        writer.writeString(CreateShoppingList.FIELDS[1], createShoppingList.listId)
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
        
        companion object {
            /**
             * The single entry uses createShoppingList as both response key and field name, binds
             * its userId argument to the operation variable of that name, and marks the field
             * optional, matching the nullable List.
             */
            val FIELDS = arrayOf(
                ResponseField.forList(
                    "createShoppingList",
                    "createShoppingList",
                    mapOf<String, Any?>("userId" to mapOf<String, Any?>("kind" to "Variable",
                        "variableName" to "userId")),
                    true, null
                )
            )
        }
    }
    
    data class CreateShoppingList(
        val __typename: String,
        val listId: String?
    ) {
        companion object {
            /**
             * __typename is declared non-optional and listId optional, mirroring the nullability
             * of the constructor parameters.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("listId", "listId", null, true, null)
            )
            
            operator fun invoke(reader: ResponseReader): CreateShoppingList {
                // The !! throws NullPointerException when the response has no __typename, which
                // matches its non-optional declaration.
                val typename = reader.readString(FIELDS[0])!!
                val listId = reader.readString(FIELDS[1])
                return CreateShoppingList(typename, listId)
            }
        }
    }

    /**
     * Gives the same Data as responseFieldMapper; map discards the FIELDS value from let and
     * delegates to invoke.
     */
    class DataMapper : ResponseFieldMapper<CreateShoppingListMutation.Data> {
        override fun map(reader: ResponseReader): CreateShoppingListMutation.Data = CreateShoppingListMutation.Data.FIELDS.let {
            invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): CreateShoppingListMutation.Data {
            // Reads the list and its elements the same way as responseFieldMapper, so null lists
            // and null elements are kept as null.
            return CreateShoppingListMutation.Data(reader.readList(CreateShoppingListMutation.Data.FIELDS[0]) { listItemReader ->
                listItemReader.readObject { itemReader ->
                    CreateShoppingListMutation.CreateShoppingList(itemReader)
                }
            })
        }
    }
}
