/*
 * Defines one GraphQL query that fetches a single store by its number, plus classes that turn the
 * JSON reply into Kotlin objects and back. A caller builds the query with a store number, and
 * variables exposes that number. QUERY_DOCUMENT holds the text sent to the server, and
 * responseFieldMapper parses the reply through Data.fromResponse, which descends through
 * StoreByNumber into Address, Service, Coordinates, Department and Hour. Each nested class pairs a
 * FIELDS array with fromResponse for reading and marshaller for writing, and both use the same
 * indexes. The document's selections, the FIELDS arrays and the constructors must change together.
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
import okio.ByteString

/**
 * The store number is the only state of the query, and it feeds the storeNumber variable. It is
 * also the sole input to equals and hashCode, so two queries built with the same number compare
 * equal.
 */
class GetStoreByNumberQuery(val storeNumber: String) : AppQuery<GetStoreByNumberQuery.Data, GetStoreByNumberQuery.Data, Operation.Variables> {
    /**
     * One element of the store's services list. typeName is the only non-null property because its
     * FIELDS entry is the only one marked non-optional, so every other property may be null.
     */
    class Service(
            val priority: Int?,
            val typeName: String,
            val nameCode: String?,
            val name: String?,
            val catCode: String?) {

        /**
         * Works as the inverse of fromResponse by writing each property under the FIELDS entry
         * with the same index that fromResponse reads it from, so the two must stay index-aligned.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { _writer: ResponseWriter ->
                _writer.writeString(FIELDS[0], typeName)
                // Writes follow FIELDS order, which differs from the constructor order where
                // priority comes first; the FIELDS index, not the constructor position, decides
                // which response key each value goes under.
                _writer.writeInt(FIELDS[1], priority)
                _writer.writeString(FIELDS[2], nameCode)
                _writer.writeString(FIELDS[3], name)
                _writer.writeString(FIELDS[4], catCode)
            }
        }

        /**
         * Checks structural equality over all five properties, starting with typeName. It returns
         * true only when every value matches, with two nulls counting as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Service) return false
            if (this.typeName != other.typeName) return false
            if (this.priority != other.priority) return false
            if (this.nameCode != other.nameCode) return false
            if (this.name != other.name) return false
            if (this.catCode != other.catCode) return false
            return true
        }

        /**
         * Uses the usual 31-multiplier hash over the same properties equals compares, with 0 for
         * each null, so equal objects hash alike. For example, with typeName hash h and every
         * other property null, the result is 31^4 * h = 923521 * h, and Int overflow wraps
         * silently.
         */
        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (priority?.hashCode() ?: 0)
            result = 31 * result + (nameCode?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (catCode?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints typeName under its response key __typename rather than under the Kotlin property
         * name.
         */
        override fun toString(): String {
            return "Service(__typename=$typeName, priority=$priority, nameCode=$nameCode, name=$name, catCode=$catCode)"
        }

        companion object {
            /**
             * Builds a Service from a reader positioned on one service object. The !! turns a null
             * __typename into a NullPointerException instead of a Service. Named arguments are
             * evaluated in source order, so the reads run typeName, priority, nameCode, name,
             * catCode, which matches FIELDS.
             */
            @Suppress("RemoveExplicitTypeArguments", "DEPRECATION", "UnnecessaryVariable")
            fun fromResponse(reader: ResponseReader): Service {
                val typeName = reader.readString(FIELDS[0])!!
                return Service(priority = reader.readInt(com.welvozo.squishedpea.GetStoreByNumberQuery.Service.FIELDS[1]), typeName = typeName, nameCode = reader.readString(com.welvozo.squishedpea.GetStoreByNumberQuery.Service.FIELDS[2]), name = reader.readString(com.welvozo.squishedpea.GetStoreByNumberQuery.Service.FIELDS[3]), catCode = reader.readString(com.welvozo.squishedpea.GetStoreByNumberQuery.Service.FIELDS[4]))
            }

            /**
             * Index 0 is the required __typename, and indexes 1 to 4 are the optional fields
             * requested in the services selection of QUERY_DOCUMENT. Each response name here must
             * equal the name selected there.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString(
                            responseName = "__typename",
                            fieldName = "__typename",
                            arguments = null,
                            optional = false, conditions = null
                    ),
                    ResponseField.forInt("priority", "priority", null, true, null),
                    ResponseField.forString("nameCode", "nameCode", null,  true, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forString("catCode", "catCode", null, true, null))
        }
    }

    /**
     * The store's postal address. All parts except typeName are nullable because their FIELDS
     * entries are marked optional.
     */
    class Address(
            val typeName: String,
            val zip: String?,
            val state: String?,
            val city: String?,
            val addressLine1: String?,
            val addressLine2: String?,
            val country: String?) {

        /**
         * Writes the seven properties in FIELDS order. Indexes 0 through 6 must keep meaning
         * typeName, zip, state, city, addressLine1, addressLine2 and country, because fromResponse
         * reads them from the same positions.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { _writer: ResponseWriter ->
                _writer.writeString(FIELDS[0], typeName)
                _writer.writeString(FIELDS[1], zip)
                _writer.writeString(FIELDS[2], state)
                _writer.writeString(FIELDS[3], city)
                _writer.writeString(FIELDS[4], addressLine1)
                _writer.writeString(FIELDS[5], addressLine2)
                _writer.writeString(FIELDS[6], country)
            }
        }

        /**
         * An Address equals another only when all seven strings match, with both-null counting as
         * a match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address) return false
            if (this.typeName != other.typeName) return false
            if (this.zip != other.zip) return false
            if (this.state != other.state) return false
            if (this.city != other.city) return false
            if (this.addressLine1 != other.addressLine1) return false
            if (this.addressLine2 != other.addressLine2) return false
            if (this.country != other.country) return false
            return true
        }

        /**
         * Folds the seven properties in the same order as equals. For instance, with only typeName
         * set (hash h), the six nulls each add 0 and the result is 31^6 * h = 887503681 * h,
         * computed with wrapping Int arithmetic.
         */
        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (zip?.hashCode() ?: 0)
            result = 31 * result + (state?.hashCode() ?: 0)
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (addressLine1?.hashCode() ?: 0)
            result = 31 * result + (addressLine2?.hashCode() ?: 0)
            result = 31 * result + (country?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Address(__typename=$typeName, zip=$zip, state=$state, city=$city, addressLine1=$addressLine1, addressLine2=$addressLine2, country=$country)"
        }

        companion object {
            /**
             * Reads each field into a local in FIELDS order and then builds the Address.
             * readString may return null for the optional parts, which the nullable properties
             * accept, but for __typename the !! turns a null into a NullPointerException.
             */
            @Suppress("RemoveExplicitTypeArguments", "DEPRECATION", "UnnecessaryVariable")
            fun fromResponse(reader: ResponseReader): Address {
                val typeName = reader.readString(FIELDS[0])!!
                val zip = reader.readString(FIELDS[1])
                val state = reader.readString(FIELDS[2])
                val city = reader.readString(FIELDS[3])
                val addressLine1 = reader.readString(FIELDS[4])
                val addressLine2 = reader.readString(FIELDS[5])
                val country = reader.readString(FIELDS[6])
                return Address(
                        typeName = typeName,
                        zip = zip,
                        state = state,
                        city = city,
                        addressLine1 = addressLine1,
                        addressLine2 = addressLine2,
                        country = country
                )
            }

            /**
             * Holds seven descriptors, and only __typename has optional = false, matching the one
             * non-null constructor parameter.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            responseName = "__typename",
                            fieldName = "__typename",
                            arguments = null,
                            optional = false, conditions = null
                    ),
                    ResponseField.forString(
                            responseName = "zip",
                            fieldName = "zip",
                            arguments = null,
                            optional = true, conditions = null
                    ),
                    ResponseField.forString(
                            responseName = "state",
                            fieldName = "state",
                            arguments = null,
                            optional = true, conditions = null
                    ),
                    ResponseField.forString(
                            responseName = "city",
                            fieldName = "city",
                            arguments = null,
                            optional = true, conditions = null
                    ),
                    ResponseField.forString(
                            responseName = "addressLine1",
                            fieldName = "addressLine1",
                            arguments = null,
                            optional = true, conditions = null
                    ),
                    ResponseField.forString(
                            responseName = "addressLine2",
                            fieldName = "addressLine2",
                            arguments = null,
                            optional = true, conditions = null
                    ),
                    ResponseField.forString(
                            responseName = "country",
                            fieldName = "country",
                            arguments = null,
                            optional = true, conditions = null
                    )
            )
        }
    }

    /**
     * The store's map position. longitude and latitude are nullable Doubles read separately, so
     * one can be null while the other is present.
     */
    class Coordinates(
            val typeName: String,
            val longitude: Double?,
            val latitude: Double?) {

        /**
         * Writes __typename and both coordinates, and a null coordinate is passed to writeDouble
         * as null rather than skipped.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { _writer: ResponseWriter ->
                _writer.writeString(FIELDS[0], typeName)
                _writer.writeDouble(FIELDS[1], longitude)
                _writer.writeDouble(FIELDS[2], latitude)
            }
        }

        /**
         * For nullable Doubles, != here compares the numeric values rather than boxed object
         * identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Coordinates) return false
            if (this.typeName != other.typeName) return false
            if (this.longitude != other.longitude) return false
            if (this.latitude != other.latitude) return false
            return true
        }

        /**
         * Example: with typeName hash h and both coordinates null, this gives 31 * (31 * h + 0) +
         * 0 = 961 * h. A non-null coordinate adds its Double.hashCode at its position.
         */
        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (longitude?.hashCode() ?: 0)
            result = 31 * result + (latitude?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Coordinates(__typename=$typeName, longitude=$longitude, latitude=$latitude)"
        }

        companion object {
            /**
             * Reads __typename with !!, then longitude from index 1 and latitude from index 2.
             * Because both are Doubles, swapping these indexes would exchange the two coordinates
             * with no type error.
             */
            @Suppress("RemoveExplicitTypeArguments", "DEPRECATION", "UnnecessaryVariable")
            fun fromResponse(reader: ResponseReader): Coordinates {
                val typeName = reader.readString(FIELDS[0])!!
                return Coordinates(
                        typeName = typeName,
                        longitude = reader.readDouble(com.welvozo.squishedpea.GetStoreByNumberQuery.Coordinates.FIELDS[1]),
                        latitude = reader.readDouble(com.welvozo.squishedpea.GetStoreByNumberQuery.Coordinates.FIELDS[2])
                )
            }

            /**
             * Index 1 is longitude and index 2 is latitude, the same order as in the coordinates
             * selection of QUERY_DOCUMENT.
             */
            val FIELDS = arrayOf(ResponseField.forString(
                            responseName = "__typename",
                            fieldName = "__typename",
                            arguments = null,
                            optional = false, conditions = null
                    ), ResponseField.forDouble(
                            responseName = "longitude",
                            fieldName = "longitude",
                            optional = true, arguments = null, conditions = null
                    ), ResponseField.forDouble(
                            responseName = "latitude",
                            fieldName = "latitude",
                            optional = true, arguments = null, conditions = null
                    )
            )
        }
    }

    /**
     * One opening-hours entry of a department. closeTime and openTime stay as raw nullable
     * strings, and nothing here parses them into time values.
     */
    class Hour(
            val typeName: String,
            val closeTime: String?,
            val openTime: String?) {

        /**
         * Writes the two times back as the same strings fromResponse read, using index 1 for
         * closeTime and index 2 for openTime.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { _writer: ResponseWriter ->
                _writer.writeString(FIELDS[0], typeName)
                _writer.writeString(FIELDS[1], closeTime)
                _writer.writeString(FIELDS[2], openTime)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hour) return false
            if (this.typeName != other.typeName) return false
            if (this.closeTime != other.closeTime) return false
            if (this.openTime != other.openTime) return false
            return true
        }

        /**
         * Folds closeTime and then openTime into the typeName hash with factor 31, and each null
         * contributes 0.
         */
        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (closeTime?.hashCode() ?: 0)
            result = 31 * result + (openTime?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Hour(__typename=$typeName, closeTime=$closeTime, openTime=$openTime)"
        }

        companion object {
            /**
             * Used by HourMapper and for each element of a department's hours list. It requires
             * __typename through !!.
             */
            @Suppress("RemoveExplicitTypeArguments", "DEPRECATION", "UnnecessaryVariable")
            fun fromResponse(reader: ResponseReader): Hour {
                val typeName = reader.readString(FIELDS[0])!!
                return Hour(
                      typeName = typeName,
                      closeTime = reader.readString(com.welvozo.squishedpea.GetStoreByNumberQuery.Hour.FIELDS[1]),
                      openTime = reader.readString(com.welvozo.squishedpea.GetStoreByNumberQuery.Hour.FIELDS[2])
                )
            }

            /**
             * The positional forString arguments are response name, field name, arguments,
             * optional flag and conditions, and only the first entry passes false for optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                  "__typename",
                  "__typename",
                  null,
                  false, null
                ), ResponseField.forString(
                  "closeTime",
                  "closeTime",
                  null,
                  true, null
                ), ResponseField.forString(
                  "openTime",
                  "openTime",
                  null,
                  true, null
                )
            )
        }
    }

    /**
     * A department of the store with its nested opening hours. hours is a nullable list whose
     * elements are also nullable, so both an absent list and null entries can be represented.
     */
    class Department(
            val typeName: String,
            val active: Boolean?,
            val hours: List<Hour?>?,
            val nameCode: String?,
            val name: String?,
            val priority: Int?) {

        /**
         * Mirrors fromResponse, including the nested list: each Hour element is written through
         * its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { _writer: ResponseWriter ->
                _writer.writeString(FIELDS[0], typeName)
                _writer.writeBoolean(FIELDS[1], active)
                // The block receives the list and a per-item writer. A null list is not iterated,
                // and a null element is passed to writeObject as null rather than dropped.
                _writer.writeList(FIELDS[2], hours) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                _writer.writeString(FIELDS[3], nameCode)
                _writer.writeString(FIELDS[4], name)
                _writer.writeInt(FIELDS[5], priority)
            }
        }

        /**
         * hours is compared with List equality, which checks the size and then each element
         * pairwise through Hour.equals. So two departments holding distinct but equal-valued Hour
         * objects compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Department) return false
            if (this.typeName != other.typeName) return false
            if (this.active != other.active) return false
            if (this.hours != other.hours) return false
            if (this.nameCode != other.nameCode) return false
            if (this.name != other.name) return false
            if (this.priority != other.priority) return false
            return true
        }

        /**
         * hours contributes List.hashCode, which is built from each Hour's hashCode, so the hash
         * stays consistent with the list comparison in equals.
         */
        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (active?.hashCode() ?: 0)
            result = 31 * result + (hours?.hashCode() ?: 0)
            result = 31 * result + (nameCode?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (priority?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Department(__typename=$typeName, active=$active, hours=$hours, nameCode=$nameCode, name=$name, priority=$priority)"
        }

        companion object {
            /**
             * Reads the scalars directly and passes each hours item to Hour.fromResponse through
             * readObject. The inner _field parameter shadows the outer one and is the reader for
             * that single item's object.
             */
            @Suppress("RemoveExplicitTypeArguments", "DEPRECATION", "UnnecessaryVariable")
            fun fromResponse(reader: ResponseReader): Department {
                val typeName = reader.readString(FIELDS[0])!!
                return Department(
                        typeName = typeName,
                        active = reader.readBoolean(com.welvozo.squishedpea.GetStoreByNumberQuery.Department.FIELDS[1]),
                        hours = reader.readList(com.welvozo.squishedpea.GetStoreByNumberQuery.Department.FIELDS[2]) { _field: ResponseReader.ListItemReader -> _field.readObject { _field: ResponseReader ->
                            Hour.Companion.fromResponse(
                                    _field
                            )
                        }
                        },
                        nameCode = reader.readString(com.welvozo.squishedpea.GetStoreByNumberQuery.Department.FIELDS[3]),
                        name = reader.readString(com.welvozo.squishedpea.GetStoreByNumberQuery.Department.FIELDS[4]),
                        priority = reader.readInt(com.welvozo.squishedpea.GetStoreByNumberQuery.Department.FIELDS[5])
                )
            }

            /**
             * Index 2, hours, is declared as a list field, and the element shape comes only from
             * the readObject and writeObject calls made around it; the other five entries are
             * scalars.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                  "__typename",
                  "__typename",
                  null,
                  false, null
                ), ResponseField.forBoolean(
                  "active",
                  "active", null,
                  true, null
                ), ResponseField.forList(
                  "hours",
                  "hours",
                  null,
                  true, null
                ), ResponseField.forString(
                  "nameCode",
                  "nameCode",
                  null,
                  true, null
                ), ResponseField.forString(
                  "name",
                  "name",
                  null,
                  true, null
                ), ResponseField.forInt(
                  "priority",
                  "priority", null,
                  true, null
                )
            )
        }
    }

    /**
     * The root object returned for the queried number. It holds scalars plus an optional Address
     * and Coordinates and optional lists of Service and Department, and each list allows null
     * elements.
     */
    class StoreByNumber(
            val typeName: String,
            val address: Address?,
            val distance: Double?,
            val name: String?,
            val storeNumber: String?,
            val storeType: String?,
            /**
             * List of services
             */
            val services: List<Service?>?,
            val coordinates: Coordinates?,
            /**
             * List of departments
             */
            val departments: List<Department?>?) {

        /**
         * Nested objects and list elements delegate to their own marshaller. A null address or
         * coordinates passes null to writeObject through the ?. call.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { _writer: ResponseWriter ->
                _writer.writeString(FIELDS[0], typeName)
                _writer.writeObject(FIELDS[1], address?.marshaller())
                _writer.writeDouble(FIELDS[2], distance)
                _writer.writeString(FIELDS[3], name)
                _writer.writeString(FIELDS[4], storeNumber)
                _writer.writeString(FIELDS[5], storeType)
                // services and departments follow the same pattern: a null list is not iterated,
                // and null elements are written as null objects.
                _writer.writeList(FIELDS[6], services) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                _writer.writeObject(FIELDS[7], coordinates?.marshaller())
                _writer.writeList(FIELDS[8], departments) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
            }
        }

        /**
         * Compares nine properties. The nested address, coordinates and both lists use their own
         * structural equals, so equality reaches down to each Hour.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StoreByNumber) return false
            if (this.typeName != other.typeName) return false
            if (this.address != other.address) return false
            if (this.distance != other.distance) return false
            if (this.name != other.name) return false
            if (this.storeNumber != other.storeNumber) return false
            if (this.storeType != other.storeType) return false
            if (this.services != other.services) return false
            if (this.coordinates != other.coordinates) return false
            if (this.departments != other.departments) return false
            return true
        }

        /**
         * Folds the nine properties in the same order as equals, and each nested object or list
         * contributes its own structural hash, so the result depends on the whole tree.
         */
        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + (distance?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (storeNumber?.hashCode() ?: 0)
            result = 31 * result + (storeType?.hashCode() ?: 0)
            result = 31 * result + (services?.hashCode() ?: 0)
            result = 31 * result + (coordinates?.hashCode() ?: 0)
            result = 31 * result + (departments?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "StoreByNumber(__typename=$typeName, address=$address, distance=$distance, name=$name, storeNumber=$storeNumber, storeType=$storeType, services=$services, coordinates=$coordinates, departments=$departments)"
        }

        companion object {
            /**
             * Parses one store object. __typename is required through !!, address and coordinates
             * go through readObject into their own fromResponse, the two lists go through readList
             * with one readObject per element, and the scalars come from FIELDS indexes 2 to 5.
             */
            @Suppress("RemoveExplicitTypeArguments", "DEPRECATION", "UnnecessaryVariable")
            fun fromResponse(reader: ResponseReader): StoreByNumber {
                val typeName = reader.readString(FIELDS[0])!!
                // The FIELDS.let wrappers for indexes 2 to 5 read the same entries that direct
                // indexing would, so the result is the same either way.
                return StoreByNumber(
                        typeName = typeName,
                        address = reader.readObject(
                                com.welvozo.squishedpea.GetStoreByNumberQuery.StoreByNumber.FIELDS[1]
                        ) { _reader ->
                            Address.Companion.fromResponse(
                                    _reader
                            )
                        },
                        distance = com.welvozo.squishedpea.GetStoreByNumberQuery.StoreByNumber.FIELDS.let { fields -> reader.readDouble(fields[2]) },
                        name = com.welvozo.squishedpea.GetStoreByNumberQuery.StoreByNumber.FIELDS.let { fields -> reader.readString(fields[3]) },
                        storeNumber = com.welvozo.squishedpea.GetStoreByNumberQuery.StoreByNumber.FIELDS.let { fields -> reader.readString(fields[4]) },
                        storeType = com.welvozo.squishedpea.GetStoreByNumberQuery.StoreByNumber.FIELDS.let { fields -> reader.readString(fields[5]) },
                        services = reader.readList(com.welvozo.squishedpea.GetStoreByNumberQuery.StoreByNumber.FIELDS[6]) { _field: ResponseReader.ListItemReader -> _field.readObject { _field: ResponseReader ->
                            Service.Companion.fromResponse(
                                    _field
                            )
                        }
                        },
                        coordinates = reader.readObject(
                                com.welvozo.squishedpea.GetStoreByNumberQuery.StoreByNumber.FIELDS[7]
                        ) { _reader ->
                            Coordinates.Companion.fromResponse(
                                  _reader
                            )
                        },
                        departments = reader.readList(com.welvozo.squishedpea.GetStoreByNumberQuery.StoreByNumber.FIELDS[8]) { _field: ResponseReader.ListItemReader -> _field.readObject { _field: ResponseReader ->
                            Department.Companion.fromResponse(
                                    _field
                            )
                        }
                        }
                )
            }

            /**
             * Nine descriptors in the order of the storeByNumber selection in QUERY_DOCUMENT.
             * Indexes 1 and 7 are object fields and 6 and 8 are list fields, matching the
             * readObject and readList calls in fromResponse.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false, conditions = null
            ),
                    ResponseField.forObject(
                    responseName = "address",
                    fieldName = "address",
                    arguments = null,
                    optional = true, conditions = null
            ),
                    ResponseField.forDouble(
                    responseName = "distance",
                    fieldName = "distance",
                    optional = true, arguments = null, conditions = null
            ),
                    ResponseField.forString(
                    responseName = "name",
                    fieldName = "name",
                    arguments = null,
                    optional = true, conditions = null
            ),
                    ResponseField.forString(
                    responseName = "storeNumber",
                    fieldName = "storeNumber",
                    arguments = null,
                    optional = true, conditions = null
            ),
                    ResponseField.forString(
                    responseName = "storeType",
                    fieldName = "storeType",
                    arguments = null,
                    optional = true, conditions = null
            ),
                    ResponseField.forList(
                    responseName = "services",
                    fieldName = "services",
                    arguments = null,
                    optional = true, conditions = null
            ),
                    ResponseField.forObject(
                    responseName = "coordinates",
                    fieldName = "coordinates",
                    arguments = null,
                    optional = true, conditions = null
            ),
                    ResponseField.forList(
                    responseName = "departments",
                    fieldName = "departments",
                    arguments = null,
                    optional = true, conditions = null
            )
            )
        }
    }

    /**
     * The top-level result of the operation. storeByNumber is null whenever the reply's
     * storeByNumber field is null.
     */
    class Data(
            val storeByNumber: StoreByNumber?) : Operation.Data {
        @Suppress("RemoveExplicitTypeArguments", "DEPRECATION", "UnnecessaryVariable")
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes only the storeByNumber field and leaves the whole nested tree to
            // StoreByNumber.marshaller.
            return ResponseFieldMarshaller { _writer: ResponseWriter ->
                _writer.writeObject(com.welvozo.squishedpea.GetStoreByNumberQuery.Data.FIELDS[0], storeByNumber?.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (this.storeByNumber != other.storeByNumber) return false
            return true
        }

        /**
         * A Data with no store hashes to 0.
         */
        override fun hashCode(): Int {
            return storeByNumber?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(storeByNumber=$storeByNumber)"
        }

        companion object {
            /**
             * The parsing entry point, reached through responseFieldMapper. It reads the
             * storeByNumber object and wraps it, keeping null when that field was null.
             */
            @Suppress("RemoveExplicitTypeArguments", "DEPRECATION", "UnnecessaryVariable")
            fun fromResponse(reader: ResponseReader): Data {
                return Data(
                      storeByNumber = reader.readObject(
                        com.welvozo.squishedpea.GetStoreByNumberQuery.Data.FIELDS[0]
                      ) { _reader -> StoreByNumber.Companion.fromResponse( _reader) }
                )
            }

            /**
             * The storeByNumber argument is a variable reference (kind Variable, variableName
             * storeNumber) rather than a fixed value. That name must equal the key used in
             * variables.valueMap and the $storeNumber declared in QUERY_DOCUMENT.
             */
            val FIELDS = arrayOf(
                    ResponseField.forObject(    responseName = "storeByNumber",
                    fieldName = "storeByNumber",
                    arguments = mapOf(
                            "storeNumber" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "storeNumber"
                    )
                    ), optional = true, conditions = null)
            )
        }
    }

    @Transient
    val variables = object : Operation.Variables() {
        // Writes the single storeNumber input as a string. The constructor takes a non-null
        // String, which matches the String! type declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer: InputFieldWriter ->
                writer.writeString("storeNumber", this@GetStoreByNumberQuery.storeNumber)
            }
        }

        // Returns a new map on every call with exactly one entry, keyed storeNumber.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["storeNumber"] = this@GetStoreByNumberQuery.storeNumber
            return result
        }
    }

    /**
     * Returns the parsed data as is, so a null input yields null and nothing is converted.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Delegates body construction to OperationRequestBodyComposer with this operation. The two
     * flags pass through unchanged and decide whether the query text and the persisted-query
     * information are included.
     */
    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Each call returns a new mapper lambda that parses from the root through Data.fromResponse.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { _reader -> Data.Companion.fromResponse(_reader) }

    /**
     * Returns the same variables object on every call rather than building a new one.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Equality depends only on storeNumber, because the variables object is derived from it and
     * the other values are shared constants.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetStoreByNumberQuery) return false
        if (this.storeNumber != other.storeNumber) return false
        return true
    }

    /**
     * Stays consistent with equals, since the hash is just the store number string's hash.
     */
    override fun hashCode(): Int {
        return storeNumber.hashCode()
    }

    override fun toString(): String {
        return "GetStoreByNumberQuery(storeNumber=$storeNumber)"
    }

    /**
     * Returns the minified text, which is computed once when the companion is initialized.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns a fixed identifier string that is not computed from QUERY_DOCUMENT here, so editing
     * the document text leaves this value unchanged.
     */
    override fun operationId(): String {
        return "5164b987c353f2c87df17a8cdd6c687cb6c748f0cf08550aa67bd8b33e19a03a"
    }

    companion object {
        /**
         * The name getStoreByNumber equals the operation name declared at the start of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getStoreByNumber"
            }
        }

        /**
         * Built once from the multi-line text and minified to collapse its whitespace. The \$
         * escapes stop Kotlin string templates, so the literal $storeNumber reaches the server.
         * Each selected field has a matching entry in the FIELDS array of the class that parses
         * that level. __typename is selected on every object below the root, as each of their
         * fromResponse functions requires through !!.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getStoreByNumber(\$storeNumber: String!) {\n" +
                "  storeByNumber(storeNumber: \$storeNumber) {\n" +
                "    __typename\n" +
                "    address {\n" +
                "      __typename\n" +
                "      zip\n" +
                "      state\n" +
                "      city\n" +
                "      addressLine1\n" +
                "      addressLine2\n" +
                "      country\n" +
                "    }\n" +
                "    distance\n" +
                "    name\n" +
                "    storeNumber\n" +
                "    storeType\n" +
                "    services {\n" +
                "      __typename\n" +
                "      priority\n" +
                "      nameCode\n" +
                "      name\n" +
                "      catCode\n" +
                "    }\n" +
                "    coordinates {\n" +
                "      __typename\n" +
                "      longitude\n" +
                "      latitude\n" +
                "    }\n" +
                "    departments {\n" +
                "      __typename\n" +
                "      active\n" +
                "      hours {\n" +
                "        __typename\n" +
                "        closeTime\n" +
                "        openTime\n" +
                "      }\n" +
                "      nameCode\n" +
                "      name\n" +
                "      priority\n" +
                "    }\n" +
                "  }\n" +
                "}")
    }

    /**
     * Wraps Address.fromResponse as a mapper object for code that needs a ResponseFieldMapper
     * rather than a companion function.
     */
    class AddressMapper : ResponseFieldMapper<GetStoreByNumberQuery.Address> {
      override fun map(reader: ResponseReader): GetStoreByNumberQuery.Address {
        return GetStoreByNumberQuery.Address.Companion.fromResponse(reader)
      }
    }

    /**
     * Builds Data with the same readObject call that Data.fromResponse makes instead of calling
     * it, so any change to how Data is parsed has to be made in both places.
     */
    class DataMapper : ResponseFieldMapper<GetStoreByNumberQuery.Data> {
      override fun map(reader: ResponseReader): GetStoreByNumberQuery.Data {
        return GetStoreByNumberQuery.Data(
          storeByNumber = reader.readObject(
            GetStoreByNumberQuery.Data.FIELDS[0]) { _reader: ResponseReader -> GetStoreByNumberQuery.StoreByNumber.Companion.fromResponse( _reader) }
        )
      }
    }
}
