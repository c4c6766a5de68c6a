/*
 * Defines a GraphQL mutation that sends a username and password to the createCredsV2 field and
 * reads back a nullable object holding type name, code, email, registration attempt id and result
 * strings. The outer class holds the two inputs and exposes them through variables for the request
 * composer, along with the minified query document, operation name and operation id. Responses
 * enter through responseFieldMapper into Data, which reads its single object field and passes the
 * nested reader to CreateCredsV2. Marshallers walk the same FIELDS arrays to write objects back,
 * so reading and writing both rely on the index order of those arrays.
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

class CreateCredentialsV2Mutation(
    val username: String,
    val password: String
) : AppMutation<CreateCredentialsV2Mutation.Data, CreateCredentialsV2Mutation.Data, Operation.Variables> {
    /**
     * Transient keeps the variables object out of Java serialization of the mutation; its methods
     * read username and password from the enclosing instance each time they run.
     */
    @Transient
    val variables: Operation.Variables = object: Operation.Variables() {
        // Builds a new map on every call, so a caller can change it without affecting the
        // mutation; the keys match the $username and $password names in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["username"] = this@CreateCredentialsV2Mutation.username
            result["password"] = this@CreateCredentialsV2Mutation.password
            return result
        }

        // Writes the same two inputs as strings; these names must stay in step with valueMap and
        // with the variable names in the query text.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("username", this@CreateCredentialsV2Mutation.username)
            writer.writeString("password", this@CreateCredentialsV2Mutation.password)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is already the output type, so wrapping returns it unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
    }

    /**
     * A fixed identifier, handed to the request composer together with the query document.
     */
    override fun operationId(): String =
        "f78a5a25070f365253389db7d00498b3a38bcea9886507233623cbd440e3151d"

    /**
     * Delegates to Apollo's composer, which uses sendQueryDocument and autoPersist to choose what
     * goes into the body, with the values taken from variables().
     */
    override fun composeRequestBody(
        sendQueryDocument: Boolean,
        autoPersist: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersist, scalarTypeAdapters)

    override fun variables(): Operation.Variables = variables

    override fun toString(): String =
        "CreateCredentialsV2Mutation(username=${username}, password=${password})"

    /**
     * Folds both inputs together with the multiplier 31, so two mutations with equal username and
     * password hash alike, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = username.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCredentialsV2Mutation) return false
        return username == other.username && password == other.password
    }

    /**
     * Holds the result object of createCredsV2; only typename is non-null, which matches the false
     * nullability flag on FIELDS[0].
     */
    data class CreateCredsV2(
        @get:JvmName("typename")
        val typename: String,
        @get:JvmName("code")
        val code: String?,
        @get:JvmName("email")
        val email: String?,
        @get:JvmName("registrationAttemptId")
        val registrationAttemptId: String?,
        @get:JvmName("result")
        val result: String?
    ) {
        /**
         * Writes each property to its slot in FIELDS; null values of the nullable fields are
         * passed straight to the writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], this@CreateCredsV2.typename)
            writer.writeString(FIELDS[1], this@CreateCredsV2.code)
            writer.writeString(FIELDS[2], this@CreateCredsV2.email)
            writer.writeString(FIELDS[3], this@CreateCredsV2.registrationAttemptId)
            writer.writeString(FIELDS[4], this@CreateCredsV2.result)
        }

        override fun toString(): String =
            "CreateCredsV2(__typename=$typename, code=$code, email=$email, registrationAttemptId=$registrationAttemptId, result=$result)"

        /**
         * Each null field contributes 0; this.result is needed because the local var result
         * shadows the property of the same name.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (registrationAttemptId?.hashCode() ?: 0)
            result = 31 * result + (this.result?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateCredsV2) return false
            return typename == other.typename &&
                    code == other.code &&
                    email == other.email &&
                    registrationAttemptId == other.registrationAttemptId &&
                    result == other.result
        }

        companion object {
            /**
             * Each entry gives response name, field name, no arguments, nullability and no
             * conditions; invoke and marshaller share these positions, so reordering the array
             * would swap values between fields.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forString("registrationAttemptId", "registrationAttemptId", null, true, null),
                ResponseField.forString("result", "result", null, true, null)
            )

            /**
             * The !! throws if the response has a null __typename, because the property is
             * non-null.
             */
            operator fun invoke(reader: ResponseReader): CreateCredsV2 = CreateCredsV2(
                typename = reader.readString(FIELDS[0])!!,
                code = reader.readString(FIELDS[1]),
                email = reader.readString(FIELDS[2]),
                registrationAttemptId = reader.readString(FIELDS[3]),
                result = reader.readString(FIELDS[4])
            )

            /**
             * Returns a new mapper that wraps invoke, for callers that need a ResponseFieldMapper
             * object.
             */
            fun Mapper(): ResponseFieldMapper<CreateCredsV2> = ResponseFieldMapper { reader ->
                CreateCredsV2(reader)
            }
        }
    }

    data class Data(
        @get:JvmName("createCredsV2")
        val createCredsV2: CreateCredsV2?
    ) : Operation.Data {
        /**
         * When createCredsV2 is null, a null marshaller is passed, and the field is written as
         * null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(Data.FIELDS[0], this.createCredsV2?.marshaller())
        }

        override fun toString(): String = "Data(createCredsV2=$createCredsV2)"

        /**
         * Kotlin's hashCode on a nullable value gives 0 when createCredsV2 is null.
         */
        override fun hashCode(): Int = this.createCredsV2.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return this.createCredsV2 == other.createCredsV2
        }

        companion object {
            /**
             * The arguments map refers to the username and password variables by name, while
             * recaptchaVerified is a literal "true"; this mirrors the arguments in QUERY_DOCUMENT.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "createCredsV2",
                    "createCredsV2",
                    mapOf(
                        "username" to mapOf("kind" to "Variable", "variableName" to "username"),
                        "password" to mapOf("kind" to "Variable", "variableName" to "password"),
                        "recaptchaVerified" to "true"
                    ),
                    true, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda builds a CreateCredsV2 from the nested object reader; if the field is
                // absent, createCredsV2 stays null.
                val createCredsV2 = reader.readObject<CreateCredsV2>(FIELDS[0]) { objectReader ->
                    CreateCredsV2(objectReader)
                }
                return Data(createCredsV2 = createCredsV2)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data(reader)
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "createCredentialsV2"
        }

        /**
         * Minified once, when the companion is initialized; the escaped dollar signs stop Kotlin
         * from treating $username and $password as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation createCredentialsV2(\$username: String!, \$password: String!) {\n" +
                    "  createCredsV2(username: \$username, password: \$password, recaptchaVerified: true) {\n" +
                    "    __typename\n" +
                    "    code\n" +
                    "    email\n" +
                    "    registrationAttemptId\n" +
                    "    result\n" +
                    "  }\n" +
                    "}"
        )
    }
}
