/*
 * Defines a GraphQL query that fetches one optional site configuration object and converts between
 * its JSON response and Kotlin data classes. The client takes the query text, name and request
 * body from the top-level class, then decodes the response through responseFieldMapper. That
 * mapper reads the siteConfig object with SiteConfigReader, which hands off to
 * SiteConfig.fromReader. Data and SiteConfig each write themselves back out through marshaller,
 * using the same FIELDS arrays as the reading side. Any change to the query text must be matched
 * in those arrays.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString
import com.welvozo.squishedpea.GetSiteConfigQuery.Data
import com.welvozo.squishedpea.GetSiteConfigQuery.SiteConfig

class GetSiteConfigQuery : AppQuery<GetSiteConfigQuery.Data, GetSiteConfigQuery.Data, Operation.Variables> {
    public override fun queryDocument(): String {
      return QUERY_DOCUMENT
    }

    public override fun operationId(): String {
      return "46327df7ec5e7e3be2fa826f3fa7c40a8b2cd27fb0c6b44bc68045cae9b25126"
    }

    public override fun name(): OperationName {
      return OPERATION_NAME
    }

    public override
        /**
         * The body is built by the library composer from this operation, so it picks up the query
         * document, name and variables defined here.
         */
        fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
        ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            scalarTypeAdapters = scalarTypeAdapters,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument
        )

    /**
     * Returns the parsed Data unchanged, so the wrapped result type and the parsed type are the
     * same.
     */
    public override fun wrapData(data: Data?): Data? = data

    

    public override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      // Reads the nullable siteConfig field and gets null when the response has no such object.
      return ResponseFieldMapper.invoke { reader ->
        Data(
            siteConfig = reader.readObject(Data.FIELDS[0], SiteConfigReader))
      }
    }

    /**
     * The query takes no arguments, so it sends the library's shared empty variables.
     */
    public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    public data class Data(
      public val siteConfig: SiteConfig?
    ) : Operation.Data {
      public override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(Data.FIELDS[0], siteConfig?.marshaller())
        }
      }

      public companion object {
        /**
         * Holds a single entry, so Data.FIELDS[0] used by both mappers and the marshaller always
         * means siteConfig.
         */
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forObject("siteConfig", "siteConfig", null, true, null)
        )
      }
    }

    /**
     * The four JSON-typed properties are held as Any? because the custom-type adapter decides
     * their runtime shape.
     */
    public data class SiteConfig(
      public val typename: String,
      public val brand: Any?,
      public val config: Any?,
      public val domain: Any?,
      public val feature: Any?
    ) {
      public fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(SiteConfig.FIELDS[0], typename)
          // Indices 1 to 4 are cast to CustomTypeField, so reordering FIELDS so that a plain field
          // lands there would throw ClassCastException.
          writer.writeCustom(SiteConfig.FIELDS[1] as ResponseField.CustomTypeField, brand)
          writer.writeCustom(SiteConfig.FIELDS[2] as ResponseField.CustomTypeField, config)
          writer.writeCustom(SiteConfig.FIELDS[3] as ResponseField.CustomTypeField, domain)
          writer.writeCustom(SiteConfig.FIELDS[4] as ResponseField.CustomTypeField, feature)
        }
      }

      // Uses the GraphQL field name __typename in the output.
      public override fun toString(): String =
        "SiteConfig(__typename=$typename, brand=$brand, config=$config, domain=$domain, feature=$feature)"

      public companion object {
        /**
         * Index order here is the contract shared by marshaller and fromReader, and each response
         * name must match a field selected in QUERY_DOCUMENT.
         */
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forCustomType("brand", "brand", null, true, CustomType.JSON, null),
          ResponseField.Companion.forCustomType("config", "config", null, true, CustomType.JSON, null),
          ResponseField.Companion.forCustomType("domain", "domain", null, true, CustomType.JSON, null),
          ResponseField.Companion.forCustomType("feature", "feature", null, true, CustomType.JSON, null)
        )

        public fun fromReader(reader: ResponseReader): SiteConfig {
          // __typename is declared non-nullable, so a missing value fails here with a
          // NullPointerException instead of building a SiteConfig.
          val typename = reader.readString(FIELDS[0])!!
          val brand = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)
          val config = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)
          val domain = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)
          val feature = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)
          return SiteConfig(typename, brand, config, domain, feature)
        }
      }
    }

    public companion object {
      /**
       * The margin prefix is stripped first, then the text is minified once when the companion
       * object loads.
       */
      public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query getSiteConfig {
          |  siteConfig {
          |    __typename
          |    brand
          |    config
          |    domain
          |    feature
          |  }
          |}
          """.trimMargin()
        )

      /**
       * Returns the same name as the query declared in QUERY_DOCUMENT.
       */
      public val OPERATION_NAME: OperationName = object : OperationName {
        public override fun name(): String {
          return "getSiteConfig"
        }
      }
    }

  /**
   * Builds Data exactly as responseFieldMapper does, as a named ResponseFieldMapper class instead
   * of a lambda.
   */
  class DataFieldMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      return Data(
              siteConfig = reader.readObject(Data.FIELDS[0], SiteConfigReader))
    }
  }
  }
