package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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
import com.welvozo.squishedpea.type.ShoppingListItem

class AddItemShoppingListItemMutation(
  val peapodId: String,
  val listId: String,
  val listItems: List<ShoppingListItem?>
) : AppMutation<AddItemShoppingListItemMutation.Data, AddItemShoppingListItemMutation.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("peapodId", peapodId)
      put("listId", listId)
      put("listItems", listItems)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("peapodId", peapodId)
      writer.writeString("listId", listId)
      writer.writeList("listItems") { listItemWriter -> listItems.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val addShoppingListItems: List<AddShoppingListItem?>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], this@Data.addShoppingListItems) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("addShoppingListItems", "addShoppingListItems", mapOf("userId" to mapOf("kind" to "Variable", "variableName" to "peapodId"), "listId" to mapOf("kind" to "Variable", "variableName" to "listId"), "listItems" to mapOf("kind" to "Variable", "variableName" to "listItems")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val addShoppingListItems = readList<AddShoppingListItem>(RESPONSE_FIELDS[0]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<AddShoppingListItem> { reader: ResponseReader -> AddShoppingListItem(reader) } }
        Data(addShoppingListItems)
      }
    }
  }

  data class AddShoppingListItem(
    val __typename: String = "AddShoppingListItems",
    val code: String?,
    val msg: String?,
    val result: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AddShoppingListItem.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AddShoppingListItem.code)
      writer.writeString(RESPONSE_FIELDS[2], this@AddShoppingListItem.msg)
      writer.writeString(RESPONSE_FIELDS[3], this@AddShoppingListItem.result)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("code", "code", null, true, null),
          ResponseField.forString("msg", "msg", null, true, null),
          ResponseField.forString("result", "result", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AddShoppingListItem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = readString(RESPONSE_FIELDS[1])
        val msg = readString(RESPONSE_FIELDS[2])
        val result = readString(RESPONSE_FIELDS[3])
        AddShoppingListItem(__typename, code, msg, result)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "53f35cb375c5ce1788681b538630009954133590c5832d07370e20b985f5aea2"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
mutation addItemShoppingListItem(${"$"}peapodId: ID!, ${"$"}listId: String!, ${"$"}listItems: [ShoppingListItem]!) {
  addShoppingListItems(userId: ${"$"}peapodId, listId: ${"$"}listId, listItems: ${"$"}listItems) { __typename code msg result }
}
"""
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "addItemShoppingListItem"
    }
  }
}
