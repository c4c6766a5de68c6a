/*
 * Defines a GraphQL query for the Apollo client that takes an optional store number and attribute
 * and yields one nullable attribute object. The client reads the query text, operation name and
 * variables from this class when it builds the request body. A response is parsed by Data.invoke
 * and SiteConfigStoreAttribute.invoke, which read fields by position in their RESPONSE_FIELDS
 * arrays. Each marshaller writes the same fields back in the same order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

// GraphQL query that reads one site config attribute of a store.
data class GetSiteConfigStoreByAttributeQuery(
  val storeNumber: Input<String>,
  val attribute: Input<String>
) : AppQuery<GetSiteConfigStoreByAttributeQuery.Data, GetSiteConfigStoreByAttributeQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data is returned unchanged, so the query's result type is Data itself.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = operationVariables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Works the same way as Data.Mapper(). A null siteConfigStoreAttribute in the response leaves
   * the field null, because RESPONSE_FIELDS marks it optional.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(
      siteConfigStoreAttribute = it.readObject<SiteConfigStoreAttribute>(Data.RESPONSE_FIELDS[0]) { reader ->
        SiteConfigStoreAttribute(reader)
      }
    )
  }

  /**
   * Hands this operation and both flags to Apollo's composer, which builds the body from
   * operationId, queryDocument and the variables defined here.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val operationVariables: Operation.Variables = object : Operation.Variables() {
    // A key is added only for an Input that is defined. For example, storeNumber =
    // Input.fromNullable("12") with attribute absent gives {storeNumber=12}. A defined Input
    // holding null still adds its key with a null value.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (storeNumber.defined) {
        result["storeNumber"] = storeNumber.value
      }
      if (attribute.defined) {
        result["attribute"] = attribute.value
      }
      return result
    }

    // Follows the same defined checks as valueMap, so the serialized variables never contain keys
    // for undefined inputs.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      if (storeNumber.defined) {
        it.writeString("storeNumber", storeNumber.value)
      }
      if (attribute.defined) {
        it.writeString("attribute", attribute.value)
      }
    }
  }

  data class Data(
    val siteConfigStoreAttribute: SiteConfigStoreAttribute?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], siteConfigStoreAttribute?.marshaller())
    }

    companion object {
      /**
       * The argument map binds each field argument to the query variable of the same name. The
       * true flag marks the object nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("siteConfigStoreAttribute", "siteConfigStoreAttribute",
            mapOf("storeNumber" to mapOf("kind" to "Variable", "variableName" to "storeNumber"), "attribute" to
            mapOf("kind" to "Variable", "variableName" to "attribute")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = with(reader) {
        val siteConfigStoreAttribute = readObject<SiteConfigStoreAttribute>(RESPONSE_FIELDS[0]) { fieldReader ->
          SiteConfigStoreAttribute(fieldReader)
        }
        Data(
          siteConfigStoreAttribute = siteConfigStoreAttribute
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class SiteConfigStoreAttribute(
    val __typename: String,
    val value: String?,
    val name: String?
  ) {
    /**
     * The write order matches the index order that invoke reads, which keeps the marshalled output
     * and the parser aligned.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], value)
      it.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, true, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SiteConfigStoreAttribute = with(reader) {
        // __typename is declared non-nullable, so !! throws if the response lacks it. value and
        // name may be null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val value = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        SiteConfigStoreAttribute(
          __typename = __typename,
          value = value,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<SiteConfigStoreAttribute> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "getSiteConfigStoreByAttribute"
      }
    }

    /**
     * In a raw string, ${'$'} produces a literal dollar sign for each GraphQL variable. The
     * minifier then compacts the whitespace left after trimMargin.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query getSiteConfigStoreByAttribute(${'$'}storeNumber: String, ${'$'}attribute: String) {
      |  siteConfigStoreAttribute(storeNumber: ${'$'}storeNumber, attribute: ${'$'}attribute) {
      |    __typename
      |    value
      |    name
      |  }
      |}
      """.trimMargin())

    val OPERATION_ID: String =
        "888b7c94aeda76a98b933b8bb0ae276735eec4fcb25c6fa1dd5cb5ddca42ba7a"
  }
}
