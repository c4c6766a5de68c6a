/*
 * Declares an Apollo GraphQL query that fetches an order-status object with current and pending
 * orders, takes one Boolean variable, and parses the JSON response into nested immutable Kotlin
 * data classes. To send a request, Apollo asks the query for its document, id, name and variables
 * and composes the body. On the response, responseFieldMapper() reads the root field and hands
 * each nested object to the matching class's invoke(reader). Each class keeps a companion FIELDS
 * array describing its selections, and its invoke reads them by index, so array order and invoke
 * indexes must agree.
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
import com.welvozo.squishedpea.type.OrderState
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.SubRejectCode
import com.welvozo.squishedpea.type.TemporaryOrderStatus
import okio.ByteString
import com.welvozo.squishedpea.GetOrderStatusV2Query.Data
import com.welvozo.squishedpea.GetOrderStatusV2Query.OrderStatusV2
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The only constructor property is routeService, so it alone decides data-class equality, hashing
 * and copy(); it matches the non-null $routeService: Boolean! declared in QUERY_DOCUMENT.
 */
data class GetOrderStatusV2Query(
  
  val routeService: Boolean
) : AppQuery<GetOrderStatusV2Query.Data, GetOrderStatusV2Query.Data, Operation.Variables> {
  
  @Transient
  private val variables: Operation.Variables = GetOrderStatusV2QueryVariables(this)

  /**
   * Returns the shared constant, so every instance reports the same id whatever its routeService
   * value.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the text minified once in the companion, so each request reuses the same string
   * instead of minifying again.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data needs no wrapping, so the parsed value passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the cached instance built at construction, so repeated calls give the same object.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A fresh mapper per call; it holds no state, so creating one each time changes nothing in the
   * result.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataResponseFieldMapper()

  /**
   * Delegates to Apollo's composer, which builds the JSON body. When autoPersistQueries is true, a
   * persisted-query extension carrying operationId() is added. When withQueryDocument is true, the
   * queryDocument() text is included. scalarTypeAdapters serialize the variable values.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    val result = OperationRequestBodyComposer.compose(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters)
    return result
  }

  /**
   * Root of the response tree; orderStatusV2 is null when the server returns null for that
   * nullable root field.
   */
  data class Data(
    val orderStatusV2: OrderStatusV2?
  ) : Operation.Data {
    companion object {
      /**
       * The single root selection uses the same response and field name, and optional true makes
       * it nullable. The argument map mixes a literal orderType ALL with routeService given as a
       * variable-reference map (kind Variable, variableName routeService), which Apollo resolves
       * against the operation's variables when it needs concrete argument values.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
  "orderStatusV2", "orderStatusV2",
  mapOf<String, Any>(
              "orderType" to "ALL",
    "routeService" to mapOf<String, Any>(
                  "kind" to "Variable", "variableName" to "routeService"
      )
    
  ), true, null
))
    }

    /**
     * Each call wraps this Data in a new DataMarshaller, which writes the root field under
     * Data.FIELDS[0].
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return DataMarshaller(this)
    }
  }

  /**
   * Either list may be null, and so may any element in it, because both list fields are optional
   * and the element types are nullable.
   */
  data class OrderStatusV2(
    val __typename: String,
    val currentOrders: List<CurrentOrder?>?,
    val pendingOrders: List<PendingOrder?>?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forList("currentOrders",
              "currentOrders", null, true, null),
        ResponseField.forList("pendingOrders",
              "pendingOrders", null, true, null)
      )

      /**
       * The !! makes a missing or null __typename throw NullPointerException, matching FIELDS
       * marking it non-optional. The two lists are read by passing
       * OrderStatusV2CurrentOrdersReader and OrderStatusV2PendingOrdersReader to readList as the
       * item readers.
       */
      operator fun invoke(reader: ResponseReader): OrderStatusV2 {
        return OrderStatusV2(
          __typename = reader.readString(FIELDS[0])!!,
          currentOrders = reader.readList(FIELDS[1], OrderStatusV2CurrentOrdersReader),
          pendingOrders = reader.readList(FIELDS[2], OrderStatusV2PendingOrdersReader)
        )
      }
    }

  }

  /**
   * One entry of currentOrders. Dates and times stay raw strings with no parsing.
   * serviceLocationId is the ID custom scalar read as a String. orderStatusInfo is a nested
   * object.
   */
  data class CurrentOrder(
    val __typename: String,
    val orderId: String?,
    val date: String?,
    val cutoffTime: String?,
    val timeStart: String?,
    val timeEnd: String?,
    val isPastCutoff: Boolean?,
    val status: TemporaryOrderStatus?,
    val serviceType: ServiceType?,
    val primary: Boolean?,
    val basketId: String?,
    val serviceLocationId: String?,
    val createDate: String?,
    val orderStatusInfo: OrderStatusInfo?
  ) {
    companion object {
      /**
       * Index order here is the contract with invoke. FIELDS[11] must stay the forCustomType entry
       * because invoke casts it to CustomTypeField, and every other index is read with a reader
       * method of the matching kind. Moving or inserting an entry without updating invoke reads
       * the wrong field or fails the cast.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forString(
          "orderId",
          "orderId",
          null,
          true, null
        ),
        ResponseField.forString(
          "date",
          "date",
          null,
          true, null
        ),
        ResponseField.forString(
          "cutoffTime",
          "cutoffTime",
          null,
          true, null
        ),
        ResponseField.forString(
          "timeStart",
          "timeStart",
          null,
          true, null
        ),
        ResponseField.forString(
          "timeEnd",
          "timeEnd",
          null,
          true, null
        ),
        ResponseField.forBoolean(
          "isPastCutoff",
          "isPastCutoff", null,
          true, null
        ),
        ResponseField.forEnum(
          "status",
          "status", null,
          true, null
        ),
        ResponseField.forEnum(
          "serviceType",
          "serviceType", null,
          true, null
        ),
        ResponseField.forBoolean(
          "primary",
          "primary", null,
          true, null
        ),
        ResponseField.forString(
          "basketId",
          "basketId",
          null,
          true, null
        ),
        ResponseField.forCustomType(
          "serviceLocationId", "serviceLocationId", null, true, CustomType.ID, null),
        ResponseField.forString(
          "createDate",
          "createDate",
          null,
          true, null
        ),
        ResponseField.forObject(
          "orderStatusInfo",
          "orderStatusInfo",
          null,
          true, null
        )
      )

      /**
       * Reads the first nine fields into locals, then reads the rest inline while building the
       * object; !! on typename throws if the server omits it.
       */
      operator fun invoke(reader: ResponseReader): CurrentOrder {
        val typename = reader.readString(FIELDS[0])!!
        val orderId = reader.readString(FIELDS[1])
        val date = reader.readString(FIELDS[2])
        val cutoffTime = reader.readString(FIELDS[3])
        val timeStart = reader.readString(FIELDS[4])
        val timeEnd = reader.readString(FIELDS[5])
        val isPastCutoff = reader.readBoolean(FIELDS[6])
        // Enum fields come back as raw strings; they are converted below only when non-null, so a
        // null in the response stays null and never reaches fromRawValue.
        val status = reader.readString(FIELDS[7])
        val serviceType = reader.readString(FIELDS[8])
        // serviceLocationId goes through the scalar adapter registered for CustomType.ID. For
        // orderStatusInfo, readObject passes its block a reader positioned on that nested object,
        // and the result is null when the response value is null.
        return CurrentOrder(
          __typename = typename,
          orderId = orderId,
          date = date,
          cutoffTime = cutoffTime,
          timeStart = timeStart,
          timeEnd = timeEnd,
          isPastCutoff = isPastCutoff,
          status = if (status != null) TemporaryOrderStatus.fromRawValue(status) else null,
          serviceType = if (serviceType != null) ServiceType.fromRawValue(serviceType) else null,
          primary = reader.readBoolean(FIELDS[9]),
          basketId = reader.readString(FIELDS[10]),
          serviceLocationId = reader.readCustomType<String>(FIELDS[11] as ResponseField.CustomTypeField),
          createDate = reader.readString(FIELDS[12]),
          orderStatusInfo = reader.readObject<OrderStatusInfo>(FIELDS[13]) { OrderStatusInfo(it) }
        )
      }
    }

  }

  /**
   * Delivery progress of a pending order: an enum state, optional driver and coordinate objects, a
   * stop count, and three lists of item reports.
   */
  data class OrderProgress(
    val __typename: String,
    val orderState: OrderState?,
    val driverInfo: DriverInfo?,
    val truckCoordinates: TruckCoordinates?,
    val destinationCoordinates: DestinationCoordinates?,
    val stopsAway: Int?,
    val productInfo: List<ProductInfo?>?,
    val substitutionInfo: List<SubstitutionInfo?>?,
    val outOfStockInfo: List<OutOfStockInfo?>?
  ) {
    companion object {
      /**
       * Indexes 2 to 4 are nested objects and 6 to 8 are lists; invoke reads each with readObject
       * or readList by these exact positions.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forEnum(
          "orderState",
          "orderState", null,
          true, null
        ),
        ResponseField.forObject(
          "driverInfo",
          "driverInfo",
          null,
          true, null
        ),
        ResponseField.forObject(
          "truckCoordinates",
          "truckCoordinates",
          null,
          true, null
        ),
        ResponseField.forObject(
          "destinationCoordinates",
          "destinationCoordinates",
          null,
          true, null
        ),
        ResponseField.forInt(
          "stopsAway",
          "stopsAway", null,
          true, null
        ),
        ResponseField.forList("productInfo",
              "productInfo", null, true, null),
        ResponseField.forList("substitutionInfo",
              "substitutionInfo", null, true, null),
        ResponseField.forList("outOfStockInfo",
              "outOfStockInfo", null, true, null)
      )

      /**
       * A null raw orderState gives null; a string matching no rawValue gives UNKNOWN__. The three
       * lists use different reader forms: ProductInfoListReader and OutOfStockInfoListReader are
       * constructed on each call, while OrderProgressSubstitutionInfoListReader is passed as is.
       */
      operator fun invoke(reader: ResponseReader): OrderProgress {
        val typename = reader.readString(FIELDS[0])!!
        val orderState = reader.readString(FIELDS[1])
        return OrderProgress(
          __typename = typename,
          // Values not known to this client map to UNKNOWN__
          orderState = if (orderState != null) {
              // result stays null only if the loop finds no match, and that null is what selects
              // UNKNOWN__ after the loop.
              var result: OrderState? = null
              // Linear scan over every constant, so lookup cost grows with the number of
              // OrderState values.
              for (value in OrderState.values()) {
                // Exact, case-sensitive comparison: a raw string differing from a constant's
                // rawValue only in letter case matches nothing and ends as UNKNOWN__.
                if (value.rawValue == orderState) {
                  result = value
                  // Stopping at the first match means that, if two constants shared a rawValue,
                  // the one declared earlier would win.
                  break
                }
              }
              if (result == null) OrderState.UNKNOWN__ else result
          } else {
            null
          },
          driverInfo = reader.readObject<DriverInfo>(FIELDS[2]) { DriverInfo(it) },
          truckCoordinates = reader.readObject<TruckCoordinates>(FIELDS[3]) { TruckCoordinates(it) },
          destinationCoordinates = reader.readObject<DestinationCoordinates>(FIELDS[4]) { DestinationCoordinates(it) },
          stopsAway = reader.readInt(FIELDS[5]),
          productInfo = reader.readList(FIELDS[6], ProductInfoListReader()),
          substitutionInfo = reader.readList(FIELDS[7], OrderProgressSubstitutionInfoListReader),
          outOfStockInfo = reader.readList(FIELDS[8], OutOfStockInfoListReader())
        )
      }
    }

  }

  /**
   * Driver name parts for a pending order's progress; the class holds only names, no identifier.
   */
  data class DriverInfo(
    val __typename: String,
    val firstName: String?,
    val lastName: String?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forString(
          "firstName",
          "firstName",
          null,
          true, null
        ),
        ResponseField.forString(
          "lastName",
          "lastName",
          null,
          true, null
        )
      )

      /**
       * First and last name are each nullable independently; only __typename is required, so a
       * driver object may carry no name at all.
       */
      operator fun invoke(reader: ResponseReader): DriverInfo {
        return DriverInfo(
          __typename = reader.readString(FIELDS[0])!!,
          firstName = reader.readString(FIELDS[1]),
          lastName = reader.readString(FIELDS[2])
        )
      }
    }

  }

  /**
   * Same shape as DestinationCoordinates but a distinct type, so the two positions cannot be
   * swapped by mistake. Latitude and longitude are nullable separately, so a point may carry only
   * one of them.
   */
  data class TruckCoordinates(
    val __typename: String,
    val latitude: Double?,
    val longitude: Double?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forDouble(
          "latitude",
          "latitude", null,
          true, null
        ),
        ResponseField.forDouble(
          "longitude",
          "longitude", null,
          true, null
        )
      )

      /**
       * Coordinates are read with readDouble; a missing or null value becomes a null Double, not
       * zero.
       */
      operator fun invoke(reader: ResponseReader): TruckCoordinates {
        return TruckCoordinates(
          __typename = reader.readString(FIELDS[0])!!,
          latitude = reader.readDouble(FIELDS[1]),
          longitude = reader.readDouble(FIELDS[2])
        )
      }
    }

  }

  /**
   * Destination point for the pending order, parsed exactly like TruckCoordinates but kept as its
   * own type.
   */
  data class DestinationCoordinates(
    val __typename: String,
    val latitude: Double?,
    val longitude: Double?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forDouble(
          "latitude",
          "latitude", null,
          true, null
        ),
        ResponseField.forDouble(
          "longitude",
          "longitude", null,
          true, null
        )
      )

      /**
       * As with the truck position, each coordinate is independently nullable and is never
       * defaulted to zero.
       */
      operator fun invoke(reader: ResponseReader): DestinationCoordinates {
        return DestinationCoordinates(
          __typename = reader.readString(FIELDS[0])!!,
          latitude = reader.readDouble(FIELDS[1]),
          longitude = reader.readDouble(FIELDS[2])
        )
      }
    }

  }

  /**
   * One ordered item in productInfo. orderedQuantity is a nullable Int, so an absent quantity
   * stays null rather than zero.
   */
  data class ProductInfo(
    val __typename: String,
    val name: String?,
    val productId: String?,
    val orderedQuantity: Int?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forString(
          "name",
          "name",
          null,
          true, null
        ),
        ResponseField.forString(
          "productId",
          "productId",
          null,
          true, null
        ),
        ResponseField.forInt(
          "orderedQuantity",
          "orderedQuantity", null,
          true, null
        )
      )

      /**
       * Plain field-by-field read; only __typename is enforced as non-null.
       */
      operator fun invoke(reader: ResponseReader): ProductInfo {
        return ProductInfo(
          __typename = reader.readString(FIELDS[0])!!,
          name = reader.readString(FIELDS[1]),
          productId = reader.readString(FIELDS[2]),
          orderedQuantity = reader.readInt(FIELDS[3])
        )
      }
    }

  }

  /**
   * An ordered item that was substituted, with an optional nested report describing the
   * replacement.
   */
  data class SubstitutionInfo(
    val __typename: String,
    val name: String?,
    val productId: String?,
    val orderedQuantity: Int?,
    val substituteReport: SubstituteReport?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forString(
          "name",
          "name",
          null,
          true, null
        ),
        ResponseField.forString(
          "productId",
          "productId",
          null,
          true, null
        ),
        ResponseField.forInt(
          "orderedQuantity",
          "orderedQuantity", null,
          true, null
        ),
        ResponseField.forObject(
          "substituteReport",
          "substituteReport",
          null,
          true, null
        )
      )

      /**
       * substituteReport is read through SubstituteReport's invoke and is null when the server
       * sends null.
       */
      operator fun invoke(reader: ResponseReader): SubstitutionInfo {
        return SubstitutionInfo(
          __typename = reader.readString(FIELDS[0])!!,
          name = reader.readString(FIELDS[1]),
          productId = reader.readString(FIELDS[2]),
          orderedQuantity = reader.readInt(FIELDS[3]),
          substituteReport = reader.readObject<SubstituteReport>(FIELDS[4]) { SubstituteReport(it) }
        )
      }
    }

  }

  /**
   * Replacement details: replacedQuantity and the two missing-quantity counts are separate
   * nullable Ints, and the accept/reject code is an enum with an UNKNOWN__ fallback.
   */
  data class SubstituteReport(
    val __typename: String,
    val name: String?,
    val productId: String?,
    val replacedQuantity: Int?,
    val substituteAcceptRejectCode: SubRejectCode?,
    val quantityMissingBeforeSubstitution: Int?,
    val quantityMissing: Int?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forString(
          "name",
          "name",
          null,
          true, null
        ),
        ResponseField.forString(
          "productId",
          "productId",
          null,
          true, null
        ),
        ResponseField.forInt(
          "replacedQuantity",
          "replacedQuantity", null,
          true, null
        ),
        ResponseField.forEnum(
          "substituteAcceptRejectCode",
          "substituteAcceptRejectCode", null,
          true, null
        ),
        ResponseField.forInt(
          "quantityMissingBeforeSubstitution",
          "quantityMissingBeforeSubstitution", null,
          true, null
        ),
        ResponseField.forInt(
          "quantityMissing",
          "quantityMissing", null,
          true, null
        )
      )

      /**
       * The code field uses ?.let, so a null raw string skips the scan and stays null. Otherwise
       * it is scanned against SubRejectCode.values() the same way as OrderState.
       */
      operator fun invoke(reader: ResponseReader): SubstituteReport {
        return SubstituteReport(
          __typename = reader.readString(FIELDS[0])!!,
          name = reader.readString(FIELDS[1]),
          productId = reader.readString(FIELDS[2]),
          replacedQuantity = reader.readInt(FIELDS[3]),
          // Values not known to this client map to UNKNOWN__
          substituteAcceptRejectCode = reader.readString(FIELDS[4])?.let { code -> var result: SubRejectCode? = null
            // Linear, case-sensitive match on rawValue; the first matching constant is kept.
            for (value in SubRejectCode.values()) {
              if (value.rawValue == code) {
                result = value
                break
              }
            }
            // A non-null raw code that matched nothing yields UNKNOWN__, so an unexpected server
            // value never throws here.
            if (result == null) SubRejectCode.UNKNOWN__ else result
          },
          quantityMissingBeforeSubstitution = reader.readInt(FIELDS[5]),
          quantityMissing = reader.readInt(FIELDS[6])
        )
      }
    }

  }

  /**
   * Mirrors SubstitutionInfo, but the nested object is an OutOfStockReport instead of a
   * substitution report.
   */
  data class OutOfStockInfo(
    val __typename: String,
    val name: String?,
    val productId: String?,
    val orderedQuantity: Int?,
    val outOfStockReport: OutOfStockReport?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forString(
          "name",
          "name",
          null,
          true, null
        ),
        ResponseField.forString(
          "productId",
          "productId",
          null,
          true, null
        ),
        ResponseField.forInt(
          "orderedQuantity",
          "orderedQuantity", null,
          true, null
        ),
        ResponseField.forObject(
          "outOfStockReport",
          "outOfStockReport",
          null,
          true, null
        )
      )

      /**
       * outOfStockReport is null when the server sends null; the other fields are read
       * independently by index.
       */
      operator fun invoke(reader: ResponseReader): OutOfStockInfo {
        return OutOfStockInfo(
          __typename = reader.readString(FIELDS[0])!!,
          name = reader.readString(FIELDS[1]),
          productId = reader.readString(FIELDS[2]),
          orderedQuantity = reader.readInt(FIELDS[3]),
          outOfStockReport = reader.readObject<OutOfStockReport>(FIELDS[4]) { OutOfStockReport(it) }
        )
      }
    }

  }

  /**
   * The two quantity counts are separate nullable Ints, and this class does not check or derive
   * one from the other.
   */
  data class OutOfStockReport(
    val __typename: String,
    val quantityMissing: Int?,
    val quantityMissingBeforeSubstitution: Int?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forInt(
          "quantityMissing",
          "quantityMissing", null,
          true, null
        ),
        ResponseField.forInt(
          "quantityMissingBeforeSubstitution",
          "quantityMissingBeforeSubstitution", null,
          true, null
        )
      )

      operator fun invoke(reader: ResponseReader): OutOfStockReport {
        return OutOfStockReport(
          __typename = reader.readString(FIELDS[0])!!,
          quantityMissing = reader.readInt(FIELDS[1]),
          quantityMissingBeforeSubstitution = reader.readInt(FIELDS[2])
        )
      }
    }

  }

  /**
   * Compared with CurrentOrder, it drops primary, basketId and orderStatusInfo and adds
   * deliveryLocation, orderProgress and pickupLocation. timeEnd comes before timeStart here, so
   * FIELDS indexes are not interchangeable with CurrentOrder's.
   */
  data class PendingOrder(
    val __typename: String,
    val orderId: String?,
    val date: String?,
    val timeEnd: String?,
    val timeStart: String?,
    val cutoffTime: String?,
    val isPastCutoff: Boolean?,
    val status: TemporaryOrderStatus?,
    val serviceType: ServiceType?,
    val serviceLocationId: String?,
    val createDate: String?,
    val deliveryLocation: DeliveryLocation?,
    val orderProgress: OrderProgress?,
    val pickupLocation: PickupLocation1?
  ) {
    companion object {
      /**
       * FIELDS[9] must remain the forCustomType entry, since invoke casts it to CustomTypeField;
       * the last three entries are the nested objects read at 11 to 13.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forString(
          "orderId",
          "orderId",
          null,
          true, null
        ),
        ResponseField.forString(
          "date",
          "date",
          null,
          true, null
        ),
        ResponseField.forString(
          "timeEnd",
          "timeEnd",
          null,
          true, null
        ),
        ResponseField.forString(
          "timeStart",
          "timeStart",
          null,
          true, null
        ),
        ResponseField.forString(
          "cutoffTime",
          "cutoffTime",
          null,
          true, null
        ),
        ResponseField.forBoolean(
          "isPastCutoff",
          "isPastCutoff", null,
          true, null
        ),
        ResponseField.forEnum(
          "status",
          "status", null,
          true, null
        ),
        ResponseField.forEnum(
          "serviceType",
          "serviceType", null,
          true, null
        ),
        ResponseField.forCustomType(
          "serviceLocationId", "serviceLocationId", null, true, CustomType.ID, null),
        ResponseField.forString(
          "createDate",
          "createDate",
          null,
          true, null
        ),
        ResponseField.forObject(
          "deliveryLocation",
          "deliveryLocation",
          null,
          true, null
        ),
        ResponseField.forObject(
          "orderProgress",
          "orderProgress",
          null,
          true, null
        ),
        ResponseField.forObject(
          "pickupLocation",
          "pickupLocation",
          null,
          true, null
        )
      )

      /**
       * Same pattern as CurrentOrder: scalar fields into locals first, nested objects read inline;
       * !! on typename throws when it is absent.
       */
      operator fun invoke(reader: ResponseReader): PendingOrder {
        val typename = reader.readString(FIELDS[0])!!
        val orderId = reader.readString(FIELDS[1])
        val date = reader.readString(FIELDS[2])
        val timeEnd = reader.readString(FIELDS[3])
        val timeStart = reader.readString(FIELDS[4])
        val cutoffTime = reader.readString(FIELDS[5])
        val isPastCutoff = reader.readBoolean(FIELDS[6])
        // Raw strings for the two enums, converted by fromRawValue only when non-null.
        val status = reader.readString(FIELDS[7])
        val serviceType = reader.readString(FIELDS[8])
        // Each nested object is built by its own class's invoke through readObject. pickupLocation
        // uses PickupLocation1, the two-field variant, not PickupLocation.
        return PendingOrder(
          __typename = typename,
          orderId = orderId,
          date = date,
          timeEnd = timeEnd,
          timeStart = timeStart,
          cutoffTime = cutoffTime,
          isPastCutoff = isPastCutoff,
          status = if (status != null) TemporaryOrderStatus.fromRawValue(status) else null,
          serviceType = if (serviceType != null) ServiceType.fromRawValue(serviceType) else null,
          serviceLocationId = reader.readCustomType<String>(FIELDS[9] as ResponseField.CustomTypeField),
          createDate = reader.readString(FIELDS[10]),
          deliveryLocation = reader.readObject<DeliveryLocation>(FIELDS[11]) { DeliveryLocation(it) },
          orderProgress = reader.readObject<OrderProgress>(FIELDS[12]) { OrderProgress(it) },
          pickupLocation = reader.readObject<PickupLocation1>(FIELDS[13]) { PickupLocation1(it) }
        )
      }
    }

  }

  /**
   * Delivery address for a pending order. addressId is an Int while the other fields are strings,
   * all nullable.
   */
  data class DeliveryLocation(
    val __typename: String,
    val addressId: Int?,
    val addressLine1: String?,
    val addressLine2: String?,
    val zip: String?,
    val city: String?,
    val state: String?,
    val firstName: String?,
    val lastName: String?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forInt(
          "addressId",
          "addressId", null,
          true, null
        ),
        ResponseField.forString(
          "addressLine1",
          "addressLine1",
          null,
          true, null
        ),
        ResponseField.forString(
          "addressLine2",
          "addressLine2",
          null,
          true, null
        ),
        ResponseField.forString(
          "zip",
          "zip",
          null,
          true, null
        ),
        ResponseField.forString(
          "city",
          "city",
          null,
          true, null
        ),
        ResponseField.forString(
          "state",
          "state",
          null,
          true, null
        ),
        ResponseField.forString(
          "firstName",
          "firstName",
          null,
          true, null
        ),
        ResponseField.forString(
          "lastName",
          "lastName",
          null,
          true, null
        )
      )

      /**
       * Field-by-field read by index; a null response value leaves the matching property null.
       */
      operator fun invoke(reader: ResponseReader): DeliveryLocation {
        return DeliveryLocation(
          __typename = reader.readString(FIELDS[0])!!,
          addressId = reader.readInt(FIELDS[1]),
          addressLine1 = reader.readString(FIELDS[2]),
          addressLine2 = reader.readString(FIELDS[3]),
          zip = reader.readString(FIELDS[4]),
          city = reader.readString(FIELDS[5]),
          state = reader.readString(FIELDS[6]),
          firstName = reader.readString(FIELDS[7]),
          lastName = reader.readString(FIELDS[8])
        )
      }
    }

  }

  /**
   * Minimal pickup location selected under pendingOrders, holding only id. It is distinct from
   * PickupLocation under orderStatusInfo, which selects more fields.
   */
  data class PickupLocation1(
    val __typename: String,
    val id: String?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forString(
          "id",
          "id",
          null,
          true, null
        )
      )

      /**
       * Reads __typename with !! and id as a nullable string.
       */
      operator fun invoke(reader: ResponseReader): PickupLocation1 {
        return PickupLocation1(
          __typename = reader.readString(FIELDS[0])!!,
          id = reader.readString(FIELDS[1])
        )
      }
    }

  }

  /**
   * Here status is a plain String read with forString, unlike the enum status on CurrentOrder and
   * PendingOrder; only serviceType is converted to an enum.
   */
  data class OrderStatusInfo(
    val __typename: String,
    val serviceType: ServiceType?,
    val cutoffTime: String?,
    val isPastCutoff: Boolean?,
    val status: String?,
    val timeStart: String?,
    val timeEnd: String?,
    val date: String?,
    val pickupLocation: PickupLocation?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forEnum(
          "serviceType",
          "serviceType", null,
          true, null
        ),
        ResponseField.forString(
          "cutoffTime",
          "cutoffTime",
          null,
          true, null
        ),
        ResponseField.forBoolean(
          "isPastCutoff",
          "isPastCutoff", null,
          true, null
        ),
        ResponseField.forString(
          "status",
          "status",
          null,
          true, null
        ),
        ResponseField.forString(
          "timeStart",
          "timeStart",
          null,
          true, null
        ),
        ResponseField.forString(
          "timeEnd",
          "timeEnd",
          null,
          true, null
        ),
        ResponseField.forString(
          "date",
          "date",
          null,
          true, null
        ),
        ResponseField.forObject(
          "pickupLocation",
          "pickupLocation",
          null,
          true, null
        )
      )

      /**
       * All fields, including the nested pickupLocation, are read into locals before construction;
       * serviceType is then passed through fromRawValue only when non-null.
       */
      operator fun invoke(reader: ResponseReader): OrderStatusInfo {
        val typename = reader.readString(FIELDS[0])!!
        val serviceType = reader.readString(FIELDS[1])
        val cutoffTime = reader.readString(FIELDS[2])
        val isPastCutoff = reader.readBoolean(FIELDS[3])
        val status = reader.readString(FIELDS[4])
        val timeStart = reader.readString(FIELDS[5])
        val timeEnd = reader.readString(FIELDS[6])
        val date = reader.readString(FIELDS[7])
        val pickupLocation = reader.readObject<PickupLocation>(FIELDS[8]) { PickupLocation(it) }
        return OrderStatusInfo(
          __typename = typename,
          serviceType = if (serviceType != null) ServiceType.fromRawValue(serviceType) else null,
          cutoffTime = cutoffTime,
          isPastCutoff = isPastCutoff,
          status = status,
          timeStart = timeStart,
          timeEnd = timeEnd,
          date = date,
          pickupLocation = pickupLocation
        )
      }
    }

  }

  /**
   * Pickup location nested in OrderStatusInfo. Besides id it selects latitude, address, city,
   * state and zip, all nullable.
   */
  data class PickupLocation(
    val __typename: String,
    val id: String?,
    val latitude: Double?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false, null
        ),
        ResponseField.forString(
          "id",
          "id",
          null,
          true, null
        ),
        ResponseField.forDouble(
          "latitude",
          "latitude", null,
          true, null
        ),
        ResponseField.forString(
          "address",
          "address",
          null,
          true, null
        ),
        ResponseField.forString(
          "city",
          "city",
          null,
          true, null
        ),
        ResponseField.forString(
          "state",
          "state",
          null,
          true, null
        ),
        ResponseField.forString(
          "zip",
          "zip",
          null,
          true, null
        )
      )

      /**
       * Field-by-field read; latitude uses readDouble and the rest readString.
       */
      operator fun invoke(reader: ResponseReader): PickupLocation {
        return PickupLocation(
          __typename = reader.readString(FIELDS[0])!!,
          id = reader.readString(FIELDS[1]),
          latitude = reader.readDouble(FIELDS[2]),
          address = reader.readString(FIELDS[3]),
          city = reader.readString(FIELDS[4]),
          state = reader.readString(FIELDS[5]),
          zip = reader.readString(FIELDS[6])
        )
      }
    }

  }

  companion object {
    /**
     * Fixed identifier returned by operationId(), shared by every instance and independent of
     * routeService.
     */
    const val OPERATION_ID: String = "fdcaf449a203a32801e45cc7b3a10fc9d4bc5ee47109a931b8b9124b95ef4320"

    /**
     * Each $ is escaped so Kotlin does not interpolate it, and the text is minified once at class
     * initialization. Every FIELDS entry must correspond to a field selected here, because a field
     * read but not selected would be absent from the response. orderType ALL is fixed in the text,
     * so only routeService varies between requests.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetOrderStatusV2(\$routeService: Boolean!) {\n  orderStatusV2(orderType: ALL, routeService: \$routeService) {\n    __typename\n    currentOrders {\n      __typename\n      orderId\n      date\n      cutoffTime\n      timeStart\n      timeEnd\n      isPastCutoff\n      status\n      serviceType\n      primary\n      basketId\n      serviceLocationId\n      createDate\n      orderStatusInfo {\n        __typename\n        serviceType\n        cutoffTime\n        isPastCutoff\n        status\n        timeStart\n        timeEnd\n        date\n        pickupLocation {\n          __typename\n          id\n          latitude\n          address\n          city\n          state\n          zip\n        }\n      }\n    }\n    pendingOrders {\n      __typename\n      orderId\n      date\n      timeEnd\n      timeStart\n      cutoffTime\n      isPastCutoff\n      status\n      serviceType\n      serviceLocationId\n      createDate\n      deliveryLocation {\n        __typename\n        addressId\n        addressLine1\n        addressLine2\n        zip\n        city\n        state\n        firstName\n        lastName\n      }\n      orderProgress {\n        __typename\n        orderState\n        driverInfo {\n          __typename\n          firstName\n          lastName\n        }\n        truckCoordinates {\n          __typename\n          latitude\n          longitude\n        }\n        destinationCoordinates {\n          __typename\n          latitude\n          longitude\n        }\n        stopsAway\n        productInfo {\n          __typename\n          name\n          productId\n          orderedQuantity\n        }\n        substitutionInfo {\n          __typename\n          name\n          productId\n          orderedQuantity\n          substituteReport {\n            __typename\n            name\n            productId\n            replacedQuantity\n            substituteAcceptRejectCode\n            quantityMissingBeforeSubstitution\n            quantityMissing\n          }\n        }\n        outOfStockInfo {\n          __typename\n          name\n          productId\n          orderedQuantity\n          outOfStockReport {\n            __typename\n            quantityMissing\n            quantityMissingBeforeSubstitution\n          }\n        }\n      }\n      pickupLocation {\n        __typename\n        id\n      }\n    }\n  }\n}")

    /**
     * Returns the same name as the operation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetOrderStatusV2"
    }
  }

  /**
   * Declared to return Data? but always builds a non-null Data. It reads the root through
   * OrderStatusV2Reader and casts the result to OrderStatusV2?. responseFieldMapper() returns
   * DataResponseFieldMapper, not this class.
   */
  class DataMapper : ResponseFieldMapper<Data?> {
      override fun map(reader: ResponseReader): Data? {
          return Data(
                  orderStatusV2 = reader.readObject(Data.FIELDS[0], OrderStatusV2Reader()) as OrderStatusV2?
          )
      }
  }

  /**
   * Holds the Data to write; Data.marshaller() creates one per call.
   */
  class DataMarshaller(val data: Data) : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
          // The ?.let turns a null orderStatusV2 into a null marshaller, so an
          // OrderStatusV2Marshaller is created only when the object is present.
          writer.writeObject(Data.FIELDS[0], data.orderStatusV2?.let { OrderStatusV2Marshaller(it) })
      }
  }

  /**
   * The mapper returned by responseFieldMapper(). It reads the root object, and
   * OrderStatusV2.invoke then reads every nested level through the readers and invoke functions
   * above.
   */
  public class DataResponseFieldMapper : ResponseFieldMapper<GetOrderStatusV2Query.Data> {
    public override fun map(reader: ResponseReader): GetOrderStatusV2Query.Data {
      // The lambda's reader parameter shadows the outer one and is scoped to the orderStatusV2
      // object; the block is skipped and null is stored when that object is null.
      return GetOrderStatusV2Query.Data(
        orderStatusV2 = reader.readObject<GetOrderStatusV2Query.OrderStatusV2>(GetOrderStatusV2Query.Data.FIELDS[0]) { reader ->
          GetOrderStatusV2Query.OrderStatusV2.invoke(reader)
        }
      )
    }
  }
}
