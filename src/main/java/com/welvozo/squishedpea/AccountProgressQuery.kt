/*
 * Describes one GraphQL query that fetches progress flags for a single user. The userId given at
 * construction goes into the request variables, while the minified document and the fixed
 * operation name identify the query. composeRequestBody hands this object to the Apollo composer
 * to build the request body. On the way back, responseFieldMapper turns the reader into Data, and
 * the nested AccountProgress is read through its companion read. Each data class also has a
 * marshaller that writes the same fields, so the FIELDS arrays drive both reading and writing and
 * their indices must stay in step.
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

data class AccountProgressQuery(
  val userId: String
) : AppQuery<AccountProgressQuery.Data, AccountProgressQuery.Data, Operation.Variables> {
  /**
   * Because variables is not a constructor parameter, it takes no part in the data class's equals,
   * hashCode or copy. Transient also keeps it out of Java serialization.
   */
  @Transient
  val variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
        	return object : InputFieldMarshaller {
          	override fun marshal(writer: InputFieldWriter) {
            	// userId is written as the ID custom scalar under the name userId. Both must match
            	// the $userId: ID! declaration in QUERY_DOCUMENT.
            	writer.writeCustom("userId", CustomType.ID, userId);
          	}
        }
      }

    override fun valueMap(): Map<String, Any?> {
        	val result = mutableMapOf<String, Any?>();
        	result.put("userId", userId);
        	return result;
      }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    	return object : ResponseFieldMapper<Data> {
      	/**
      	 * The nested object is delegated to AccountProgress.read, with the same logic as
      	 * DataMapper. The field is declared optional, so accountProgress may come back null.
      	 */
      	override fun map(reader: ResponseReader): Data {
        	return Data(
          	accountProgress = reader.readObject<AccountProgress>(Data.FIELDS[0]) { reader ->
              	AccountProgress.read(reader)
          	},
        	);
      	}
    }
  }

  override fun queryDocument(): String {
  	return QUERY_DOCUMENT;
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
  	return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  override fun operationId(): String {
  	// The string is fixed and independent of userId, so every instance reports the same id.
  	return "fea63eeb5e5e852a80b6c3b8f228c41704b0b3a0c2b1c56d306bdffc14104779";
  }

  override fun wrapData(data: Data?): Data? {
  	// Data is returned unchanged, so callers get exactly what responseFieldMapper produced.
  	return data;
  }

  override fun variables(): Operation.Variables {
  	return variables;
  }

  override fun name(): OperationName {
  	return OPERATION_NAME;
  }

  data class Data(
    val accountProgress: AccountProgress?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
        	return object : ResponseFieldMarshaller {
          	override fun marshal(writer: ResponseWriter) {
            	// The safe call passes a null marshaller when accountProgress is null.
            	writer.writeObject(FIELDS[0], this@Data.accountProgress?.marshaller());
          	}
        }
      }

    companion object {
      /**
       * The userId argument is not a literal. The kind Variable map points it at the operation's
       * userId variable, and the true flag marks the field optional.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("accountProgress", "accountProgress", mapOf("userId" to mapOf(
          kotlin.Pair("kind", "Variable"),
          kotlin.Pair("variableName", "userId")
        )), true, null));
    }
  }

  data class AccountProgress(
    val __typename: String,
    val deliveryAddress: Boolean?,
    val paymentOption: Boolean?,
    val complete: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        	return object : ResponseFieldMarshaller {
          	override fun marshal(writer: ResponseWriter) {
            	writer.writeString(FIELDS[0], this@AccountProgress.__typename);
            	writer.writeBoolean(FIELDS[1], this@AccountProgress.deliveryAddress);
            	writer.writeBoolean(FIELDS[2], this@AccountProgress.paymentOption);
            	writer.writeBoolean(FIELDS[3], this@AccountProgress.complete);
          	}
        }
      }

    companion object {
      /**
       * Index order is __typename, deliveryAddress, paymentOption, complete, and both read and
       * marshaller rely on it. Only __typename is non-optional (false), matching its non-null
       * String property.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("deliveryAddress", "deliveryAddress", null, true, null), ResponseField.forBoolean("paymentOption", "paymentOption", null, true, null), ResponseField.forBoolean("complete", "complete", null, true, null));

      fun read(reader: ResponseReader): AccountProgress {
        // A missing __typename throws through !!, while absent boolean flags stay null.
        return AccountProgress(
          __typename = reader.readString(FIELDS[0])!!,
          deliveryAddress = reader.readBoolean(FIELDS[1]),
          paymentOption = reader.readBoolean(FIELDS[2]),
          complete = reader.readBoolean(FIELDS[3]),
        );
      }
    }
  }

  companion object {
    /**
     * The document is minified once when the companion initialises, so queryDocument returns the
     * same string on every call without repeating the work.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query AccountProgress(\$userId: ID!) {\n  accountProgress(userId: \$userId) {\n    __typename\n    deliveryAddress\n    paymentOption\n    complete\n  }\n}");

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        // This name must match the operation name written in QUERY_DOCUMENT.
        return "AccountProgress"
      }
    }
  }
}
