/*
 * Describes one GraphQL query that fetches service locations for a single serviceLocationId and
 * turns the response into a tree of immutable value classes. The query object supplies its
 * variables, the minified document, its name and an id to the request composer. Parsing runs from
 * Data.invoke into ServiceLocations.invoke, which builds each list item through Location.invoke
 * and then Location1.invoke. Each class keeps a RESPONSE_FIELDS array whose index order is shared
 * by its reader and its marshaller, so a parsed tree can be written back out field by field.
 * equals and hashCode compare by value at every level.
 */
package com.welvozo.squishedpea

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
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.SiteInfo
import okio.ByteString

/**
 * The constructor argument is the only state. It feeds both the variables object and
 * equals/hashCode, so two queries built with the same id compare equal. Both data type parameters
 * are Data because wrapData passes the parsed value through unchanged.
 */
class GetServiceLocationsByIdQuery(
    val serviceLocationId: String
) : AppQuery<GetServiceLocationsByIdQuery.Data, GetServiceLocationsByIdQuery.Data, Operation.Variables> {
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Writes the id through CustomType.ID rather than as a plain string, so its wire
            // encoding is left to the scalar adapters passed into composeRequestBody.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
            }
        }

        // With a single entry this map is always {serviceLocationId=<the id>}. The key must match
        // the $serviceLocationId variable name declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
            put("serviceLocationId", serviceLocationId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = GetServiceLocationsByIdQuery.QUERY_DOCUMENT

    /**
     * No conversion takes place: the parsed Data, or null, is returned as the wrapped result.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Parsing starts here, and Data.invoke walks the reader down through every nested class.
        // DataMapper below builds the same Data, but it is not the mapper returned here.
        return ResponseFieldMapper.invoke<Data> { r -> Data.invoke(r) }
    }

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Both flags are passed on unchanged. The composer reads this query's variables, document
        // and operationId() to build the body, so those three must stay consistent with each
        // other.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root of the parsed response. serviceLocations is null when the server returns null for that
     * field, because its ResponseField is marked optional.
     */
    class Data(
        val serviceLocations: ServiceLocations?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the single root field with the same ResponseField that invoke reads, passing
            // a null marshaller when serviceLocations is absent.
            return ResponseFieldMarshaller.invoke{ writer ->
                writer.writeObject(Data.RESPONSE_FIELDS[0], serviceLocations?.marshaller())
            }
        }

        override fun hashCode(): Int {
            // Returns 0 for a null field, so two Data objects with null serviceLocations hash
            // alike, which matches equals.
            return serviceLocations?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (serviceLocations != other.serviceLocations) return false
            return true
        }

        override fun toString(): String {
            return "Data(serviceLocations=$serviceLocations)"
        }

        companion object {
            // The serviceLocations field takes the query's serviceLocationId variable as its argument.
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "serviceLocations",
                    "serviceLocations",
                    mapOf("serviceLocationId" to mapOf("kind" to "Variable",
                            "variableName" to "serviceLocationId")),
                    true, null)
            )

            /**
             * Reads the root object through RESPONSE_FIELDS[0]. The lambda runs only when the
             * response holds an object, and a null value leaves serviceLocations null.
             */
            operator fun invoke(r: ResponseReader): Data {
                return r.let { reader ->
                    Data(serviceLocations =
                            reader.readObject(Data.RESPONSE_FIELDS[0]){ listItemReader: ResponseReader ->
                        ServiceLocations.invoke(listItemReader)
                    })
                }
            }
        }
    }

    /**
     * Middle layer that holds the list of results. Both the list and each of its elements may be
     * null, while __typename is required.
     */
    class ServiceLocations(
        val `__typename`: String,
        val locations: List<Location?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke{ writer ->
                writer.writeString(ServiceLocations.RESPONSE_FIELDS[0], `__typename`)
                // Each element is written as an object, and null elements are handed over as a
                // null marshaller rather than skipped. When locations itself is null, the lambda
                // writes no items.
                writer.writeList(ServiceLocations.RESPONSE_FIELDS[1], locations) { list, listItemWriter ->
                    list?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ServiceLocations) return false
            if (`__typename` != other.`__typename`) return false
            if (locations != other.locations) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the fields in declaration order with multiplier 31. For example, when
            // locations is null the result is __typename.hashCode() * 31 + 0.
            var result = `__typename`.hashCode()
            result = result * 31 + (locations?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return """ServiceLocations(__typename=${`__typename`}, locations=${locations})"""
        }

        companion object {
            /**
             * Index 0 is required (false) and index 1 is optional (true). The marshaller and
             * invoke both address fields by these indices, so reordering the array means updating
             * both.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("locations", "locations", null, true, null)
            )

            operator fun invoke(r: ResponseReader): ServiceLocations {
                // The !! makes a missing __typename throw a NullPointerException instead of
                // building an object. Each list item is read as a nested object and handed to
                // Location.invoke.
                return r.let { reader ->
                    ServiceLocations(`__typename` =
                            reader.readString(ServiceLocations.RESPONSE_FIELDS[0])!!, locations = reader.readList(ServiceLocations.RESPONSE_FIELDS[1]){ listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject { listItemReader0: ResponseReader ->
                            Location.invoke(listItemReader0)
                        }
                    })
                }
            }
        }
    }

    /**
     * One search result: the store details in location plus a distance, both of which may be null.
     */
    class Location(
        val `__typename`: String,
        val location: Location1?,
        val distance: Double?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke{ writer ->
                writer.writeString(Location.RESPONSE_FIELDS[0], `__typename`)
                writer.writeObject(Location.RESPONSE_FIELDS[1], location?.marshaller())
                // distance is written as a Double, and null is passed through unchanged.
                writer.writeDouble(Location.RESPONSE_FIELDS[2], distance)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Location) return false
            if (`__typename` != other.`__typename`) return false
            if (location != other.location) return false
            if (distance != other.distance) return false
            return true
        }

        override fun hashCode(): Int {
            var result = `__typename`.hashCode()
            result = result * 31 + (location?.hashCode() ?: 0)
            result = result * 31 + (distance?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return """Location(__typename=${`__typename`}, location=${location}, distance=${distance})"""
        }

        companion object {
            /**
             * The order here is __typename, location, distance, and both invoke and the marshaller
             * rely on indices 0 to 2 in that order.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("location", "location", null, true, null),
                ResponseField.forDouble("distance", "distance", null, true, null)
            )

            operator fun invoke(r: ResponseReader): Location {
                // location is built by Location1.invoke only when the response holds an object
                // there. distance stays null when no number is present.
                return r.let { reader ->
                    Location(`__typename` = reader.readString(Location.RESPONSE_FIELDS[0])!!, location =
                            reader.readObject(Location.RESPONSE_FIELDS[1]){ reader0: ResponseReader ->
                        Location1.invoke(reader0)
                    }, distance = reader.readDouble(Location.RESPONSE_FIELDS[2]))
                }
            }
        }
    }

    /**
     * Store details for one result. Every field except __typename may be null, and
     * pickupSiblingSite and site hold SiteInfo values.
     */
    class Location1(
        val `__typename`: String,
        val id: Int?,
        val pickupLocationId: String?,
        val name: String?,
        val address: String?,
        val city: String?,
        val state: String?,
        val zip: String?,
        val pickupSiblingEnabled: Boolean?,
        val pickupSiblingSite: SiteInfo?,
        val site: SiteInfo?,
        val active: Boolean?,
        val storeNumber: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke{ writer ->
                writer.writeString(Location1.RESPONSE_FIELDS[0], `__typename`)
                writer.writeInt(Location1.RESPONSE_FIELDS[1], id)
                writer.writeString(Location1.RESPONSE_FIELDS[2], pickupLocationId)
                writer.writeString(Location1.RESPONSE_FIELDS[3], name)
                writer.writeString(Location1.RESPONSE_FIELDS[4], address)
                writer.writeString(Location1.RESPONSE_FIELDS[5], city)
                writer.writeString(Location1.RESPONSE_FIELDS[6], state)
                writer.writeString(Location1.RESPONSE_FIELDS[7], zip)
                writer.writeBoolean(Location1.RESPONSE_FIELDS[8], pickupSiblingEnabled)
                // SiteInfo values go out as their rawValue string, which is the text invoke
                // converts back through SiteInfo.safeValueOf.
                writer.writeString(Location1.RESPONSE_FIELDS[9], pickupSiblingSite?.rawValue)
                writer.writeString(Location1.RESPONSE_FIELDS[10], site?.rawValue)
                writer.writeBoolean(Location1.RESPONSE_FIELDS[11], active)
                writer.writeString(Location1.RESPONSE_FIELDS[12], storeNumber)
            }
        }

        /**
         * Two instances are equal only when all 13 properties match, and a null matches only
         * another null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Location1) return false
            if (`__typename` != other.`__typename`) return false
            if (id != other.id) return false
            if (pickupLocationId != other.pickupLocationId) return false
            if (name != other.name) return false
            if (address != other.address) return false
            if (city != other.city) return false
            if (state != other.state) return false
            if (zip != other.zip) return false
            if (pickupSiblingEnabled != other.pickupSiblingEnabled) return false
            if (pickupSiblingSite != other.pickupSiblingSite) return false
            if (site != other.site) return false
            if (active != other.active) return false
            if (storeNumber != other.storeNumber) return false
            return true
        }

        override fun hashCode(): Int {
            // Applies the same 31-multiplier fold over all 13 properties in declaration order,
            // adding 0 for each null. Int overflow simply wraps.
            var result = `__typename`.hashCode()
            result = result * 31 + (id?.hashCode() ?: 0)
            result = result * 31 + (pickupLocationId?.hashCode() ?: 0)
            result = result * 31 + (name?.hashCode() ?: 0)
            result = result * 31 + (address?.hashCode() ?: 0)
            result = result * 31 + (city?.hashCode() ?: 0)
            result = result * 31 + (state?.hashCode() ?: 0)
            result = result * 31 + (zip?.hashCode() ?: 0)
            result = result * 31 + (pickupSiblingEnabled?.hashCode() ?: 0)
            result = result * 31 + (pickupSiblingSite?.hashCode() ?: 0)
            result = result * 31 + (site?.hashCode() ?: 0)
            result = result * 31 + (active?.hashCode() ?: 0)
            result = result * 31 + (storeNumber?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return """Location1(__typename=${`__typename`}, id=${id}, pickupLocationId=${pickupLocationId}, name=${name}, address=${address}, city=${city}, state=${state}, zip=${zip}, pickupSiblingEnabled=${pickupSiblingEnabled}, pickupSiblingSite=${pickupSiblingSite}, site=${site}, active=${active}, storeNumber=${storeNumber})"""
        }

        companion object {
            /**
             * Indices 9 and 10 are declared with forEnum but are read and written as strings. The
             * SiteInfo conversion happens in invoke and in the marshaller.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forString("pickupLocationId", "pickupLocationId", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("address", "address", null, true, null),
                ResponseField.forString("city", "city", null, true, null),
                ResponseField.forString("state", "state", null, true, null),
                ResponseField.forString("zip", "zip", null, true, null),
                ResponseField.forBoolean("pickupSiblingEnabled", "pickupSiblingEnabled", null, true, null),
                ResponseField.forEnum("pickupSiblingSite", "pickupSiblingSite", null, true, null),
                ResponseField.forEnum("site", "site", null, true, null),
                ResponseField.forBoolean("active", "active", null, true, null),
                ResponseField.forString("storeNumber", "storeNumber", null, true, null)
            )

            operator fun invoke(r: ResponseReader): Location1 {
                // Each field is read by its fixed index. For the two SiteInfo fields, ?.let keeps
                // a null string as null and passes only a non-null string to safeValueOf.
                return r.let { reader ->
                    Location1(`__typename` = reader.readString(Location1.RESPONSE_FIELDS[0])!!, id =
                            reader.readInt(Location1.RESPONSE_FIELDS[1]), pickupLocationId =
                            reader.readString(Location1.RESPONSE_FIELDS[2]), name =
                            reader.readString(Location1.RESPONSE_FIELDS[3]), address =
                            reader.readString(Location1.RESPONSE_FIELDS[4]), city =
                            reader.readString(Location1.RESPONSE_FIELDS[5]), state =
                            reader.readString(Location1.RESPONSE_FIELDS[6]), zip =
                            reader.readString(Location1.RESPONSE_FIELDS[7]), pickupSiblingEnabled =
                            reader.readBoolean(Location1.RESPONSE_FIELDS[8]), pickupSiblingSite =
                            reader.readString(Location1.RESPONSE_FIELDS[9])?.let{ SiteInfo.Companion.safeValueOf(it) },
                        site =
                                reader.readString(Location1.RESPONSE_FIELDS[10])?.let{ SiteInfo.Companion.safeValueOf(it) },
                        active = reader.readBoolean(Location1.RESPONSE_FIELDS[11]), storeNumber =
                                reader.readString(Location1.RESPONSE_FIELDS[12]))
                }
            }
        }
    }

    /**
     * Only serviceLocationId is compared, which is consistent with hashCode below. The variables
     * and the companion constants depend on nothing else.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is GetServiceLocationsByIdQuery)
            return false

        if (serviceLocationId != other.serviceLocationId)
            return false

        return true
    }

    override fun hashCode() = serviceLocationId.hashCode()

    override fun toString() = "GetServiceLocationsByIdQuery(serviceLocationId=$serviceLocationId)"

    companion object {
        /**
         * Returned by operationId(), which lets it reach the request composer through
         * composeRequestBody.
         */
        val OPERATION_ID: String = "6b92248f346ff29d041a60d7ecab4f889e8d723f3ba450e12f38743bc8df539f"

        /**
         * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string
         * template. trimMargin strips everything up to each '|', and minify compacts the
         * whitespace. The nesting serviceLocations → locations → location matches
         * ServiceLocations, Location and Location1, and each selection must stay in step with
         * their RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |query getServiceLocationsById(${'$'}serviceLocationId: ID!) {
        |  serviceLocations(serviceLocationId: ${'$'}serviceLocationId) {
        |    __typename
        |    locations {
        |      __typename
        |      location {
        |        __typename
        |        id
        |        pickupLocationId
        |        name
        |        address
        |        city
        |        state
        |        zip
        |        pickupSiblingEnabled
        |        pickupSiblingSite
        |        site
        |        active
        |        storeNumber
        |      }
        |      distance
        |    }
        |  }
        |}
        """.trimMargin()
        )

        /**
         * Returns the same name that the document declares after the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getServiceLocationsById"
        }
    }

    /**
     * An alternative mapper that builds Data the same way as Data.invoke: it reads the root object
     * and delegates to ServiceLocations.invoke.
     */
    class DataMapper : ResponseFieldMapper<GetServiceLocationsByIdQuery.Data> {
            @Suppress("NAME_SHADOWING")
        override
        fun map(reader: ResponseReader): GetServiceLocationsByIdQuery.Data {
        return reader.run {
          GetServiceLocationsByIdQuery.Data(serviceLocations =
                  readObject(GetServiceLocationsByIdQuery.Data.RESPONSE_FIELDS[0]){ reader0: ResponseReader -> GetServiceLocationsByIdQuery.ServiceLocations.invoke(reader0) }
          )
        }
      }
    }
}
