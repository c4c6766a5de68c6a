/*
 * Describes one GraphQL mutation for the Apollo client. The constructor values become request
 * variables, and composeRequestBody packs them with the minified query document into a request
 * body. Responses are parsed back into Data, which holds an optional UpdateLoyaltyAccount.
 * Variables leave through the variables object, either as an InputFieldMarshaller or as an ordered
 * map. Response data enters through responseFieldMapper or DataMapper, which read Data.FIELDS and
 * then UpdateLoyaltyAccount.FIELDS by index, while Data.marshaller writes the same fields back in
 * the same order. The FIELDS arrays, the query text and the variable names must therefore stay in
 * step, and every property is a val.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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
import com.welvozo.squishedpea.type.AddressInput
import kotlin.jvm.Transient
import okio.ByteString

/**
 * The four required values are plain non-null Strings. Phone and loyaltyAddress are wrapped in
 * Input, so an input that was never given is distinct from one given as null.
 */
class UpdateLoyaltyAccountMutation(
    val cardNumber: String,
    val email: String,
    val firstName: String,
    val lastNamer: String,
    val phone: Input<String>,
    val loyaltyAddress: Input<AddressInput>
) : AppMutation<UpdateLoyaltyAccountMutation.Data, UpdateLoyaltyAccountMutation.Data, Operation.Variables> {
    /**
     * Built once per instance and marked transient, so JVM serialization skips this field.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(inputFieldWriter: InputFieldWriter) {
                    inputFieldWriter.writeString("cardNumber", cardNumber)
                    inputFieldWriter.writeString("email", email)
                    inputFieldWriter.writeString("firstName", firstName)
                    inputFieldWriter.writeString("lastNamer", lastNamer)
                    // optional inputs are written only when they were defined
                    val input = phone
                    // A defined input whose value is null still writes the phone key with a null
                    // value, whereas an undefined input leaves the key out.
                    if (input.defined) {
                        inputFieldWriter.writeString("phone", input.value)
                    }
                    val input2 = loyaltyAddress
                    if (input2.defined) {
                        val address = input2.value
                        // The address writes its own fields through its marshaller, and a
                        // defined-but-null address passes a null marshaller.
                        inputFieldWriter.writeObject("loyaltyAddress", address?.marshaller())
                    }
                }
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so with phone undefined and loyaltyAddress
            // defined the keys come out as cardNumber, email, firstName, lastNamer,
            // loyaltyAddress.
            val linkedHashMap = LinkedHashMap<String, Any?>()
            linkedHashMap.put("cardNumber", cardNumber)
            linkedHashMap.put("email", email)
            linkedHashMap.put("firstName", firstName)
            linkedHashMap.put("lastNamer", lastNamer)
            val input = phone
            if (input.defined) {
                linkedHashMap.put("phone", input.value)
            }
            val input2 = loyaltyAddress
            if (input2.defined) {
                // Stores the AddressInput object itself rather than its marshalled fields, unlike
                // the marshaller path above.
                linkedHashMap.put("loyaltyAddress", input2.value)
            }
            return linkedHashMap
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(realResponseReader: ResponseReader): Data {
                // Data.FIELDS has a single entry, the updateLoyaltyAccount object. readObject
                // hands a nested reader to the lambda, and its result may be null, which Data
                // accepts.
                val responseFieldArr = UpdateLoyaltyAccountMutation.Data.FIELDS
                return Data(realResponseReader.readObject(responseFieldArr[0]) { realResponseReader ->
                    UpdateLoyaltyAccount.fromReader(realResponseReader)
                })
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Body building is left entirely to the library composer, which receives this mutation and
        // the three flags unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        // Returns the same constant for every instance, independent of the variable values.
        return "c4d9f4cb51634b95d6b6990accc12016722b48c3d6fc6702d81977f74202eddf"
    }

    override fun wrapData(operation: Data?): Data? {
        // A plain cast with no conversion, so the same object comes back and null stays null.
        return operation as Data?
    }

    /**
     * Compares the same six properties that hashCode combines, in declaration order, and returns
     * false at the first mismatch.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is UpdateLoyaltyAccountMutation) {
            return false
        }
        val updateLoyaltyAccountMutation = obj
        if (!(cardNumber == updateLoyaltyAccountMutation.cardNumber)) {
            return false
        }
        if (!(email == updateLoyaltyAccountMutation.email)) {
            return false
        }
        if (!(firstName == updateLoyaltyAccountMutation.firstName)) {
            return false
        }
        if (!(lastNamer == updateLoyaltyAccountMutation.lastNamer)) {
            return false
        }
        if (!(phone == updateLoyaltyAccountMutation.phone)) {
            return false
        }
        return loyaltyAddress == updateLoyaltyAccountMutation.loyaltyAddress
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun hashCode(): Int {
        // Polynomial hash with multiplier 31 and Int wrap-around: with hashes cardNumber 1, email
        // 2, firstName 3, lastNamer 4, phone 5 and loyaltyAddress 6, the steps are 31+2=33,
        // 1023+3=1026, 31806+4=31810, 986110+5=986115 and 30569565+6=30569571.
        return loyaltyAddress.hashCode() + (phone.hashCode() + (lastNamer.hashCode() + (firstName.hashCode() + (email.hashCode() + cardNumber.hashCode() * 31) * 31) * 31) * 31) * 31
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun toString(): String {
        // The two optional inputs print through Input's own toString, not as their bare values.
        return "UpdateLoyaltyAccountMutation(cardNumber=" + cardNumber + ", email=" + email + ", firstName=" + firstName + ", lastNamer=" + lastNamer + ", phone=" + phone + ", loyaltyAddress=" + loyaltyAddress + ")"
    }

    /**
     * The updateLoyaltyAccount property is null whenever the optional response field reads as
     * null.
     */
    class Data(val updateLoyaltyAccount: UpdateLoyaltyAccount?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(responseWriter: ResponseWriter) {
                    // When updateLoyaltyAccount is null, let yields null and writeObject gets no
                    // marshaller. Otherwise typename and code go out at indexes 0 and 1, mirroring
                    // fromReader.
                    responseWriter.writeObject(UpdateLoyaltyAccountMutation.Data.FIELDS[0], updateLoyaltyAccount?.let {
                        ResponseFieldMarshaller { responseWriter ->
                            responseWriter.writeString(UpdateLoyaltyAccount.FIELDS[0], it.typename)
                            responseWriter.writeString(UpdateLoyaltyAccount.FIELDS[1], it.code)
                        }
                    })
                }
            }
        }

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is Data) {
                return false
            }
            return updateLoyaltyAccount == obj.updateLoyaltyAccount
        }

        override fun hashCode(): Int {
            return updateLoyaltyAccount?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(updateLoyaltyAccount=" + updateLoyaltyAccount + ")"
        }

        companion object {
            /**
             * Each key is a GraphQL argument bound to a variable by name, so the lastName argument
             * takes the lastNamer variable. The true flag marks the field optional, matching the
             * nullable Data property.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("updateLoyaltyAccount", "updateLoyaltyAccount", mapOf(
                    "cardNumber" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "cardNumber"
                    ),
                    "email" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "email"
                    ),
                    "firstName" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "firstName"
                    ),
                    "lastName" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "lastNamer"
                    ),
                    "phone" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "phone"
                    ),
                    "loyaltyAddress" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "loyaltyAddress"
                    )
                ), true, null)
            )
        }
    }

    /**
     * Holds the two selected response fields, where __typename is required and code may be null.
     */
    class UpdateLoyaltyAccount(
        val typename: String,
        val code: String?
    ) {
        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is UpdateLoyaltyAccount) {
                return false
            }
            val updateLoyaltyAccount = obj
            if (!(typename == updateLoyaltyAccount.typename)) {
                return false
            }
            return code == updateLoyaltyAccount.code
        }

        override fun hashCode(): Int {
            // A null code counts as 0, so typename hash 2 with a null code gives 0 + 2 * 31 = 62.
            return (code?.hashCode() ?: 0) + typename.hashCode() * 31
        }

        override fun toString(): String {
            return "UpdateLoyaltyAccount(__typename=" + typename + ", code=" + code + ")"
        }

        companion object {
            /**
             * Order matters because readers and writers index these entries. The false and true
             * flags mark __typename as required and code as optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null)
            )

            fun fromReader(reader: ResponseReader): UpdateLoyaltyAccount {
                val responseFieldArr = FIELDS
                // The !! throws a NullPointerException if __typename reads as null, while a null
                // code passes through.
                return UpdateLoyaltyAccount(reader.readString(responseFieldArr[0])!!, reader.readString(responseFieldArr[1]))
            }
        }
    }

    companion object {
        /**
         * The backslash escapes stop Kotlin string templates, so the dollar signs reach the
         * document literally. Minifying runs once when the companion initialises, and the argument
         * list must match Data.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation updateLoyaltyAccount(\$cardNumber: String!, \$email: String!, \$firstName: String!, \$lastNamer: String!, \$phone: String, \$loyaltyAddress: AddressInput) {\n  updateLoyaltyAccount(cardNumber: \$cardNumber, email: \$email, firstName: \$firstName, lastName: \$lastNamer, phone: \$phone, loyaltyAddress: \$loyaltyAddress) {\n    __typename\n    code\n  }\n}")
        /**
         * One shared instance whose name matches the mutation name in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "updateLoyaltyAccount"
            }
        }
    }

    class DataMapper : ResponseFieldMapper<UpdateLoyaltyAccountMutation.Data> {
        /**
         * Reads exactly as the mapper from responseFieldMapper does, so any change to either
         * FIELDS array must be mirrored in both.
         */
        override fun map(realResponseReader: ResponseReader): UpdateLoyaltyAccountMutation.Data {
            return UpdateLoyaltyAccountMutation.Data(realResponseReader.readObject(UpdateLoyaltyAccountMutation.Data.FIELDS[0]) { realResponseReader ->
                UpdateLoyaltyAccountMutation.UpdateLoyaltyAccount.fromReader(realResponseReader)
            })
        }
    }
}
