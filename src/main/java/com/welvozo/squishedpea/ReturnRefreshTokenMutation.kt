/*
 * Defines the ReturnRefreshToken GraphQL mutation, which takes one serviceLocationId and returns a
 * nullable refreshTokenV2 object with __typename, cookieAdapterToken and msg. The operation gives
 * Apollo its document, name, id and variables, and composeRequestBody hands the operation to
 * OperationRequestBodyComposer to build the request. Responses flow through ResponseMapper, which
 * reads the top-level field via Data.FIELDS and passes the nested object to RefreshTokenV2Reader
 * and then the companion parser. DataMarshaller and RefreshTokenV2Marshaller write the same
 * structure back out. The FIELDS arrays are the shared contract, and readers and marshallers index
 * into them by position.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Equality and hashing depend only on serviceLocationId, so two mutations with the same id string
 * are interchangeable as keys.
 */
class ReturnRefreshTokenMutation(val serviceLocationId: String) : AppMutation<ReturnRefreshTokenMutation.Data, ReturnRefreshTokenMutation.Data, Operation.Variables> {
   /**
    * Marked transient so Java serialization skips it; it keeps a back-reference to this mutation
    * and reads serviceLocationId on each call instead of holding its own value.
    */
   @Transient
   private val variables: ReturnRefreshTokenVariables = ReturnRefreshTokenVariables(this)

   /**
    * Returns the fixed constant from the companion; nothing here derives it from QUERY_DOCUMENT.
    */
   override fun operationId(): String {
      return OPERATION_ID
   }

   override fun queryDocument(): String {
      return QUERY_DOCUMENT
   }

   override fun name(): OperationName {
      return OPERATION_NAME
   }

   override fun variables(): Operation.Variables {
      return this.variables
   }

