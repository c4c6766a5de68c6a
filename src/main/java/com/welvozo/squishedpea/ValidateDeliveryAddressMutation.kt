/*
 * Builds and parses a GraphQL mutation that asks the server to check a delivery address made of
 * two address lines and a postal code. The three constructor values feed both the variables map
 * and the marshaller, and OperationRequestBodyComposer combines them with the minified query
 * document, operation id and name into the request body. On the way back, DataResponseFieldMapper
 * reads the one top-level object and hands its nested reader to ValidateInstacartUserAddress.read,
 * which reads four strings by position. Each fields array's order must match the indexes its
 * marshaller and reader use.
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
import okio.ByteString

@Suppress("unused")
data class ValidateDeliveryAddressMutation(
    val addressLineOne:String,
    val addressLineTwo:String,
    val zipCode:String
) : AppMutation<ValidateDeliveryAddressMutation.Data, ValidateDeliveryAddressMutation.Data, Operation.Variables> {

    /**
     * Returns the companion's string, which is minified once when the companion is initialized
     * rather than on every call.
     */
    override fun queryDocument(): String = queryDocument

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Fixed id that the request composer can send alongside or instead of the query text, so it
     * has to stay paired with queryDocument.
     */
    override fun operationId(): String = "119ca0545f465a5cb7a351915a94a8959f983ed8d548885d1d1bbc1049ce2d94"

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataResponseFieldMapper()
    }
    /**
     * Returns the data unchanged, so the operation's result type is Data itself and a null stays
     * null.
     */
    override fun wrapData(data: Data?) = data

    /**
     * The two flags decide whether the query text, the operation id, or both go into the body.
     */
    override fun composeRequestBody(sendQueryDocument:Boolean, autoPersistQueries:Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersistQueries, scalarTypeAdapters)
    }

    @Transient
    private val variables: Operation.Variables = object: Operation.Variables() {

        // Keys are the $-variable names from queryDocument, not the server argument names; for
        // example, zipCode, not postalCode.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                put("addressLineOne", addressLineOne)
                put("addressLineTwo", addressLineTwo)
                put("zipCode", zipCode)
            }
        }

        // All three variables are declared String! in the query, and the non-null Kotlin
        // properties ensure that no null is ever written.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer->
                writer.writeString("addressLineOne", addressLineOne)
                writer.writeString("addressLineTwo", addressLineTwo)
                writer.writeString("zipCode", zipCode)
            }
        }

    }

    override fun variables(): Operation.Variables = variables


    companion object {
        /**
         * Each variable is bound to a differently named argument, for example $zipCode to
         * postalCode. The selected fields come in the same order as
         * ValidateInstacartUserAddress.fields.
         */
        val queryDocument: String = QueryDocumentMinifier.minify("mutation validateDeliveryAddress(\$addressLineOne: String!, \$addressLineTwo: String!, \$zipCode: String!) {\n  validateInstacartUserAddress(addressLine1: \$addressLineOne, addressLine2: \$addressLineTwo, postalCode: \$zipCode) {\n    __typename\n    code\n    msg\n    result\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "validateDeliveryAddress"
            }
        }
    }


    data class Data(val validateInstacartUserAddress:ValidateInstacartUserAddress) :Operation.Data   {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer->
                writer.writeObject(fields[0], validateInstacartUserAddress.marshaller())
            }
        }

        companion object {
            /**
             * The argument map repeats the query's bindings; each entry of kind Variable names the
             * variable that fills that argument, for example addressLine2 from addressLineTwo. The
             * false marks the object as non-nullable.
             */
            val fields = arrayOf(
                ResponseField.forObject("validateInstacartUserAddress", "validateInstacartUserAddress",
                    mapOf<String, Any?>(
                        "addressLine1" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "addressLineOne"
                        ),
                        "addressLine2" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "addressLineTwo"
                        ),
                        "postalCode" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "zipCode"
                        )
                    ),false, null)
            )
        }
    }

    data class ValidateInstacartUserAddress(
        val __typename: String,
        val code:String?,
        val msg:String?,
        val result:String?

        ) {
        /**
         * Writes by index, so fields[0] through fields[3] must stay in step with the property
         * order shown here.
         */
        fun marshaller():   ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                    writer.writeString(fields[0], __typename)
                    writer.writeString(fields[1], code)
                    writer.writeString(fields[2], msg)
                    writer.writeString(fields[3], result)


            }

        companion object {
            /**
             * Only __typename is marked non-nullable (false); code, msg and result are nullable
             * (true) and may come back null.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename",null,false, null),
                ResponseField.forString("code", "code", null,true, null),
                ResponseField.forString("msg", "msg", null,true, null),
                ResponseField.forString("result", "result", null,true, null))

            fun read(reader: ResponseReader): ValidateInstacartUserAddress {
                return with(reader) {
                    // Throws NullPointerException if the response lacks __typename, because the
                    // field is non-nullable.
                    val __typename = readString(fields[0])!!
                    val code = readString(fields[1])
                    val msg = readString(fields[2])
                    val result = readString(fields[3])
                ValidateInstacartUserAddress(
                        __typename = __typename,
                        code = code,
                        msg = msg,
                        result = result
                )
                }
            }
        }
    }

    class DataResponseFieldMapper : ResponseFieldMapper<ValidateDeliveryAddressMutation.Data> {
        override fun map(reader: ResponseReader): ValidateDeliveryAddressMutation.Data {
            // The !! after readObject throws if the nested object is missing or null, since Data
            // requires a non-null value.
            return with(reader) {
                // The nested object is read with the reader handed to the lambda.
                val validateInstacartUserAddress = readObject(ValidateDeliveryAddressMutation.Data.fields[0]) { objectReader: ResponseReader ->
                    ValidateDeliveryAddressMutation.ValidateInstacartUserAddress.read(objectReader)
                }!!

                ValidateDeliveryAddressMutation.Data(
                    validateInstacartUserAddress = validateInstacartUserAddress
                )
            }
        }
    }
}
