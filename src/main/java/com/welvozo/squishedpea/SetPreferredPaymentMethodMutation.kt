/*
 * Sends a GraphQL mutation that sets the user's payment-method preference to a value the caller
 * gives, then decodes the reply. The constructor's paymentType feeds the variables object, and
 * OperationRequestBodyComposer writes that object into the request body together with the minified
 * query document and the operation id. On response, responseFieldMapper reads the single
 * updateUserPreference object through UpdateUserPreference.decode and wraps it in Data. The
 * marshaller methods write the same fields back out, in the same order as the fields arrays.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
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
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

/**
 * paymentType is typed Any and passed unchanged to the custom-scalar writer, so its runtime type
 * must be one the supplied ScalarTypeAdapters can serialize for PDLUSERPREFERENCETYPE.
 */
class SetPreferredPaymentMethodMutation(val paymentType: Any) :
    AppMutation<SetPreferredPaymentMethodMutation.Data, SetPreferredPaymentMethodMutation.Data, Operation.Variables> {

    /**
     * Root of the response; updateUserPreference is null when the server returns null, since
     * fields[0] is declared optional.
     */
    public class Data(val updateUserPreference: UpdateUserPreference?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the nested object's marshaller, or null, under the single
            // updateUserPreference field.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(Data.fields[0], updateUserPreference?.marshaller())
            }
        }

        override fun hashCode(): Int {
            // A null child hashes to 0, consistent with equals treating two null children as
            // equal.
            return updateUserPreference?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(updateUserPreference=$updateUserPreference)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return (updateUserPreference == other.updateUserPreference)
        }

        companion object {
            /**
             * The argument map mirrors the query document: preference is the fixed literal
             * PAYMENT_METHOD, while value points at the paymentType variable through the
             * kind/variableName map rather than holding the value itself.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forObject(
                    "updateUserPreference",
                    "updateUserPreference",
                    mapOf(
                        "preference" to "PAYMENT_METHOD",
                        "value" to mapOf("kind" to "Variable", "variableName" to "paymentType")
                    ),
                    true, null
                )
            )

            /**
             * Same decoding as responseFieldMapper below; the two must change together if the
             * selection changes.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { reader ->
                    Data(
                        reader.readObject(
                            fields[0]
                        ) { reader2 ->
                            UpdateUserPreference.decode(
                                reader2
                            )
                        }
                    )
                }
            }
        }
    }

    class UpdateUserPreference(val __typename: String, val code: String?, val msg: String?, val result: String?) {
        override fun hashCode(): Int {
            // Combines the four fields in declaration order with multiplier 31; each null optional
            // field contributes 0.
            return ((((((__typename.hashCode() * 31) + (code?.hashCode() ?: 0)) * 31) + (msg?.hashCode() ?: 0)) * 31) + (result?.hashCode() ?: 0))
        }

        override fun toString(): String {
            return "UpdateUserPreference(__typename=$__typename, code=$code, msg=$msg, result=$result)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateUserPreference) return false
            if (__typename != other.__typename) return false
            if (code != other.code) return false
            if (msg != other.msg) return false
            if (result != other.result) return false
            return true
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(UpdateUserPreference.fields[0], __typename)
                writer.writeString(UpdateUserPreference.fields[1], code)
                writer.writeString(UpdateUserPreference.fields[2], msg)
                writer.writeString(UpdateUserPreference.fields[3], result)
            }
        }

        companion object {
            /**
             * Only __typename is non-optional (false); code, msg and result may each be null.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("code", "code", null, true, null),
                ResponseField.Companion.forString("msg", "msg", null, true, null),
                ResponseField.Companion.forString("result", "result", null, true, null)
            )

            fun decode(reader: ResponseReader): UpdateUserPreference {
                // The !! throws NullPointerException if the response lacks __typename, which
                // fields[0] declares required.
                val typename: String = reader.readString(UpdateUserPreference.fields[0])!!
                return UpdateUserPreference(
                    typename,
                    reader.readString(UpdateUserPreference.fields[1]),
                    reader.readString(UpdateUserPreference.fields[2]),
                    reader.readString(UpdateUserPreference.fields[3])
                )
            }

            fun Mapper(): ResponseFieldMapper<UpdateUserPreference> {
                return ResponseFieldMapper.invoke { reader ->
                    decode(reader)
                }
            }
        }
    }

    /**
     * Transient keeps this object out of Java serialization of the mutation.
     */
    @kotlin.jvm.Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                // The adapter for PDLUSERPREFERENCETYPE is looked up from the ScalarTypeAdapters
                // given when the body is composed, not here.
                writer -> writer.writeCustom("paymentType", CustomType.PDLUSERPREFERENCETYPE, paymentType)
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // The key must match both $paymentType in QUERY_DOCUMENT and the variableName in
            // Data.fields.
            val linkedHashMapOf = linkedMapOf<String, Any?>()
            linkedHashMapOf["paymentType"] = paymentType
            return linkedHashMapOf
        }
    }

    /**
     * Reads fields[0] as an object and decodes its four fields; a null object yields Data(null).
     */
    public override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader ->
            SetPreferredPaymentMethodMutation.Data(
                reader.readObject(
                    Data.fields[0]
                ) { reader2
                    ->
                    UpdateUserPreference.decode(
                        reader2
                    )
                }
            )
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }
    /**
     * Identity, because the operation's data type and wrapped type are both Data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Fixed identifier that composeRequestBody can send in place of the full document when
     * auto-persisting queries; it must be kept in step with QUERY_DOCUMENT.
     */
    override fun operationId(): String {
        return "6d3db4124b8a533af268b3d73f312eccf74c7a7210ba0a1569749f67e8588eba"
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The two flags choose whether the persisted-query extension and the query text are
        // included in the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetPreferredPaymentMethodMutation) return false
        // Equality and hashCode use only paymentType; the variables object is built from it, so it
        // adds nothing.
        return (paymentType == other.paymentType)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun hashCode(): Int {
        return paymentType.hashCode()
    }

    override fun toString(): String {
        return "SetPreferredPaymentMethodMutation(paymentType=$paymentType)"
    }

    companion object {
        /**
         * Built once when the class loads; minify collapses the whitespace of the readable text
         * before it is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation setPreferredPaymentMethod(\$paymentType: PdlUserPreferenceType!) {\n"
                + "  updateUserPreference(preference: PAYMENT_METHOD, value: \$paymentType) {\n"
                + "    __typename\n"
                + "    code\n"
                + "    msg\n"
                + "    result\n"
                + "  }\n"
                + "}")

        /**
         * Must match the operation name setPreferredPaymentMethod declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object  : OperationName {
            override fun name(): String {
                return "setPreferredPaymentMethod"
            }
        }
    }


}
