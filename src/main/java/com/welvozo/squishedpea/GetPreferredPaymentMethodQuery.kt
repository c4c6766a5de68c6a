/*
 * Defines a GraphQL query that takes no variables and asks the server for the user's
 * payment-method preference, then turns the JSON answer into `Data` and `UserPreference`. On the
 * read side, `responseFieldMapper` calls `PreferredPaymentDataMapper`, which reads
 * `Data.FIELDS[0]` as an object through `PreferredPaymentUserPreferenceReader`, which in turn
 * calls `UserPreference.read`. The `marshaller` in `Data` writes the same fields back in the same
 * index order. The `FIELDS` arrays are shared by both the read and write paths, so their order
 * must match the selection set in `OPERATION_DOCUMENT`.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.UserPreferenceKey
import okio.ByteString

class GetPreferredPaymentMethodQuery : AppQuery<GetPreferredPaymentMethodQuery.Data, GetPreferredPaymentMethodQuery.Data, Operation.Variables> {

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getPreferredPaymentMethod"
        }
        /**
         * Minified once, when the companion is first used. The selected fields `__typename`,
         * `name` and `value` must match `UserPreference.FIELDS`, because the reader asks for
         * fields by those entries.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getPreferredPaymentMethod {\n"
            +"  userPreference(preference: PAYMENT_METHOD) {\n"
            +"    __typename\n"
            +"    name\n"
            +"    value\n"
            +"  }\n"
            +"}"
        )
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * A fixed identifier for this operation, returned unchanged for every instance.
     * `OperationRequestBodyComposer` receives it through `this`.
     */
    override fun operationId(): String {
        return "3ff48d397528209fdf42a55e7308d27af82e094a40d741ff1f27a5aa957da31b"
    }

    /**
     * The response and wrapped types are both `Data`, so wrapping just passes the value through,
     * including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * There are no arguments, because the `PAYMENT_METHOD` preference key is written into the
     * document itself and repeated in the `Data.FIELDS` arguments.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * A fresh mapper object is created on each call, and each `map` call builds a new
     * `PreferredPaymentDataMapper`.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                return PreferredPaymentDataMapper().map(reader)
            }
        }
    }

    /**
     * The `autoPersist` and `withQueryDocument` flags are passed straight to the composer,
     * together with this query.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * `userPreference` is null when the server sends null for this optional field.
     */
    data class Data(val userPreference: UserPreference?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When `userPreference` is null, `writeObject` gets a null marshaller in place
                    // of an object marshaller.
                    writer.writeObject(FIELDS[0], if ((userPreference != null)) object : ResponseFieldMarshaller {
                        override fun marshal(writer: ResponseWriter) {
                            val userPreferenceFields = UserPreference.FIELDS
                            writer.writeString(userPreferenceFields[0], userPreference.typename)
                            // The enum is written as its raw string, which is the same form `read`
                            // turns back into a key with `fromRawValue`.
                            writer.writeString(userPreferenceFields[1], userPreference.name.rawValue)
                            // The cast is needed because `writeCustom` only accepts a
                            // `CustomTypeField`, and `FIELDS[2]` is built with `forCustomType`.
                            writer.writeCustom(userPreferenceFields[2] as ResponseField.CustomTypeField, userPreference.value)
                        }
                    } else null )
                }

            }
        }

        companion object {
            /**
             * Holds exactly one entry, the optional `userPreference` field with its fixed
             * `preference` argument; the mapper and the marshaller both use index 0.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "userPreference",
                    "userPreference",
                    mapOf(Pair("preference", "PAYMENT_METHOD")),
                    true, null
                )
            )

        }
    }

    /**
     * Holds one preference entry: the GraphQL type name, the key as an enum, and a custom-typed
     * value that may be null.
     */
    data class UserPreference(
        val typename: String,
        val name: UserPreferenceKey,
        val value: Any?
    ) {
        /**
         * Prints the type name under the label `__typename`, the GraphQL field name, rather than
         * the property name.
         */
        override fun toString(): String {
            return "UserPreference(__typename=" + typename + ", name=" + name + ", value=" + value + ")"
        }

        companion object {
            /**
             * The index order is 0 type name, 1 key, 2 value, and both `read` and the marshaller
             * rely on it.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("name", "name", null, false, null),
                ResponseField.forCustomType("value", "value", null, true, CustomType.PDLUSERPREFERENCETYPE, null)
            )

            fun read(responseReader: ResponseReader): UserPreference {
                // `!!` throws if the response left this required field null.
                val __typename = responseReader.readString(FIELDS[0])!!
                // The enum arrives as its raw string and is converted below.
                val name = responseReader.readString(FIELDS[1])!!
                // No `!!` here, because this custom field is declared optional and may be null.
                val value = responseReader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)

                return UserPreference(
                    __typename,
                    UserPreferenceKey.fromRawValue(name),
                    value
                )
            }
        }
    }
}