   /**
    * A fresh ResponseMapper is created on each call; the mapper holds no state, so any instance
    * parses the same way.
    */
   override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return ResponseMapper()
   }

   /**
    * Passes data through unchanged, because the wrapped and raw result types are both Data.
    */
   override fun wrapData(data: Data?): Data? {
      return data
   }

   override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
   ): ByteString {
      // The library composer receives this operation and builds the body from the document, id and
      // variables exposed by the overrides above.
      return OperationRequestBodyComposer.compose(
         operation = this,
         autoPersistQueries = autoPersistQueries,
         withQueryDocument = withQueryDocument,
         scalarTypeAdapters = scalarTypeAdapters
      )
   }

   /**
    * Kept consistent with equals: serviceLocationId is the only input to the hash.
    */
   override fun hashCode(): Int {
      return this.serviceLocationId.hashCode()
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is ReturnRefreshTokenMutation) {
         return false
      } else {
         return this.serviceLocationId == other.serviceLocationId
      }
   }

   override fun toString(): String {
      return "ReturnRefreshTokenMutation(serviceLocationId=${this.serviceLocationId})"
   }

   /**
    * Root result of the mutation; refreshTokenV2 is null when the response carries null for that
    * field.
    */
   class Data(refreshTokenV2: ReturnRefreshTokenMutation.RefreshTokenV2?) : Operation.Data {
      val refreshTokenV2: ReturnRefreshTokenMutation.RefreshTokenV2?

      init {
         this.refreshTokenV2 = refreshTokenV2
      }

      override fun marshaller(): ResponseFieldMarshaller {
         return DataMarshaller(this)
      }

      override fun hashCode(): Int {
         // A null field hashes to 0, matching equals, which treats two null fields as equal.
         return if (this.refreshTokenV2 == null) 0 else this.refreshTokenV2.hashCode()
      }

      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else if (other !is ReturnRefreshTokenMutation.Data) {
            return false
         } else {
            return this.refreshTokenV2 == other.refreshTokenV2
         }
      }

      override fun toString(): String {
         return "Data(refreshTokenV2=${this.refreshTokenV2})"
      }

      companion object {
         /**
          * Single entry for the refreshTokenV2 object field, marked optional (true) so null is
          * accepted. Its serviceLocationId argument is bound to the operation variable of the same
          * name, and that variableName must match the key ReturnRefreshTokenVariables writes.
          */
         val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject(
               "refreshTokenV2",
               "refreshTokenV2",
               mapOf<String, Any>(
                  "serviceLocationId" to mapOf<String, Any>(
                     "kind" to "Variable",
                     "variableName" to "serviceLocationId"
                  )
               ),
               true,
               null
            )
         )
      }
   }

   /**
    * Payload of refreshTokenV2; __typename is non-null, while the token and the message may each
    * be null.
    */
   class RefreshTokenV2(
      typename: String,
      cookieAdapterToken: String?,
      msg: String?
   ) {
      val typename: String
      val cookieAdapterToken: String?
      val msg: String?

      init {
         this.typename = typename
         this.cookieAdapterToken = cookieAdapterToken
         this.msg = msg
      }

      /**
       * Combines the three field hashes with multiplier 31, and a null field adds 0; for example,
       * hashes 1, 2 and a null msg give (1*31+2)*31+0 = 1023.
       */
      override fun hashCode(): Int {
         val typenameHash: Int = this.typename.hashCode()
         val cookieAdapterToken: String? = this.cookieAdapterToken
         var msgHash: Int = 0
         val cookieAdapterTokenHash: Int
         if (cookieAdapterToken == null) {
            cookieAdapterTokenHash = 0
         } else {
            cookieAdapterTokenHash = cookieAdapterToken.hashCode()
         }

         val result: Int = typenameHash * 31 + cookieAdapterTokenHash
         val msg: String? = this.msg
         if (msg != null) {
            msgHash = msg.hashCode()
         }

         return result * 31 + msgHash
      }

      /**
       * Compares fields in declaration order and returns false at the first mismatch.
       */
      override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else if (other !is ReturnRefreshTokenMutation.RefreshTokenV2) {
            return false
         } else {
            if (this.typename != other.typename) {
               return false
            } else if (this.cookieAdapterToken != other.cookieAdapterToken) {
               return false
            } else {
               return this.msg == other.msg
            }
         }
      }

      override fun toString(): String {
         // The printed label uses the GraphQL name __typename rather than the property name.
         val builder: StringBuilder = StringBuilder("RefreshTokenV2(__typename=")
         builder.append(this.typename).append(", cookieAdapterToken=").append(this.cookieAdapterToken)
            .append(", msg=").append(this.msg).append(')')
         return builder.toString()
      }

      companion object {
         /**
          * This order is the contract for the companion parser and RefreshTokenV2Marshaller, which
          * use indexes 0 to 2; __typename is declared non-optional and the other two optional.
          */
         val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("cookieAdapterToken", "cookieAdapterToken", null, true, null),
            ResponseField.forString("msg", "msg", null, true, null)
         )

         /**
          * Reads the fields in FIELDS order and builds a new instance; both RefreshTokenV2Mapper
          * and RefreshTokenV2Reader route here.
          */
         operator fun invoke(reader: ResponseReader): ReturnRefreshTokenMutation.RefreshTokenV2 {
            val fields: Array<ResponseField> = FIELDS
            // The !! throws NullPointerException if __typename comes back null, so a response
            // missing it fails at this point rather than yielding an object without a type name.
            val typename: String = reader.readString(fields[0])!!
            val cookieAdapterToken: String? = reader.readString(fields[1])
            val msg: String? = reader.readString(fields[2])
            return ReturnRefreshTokenMutation.RefreshTokenV2(typename, cookieAdapterToken, msg)
         }
      }
   }

   companion object {
      private const val OPERATION_ID: String = "65d7c3b6130ede93608d158c321457201b7101cdf8210a533203635a11aad05e"
      /**
       * Minified once at companion initialization; it declares $serviceLocationId as a non-null ID
       * and selects exactly the three fields described by RefreshTokenV2.FIELDS.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
         "mutation ReturnRefreshToken(\$serviceLocationId: ID!) {\n  refreshTokenV2(serviceLocationId: \$serviceLocationId) {\n    __typename\n    cookieAdapterToken\n    msg\n  }\n}"
      )
      /**
       * The anonymous OperationName returns the same operation name used in QUERY_DOCUMENT.
       */
      val OPERATION_NAME: OperationName = object : OperationName {
         override fun name(): String {
            return "ReturnRefreshToken"
         }
      }
   }

   /**
    * Parses the same way as ResponseMapper: it reads the single Data field and delegates the
    * nested object to RefreshTokenV2Reader.
    */
   class DataMapper : ResponseFieldMapper<ReturnRefreshTokenMutation.Data> {
      override fun map(reader: ResponseReader): ReturnRefreshTokenMutation.Data {
         return ReturnRefreshTokenMutation.Data(
            reader.readObject(
               ReturnRefreshTokenMutation.Data.FIELDS[0],
               RefreshTokenV2Reader
            )
         )
      }
   }

   class DataMarshaller(private val `data`: ReturnRefreshTokenMutation.Data) : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
         val field: ResponseField = ReturnRefreshTokenMutation.Data.FIELDS[0]
         val refreshTokenV2: ReturnRefreshTokenMutation.RefreshTokenV2? = this.data.refreshTokenV2
         val marshaller: ResponseFieldMarshaller?
         if (refreshTokenV2 != null) {
            marshaller = RefreshTokenV2Marshaller(refreshTokenV2)
         } else {
            marshaller = null
         }

         writer.writeObject(field, marshaller)
      }
   }

   /**
    * The mapper returned by responseFieldMapper(); the nullable result of readObject goes directly
    * into Data, so a null field becomes a null refreshTokenV2.
    */
   class ResponseMapper : ResponseFieldMapper<ReturnRefreshTokenMutation.Data> {
      override fun map(reader: ResponseReader): ReturnRefreshTokenMutation.Data {
         return ReturnRefreshTokenMutation.Data(
            reader.readObject(
               ReturnRefreshTokenMutation.Data.FIELDS[0],
               RefreshTokenV2Reader
            )
         )
      }
   }
}
