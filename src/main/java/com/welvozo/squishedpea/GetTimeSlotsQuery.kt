package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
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
import com.welvozo.squishedpea.type.ServiceType

class GetTimeSlotsQuery(
  val serviceType: ServiceType,
  val viewDate: String,
  val storeId: String,
  val basketId: String,
  val filterSelected: Boolean
) : AppQuery<GetTimeSlotsQuery.Data, GetTimeSlotsQuery.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("serviceType", serviceType)
      put("viewDate", viewDate)
      put("storeId", storeId)
      put("basketId", basketId)
      put("filterSelected", filterSelected)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("serviceType", serviceType.rawValue)
      writer.writeString("viewDate", viewDate)
      writer.writeString("storeId", storeId)
      writer.writeString("basketId", basketId)
      writer.writeBoolean("filterSelected", filterSelected)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val slotsV2: SlotsV2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.slotsV2?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("slotsV2", "slotsV2", mapOf("serviceType" to mapOf("kind" to "Variable", "variableName" to "serviceType"), "viewDate" to mapOf("kind" to "Variable", "variableName" to "viewDate"), "serviceLocationId" to mapOf("kind" to "Variable", "variableName" to "storeId"), "basketId" to mapOf("kind" to "Variable", "variableName" to "basketId"), "filterSelected" to mapOf("kind" to "Variable", "variableName" to "filterSelected")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val slotsV2 = readObject<SlotsV2>(RESPONSE_FIELDS[0]) { reader: ResponseReader -> SlotsV2(reader) }
        Data(slotsV2)
      }
    }
  }

  data class SlotsV2(
    val __typename: String = "SlotsV2",
    val slotHeaderInfo: SlotHeaderInfo?,
    val slots: List<Slot?>?,
    val selectedSlot: SelectedSlot?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SlotsV2.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@SlotsV2.slotHeaderInfo?.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], this@SlotsV2.slots) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[3], this@SlotsV2.selectedSlot?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("slotHeaderInfo", "slotHeaderInfo", null, true, null),
          ResponseField.forList("slots", "slots", null, true, null),
          ResponseField.forObject("selectedSlot", "selectedSlot", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SlotsV2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val slotHeaderInfo = readObject<SlotHeaderInfo>(RESPONSE_FIELDS[1]) { reader: ResponseReader -> SlotHeaderInfo(reader) }
        val slots = readList<Slot>(RESPONSE_FIELDS[2]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<Slot> { reader: ResponseReader -> Slot(reader) } }
        val selectedSlot = readObject<SelectedSlot>(RESPONSE_FIELDS[3]) { reader: ResponseReader -> SelectedSlot(reader) }
        SlotsV2(__typename, slotHeaderInfo, slots, selectedSlot)
      }
    }
  }

  data class SlotHeaderInfo(
    val __typename: String = "SlotHeaderInfo",
    val headers: List<Header?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SlotHeaderInfo.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@SlotHeaderInfo.headers) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("headers", "headers", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SlotHeaderInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val headers = readList<Header>(RESPONSE_FIELDS[1]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<Header> { reader: ResponseReader -> Header(reader) } }
        SlotHeaderInfo(__typename, headers)
      }
    }
  }

  data class Header(
    val __typename: String = "SlotHeader",
    val id: String?,
    val date: String?,
    val selected: Boolean?,
    val attendedCount: Int?,
    val unattendedCount: Int?,
    val statusCode: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Header.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Header.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Header.date)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@Header.selected)
      writer.writeInt(RESPONSE_FIELDS[4], this@Header.attendedCount)
      writer.writeInt(RESPONSE_FIELDS[5], this@Header.unattendedCount)
      writer.writeString(RESPONSE_FIELDS[6], this@Header.statusCode)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, true, null),
          ResponseField.forString("date", "date", null, true, null),
          ResponseField.forBoolean("selected", "selected", null, true, null),
          ResponseField.forInt("attendedCount", "attendedCount", null, true, null),
          ResponseField.forInt("unattendedCount", "unattendedCount", null, true, null),
          ResponseField.forString("statusCode", "statusCode", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Header = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])
        val date = readString(RESPONSE_FIELDS[2])
        val selected = readBoolean(RESPONSE_FIELDS[3])
        val attendedCount = readInt(RESPONSE_FIELDS[4])
        val unattendedCount = readInt(RESPONSE_FIELDS[5])
        val statusCode = readString(RESPONSE_FIELDS[6])
        Header(__typename, id, date, selected, attendedCount, unattendedCount, statusCode)
      }
    }
  }

  data class Slot(
    val __typename: String = "Slot",
    val id: Int?,
    val providerSlotId: String?,
    val date: String?,
    val timeStart: String?,
    val timeEnd: String?,
    val cutoffTime: String?,
    val selected: Boolean?,
    val available: Boolean?,
    val isExternalSlotPartialZip: Boolean?,
    val providerId: String?,
    val sameDay: Boolean?,
    val unattended: Boolean?,
    val restricted: Boolean?,
    val discount: Double?,
    val surcharge: Double?,
    val premium: Boolean?,
    val slotRestrictionInfo: List<SlotRestrictionInfo?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Slot.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Slot.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Slot.providerSlotId)
      writer.writeString(RESPONSE_FIELDS[3], this@Slot.date)
      writer.writeString(RESPONSE_FIELDS[4], this@Slot.timeStart)
      writer.writeString(RESPONSE_FIELDS[5], this@Slot.timeEnd)
      writer.writeString(RESPONSE_FIELDS[6], this@Slot.cutoffTime)
      writer.writeBoolean(RESPONSE_FIELDS[7], this@Slot.selected)
      writer.writeBoolean(RESPONSE_FIELDS[8], this@Slot.available)
      writer.writeBoolean(RESPONSE_FIELDS[9], this@Slot.isExternalSlotPartialZip)
      writer.writeString(RESPONSE_FIELDS[10], this@Slot.providerId)
      writer.writeBoolean(RESPONSE_FIELDS[11], this@Slot.sameDay)
      writer.writeBoolean(RESPONSE_FIELDS[12], this@Slot.unattended)
      writer.writeBoolean(RESPONSE_FIELDS[13], this@Slot.restricted)
      writer.writeDouble(RESPONSE_FIELDS[14], this@Slot.discount)
      writer.writeDouble(RESPONSE_FIELDS[15], this@Slot.surcharge)
      writer.writeBoolean(RESPONSE_FIELDS[16], this@Slot.premium)
      writer.writeList(RESPONSE_FIELDS[17], this@Slot.slotRestrictionInfo) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, true, null),
          ResponseField.forString("providerSlotId", "providerSlotId", null, true, null),
          ResponseField.forString("date", "date", null, true, null),
          ResponseField.forString("timeStart", "timeStart", null, true, null),
          ResponseField.forString("timeEnd", "timeEnd", null, true, null),
          ResponseField.forString("cutoffTime", "cutoffTime", null, true, null),
          ResponseField.forBoolean("selected", "selected", null, true, null),
          ResponseField.forBoolean("available", "available", null, true, null),
          ResponseField.forBoolean("isExternalSlotPartialZip", "isExternalSlotPartialZip", null, true, null),
          ResponseField.forString("providerId", "providerId", null, true, null),
          ResponseField.forBoolean("sameDay", "sameDay", null, true, null),
          ResponseField.forBoolean("unattended", "unattended", null, true, null),
          ResponseField.forBoolean("restricted", "restricted", null, true, null),
          ResponseField.forDouble("discount", "discount", null, true, null),
          ResponseField.forDouble("surcharge", "surcharge", null, true, null),
          ResponseField.forBoolean("premium", "premium", null, true, null),
          ResponseField.forList("slotRestrictionInfo", "slotRestrictionInfo", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Slot = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])
        val providerSlotId = readString(RESPONSE_FIELDS[2])
        val date = readString(RESPONSE_FIELDS[3])
        val timeStart = readString(RESPONSE_FIELDS[4])
        val timeEnd = readString(RESPONSE_FIELDS[5])
        val cutoffTime = readString(RESPONSE_FIELDS[6])
        val selected = readBoolean(RESPONSE_FIELDS[7])
        val available = readBoolean(RESPONSE_FIELDS[8])
        val isExternalSlotPartialZip = readBoolean(RESPONSE_FIELDS[9])
        val providerId = readString(RESPONSE_FIELDS[10])
        val sameDay = readBoolean(RESPONSE_FIELDS[11])
        val unattended = readBoolean(RESPONSE_FIELDS[12])
        val restricted = readBoolean(RESPONSE_FIELDS[13])
        val discount = readDouble(RESPONSE_FIELDS[14])
        val surcharge = readDouble(RESPONSE_FIELDS[15])
        val premium = readBoolean(RESPONSE_FIELDS[16])
        val slotRestrictionInfo = readList<SlotRestrictionInfo>(RESPONSE_FIELDS[17]) { listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject<SlotRestrictionInfo> { reader: ResponseReader -> SlotRestrictionInfo(reader) } }
        Slot(__typename, id, providerSlotId, date, timeStart, timeEnd, cutoffTime, selected, available, isExternalSlotPartialZip, providerId, sameDay, unattended, restricted, discount, surcharge, premium, slotRestrictionInfo)
      }
    }
  }

  data class SlotRestrictionInfo(
    val __typename: String = "SlotRestrictionInfo",
    val prodId: Int?,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SlotRestrictionInfo.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@SlotRestrictionInfo.prodId)
      writer.writeString(RESPONSE_FIELDS[2], this@SlotRestrictionInfo.name)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("prodId", "prodId", null, true, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SlotRestrictionInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val prodId = readInt(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        SlotRestrictionInfo(__typename, prodId, name)
      }
    }
  }

  data class SelectedSlot(
    val __typename: String = "Slot",
    val id: Int?,
    val providerSlotId: String?,
    val date: String?,
    val timeStart: String?,
    val timeEnd: String?,
    val serviceType: ServiceType?,
    val cutoffTime: String?,
    val selected: Boolean?,
    val available: Boolean?,
    val isExternalSlotPartialZip: Boolean?,
    val providerId: String?,
    val sameDay: Boolean?,
    val unattended: Boolean?,
    val restricted: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SelectedSlot.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@SelectedSlot.id)
      writer.writeString(RESPONSE_FIELDS[2], this@SelectedSlot.providerSlotId)
      writer.writeString(RESPONSE_FIELDS[3], this@SelectedSlot.date)
      writer.writeString(RESPONSE_FIELDS[4], this@SelectedSlot.timeStart)
      writer.writeString(RESPONSE_FIELDS[5], this@SelectedSlot.timeEnd)
      writer.writeString(RESPONSE_FIELDS[6], this@SelectedSlot.serviceType?.rawValue)
      writer.writeString(RESPONSE_FIELDS[7], this@SelectedSlot.cutoffTime)
      writer.writeBoolean(RESPONSE_FIELDS[8], this@SelectedSlot.selected)
      writer.writeBoolean(RESPONSE_FIELDS[9], this@SelectedSlot.available)
      writer.writeBoolean(RESPONSE_FIELDS[10], this@SelectedSlot.isExternalSlotPartialZip)
      writer.writeString(RESPONSE_FIELDS[11], this@SelectedSlot.providerId)
      writer.writeBoolean(RESPONSE_FIELDS[12], this@SelectedSlot.sameDay)
      writer.writeBoolean(RESPONSE_FIELDS[13], this@SelectedSlot.unattended)
      writer.writeBoolean(RESPONSE_FIELDS[14], this@SelectedSlot.restricted)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, true, null),
          ResponseField.forString("providerSlotId", "providerSlotId", null, true, null),
          ResponseField.forString("date", "date", null, true, null),
          ResponseField.forString("timeStart", "timeStart", null, true, null),
          ResponseField.forString("timeEnd", "timeEnd", null, true, null),
          ResponseField.forEnum("serviceType", "serviceType", null, true, null),
          ResponseField.forString("cutoffTime", "cutoffTime", null, true, null),
          ResponseField.forBoolean("selected", "selected", null, true, null),
          ResponseField.forBoolean("available", "available", null, true, null),
          ResponseField.forBoolean("isExternalSlotPartialZip", "isExternalSlotPartialZip", null, true, null),
          ResponseField.forString("providerId", "providerId", null, true, null),
          ResponseField.forBoolean("sameDay", "sameDay", null, true, null),
          ResponseField.forBoolean("unattended", "unattended", null, true, null),
          ResponseField.forBoolean("restricted", "restricted", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SelectedSlot = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])
        val providerSlotId = readString(RESPONSE_FIELDS[2])
        val date = readString(RESPONSE_FIELDS[3])
        val timeStart = readString(RESPONSE_FIELDS[4])
        val timeEnd = readString(RESPONSE_FIELDS[5])
        val serviceType = readString(RESPONSE_FIELDS[6])?.let { ServiceType.fromRawValue(it) }
        val cutoffTime = readString(RESPONSE_FIELDS[7])
        val selected = readBoolean(RESPONSE_FIELDS[8])
        val available = readBoolean(RESPONSE_FIELDS[9])
        val isExternalSlotPartialZip = readBoolean(RESPONSE_FIELDS[10])
        val providerId = readString(RESPONSE_FIELDS[11])
        val sameDay = readBoolean(RESPONSE_FIELDS[12])
        val unattended = readBoolean(RESPONSE_FIELDS[13])
        val restricted = readBoolean(RESPONSE_FIELDS[14])
        SelectedSlot(__typename, id, providerSlotId, date, timeStart, timeEnd, serviceType, cutoffTime, selected, available, isExternalSlotPartialZip, providerId, sameDay, unattended, restricted)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "eddfd82471f2820ebe5bfd131da84814694e164b5b3bd4c7af5b0320cb72a562"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
query getTimeSlots(${"$"}serviceType: ServiceType!, ${"$"}viewDate: String!, ${"$"}storeId: ID!, ${"$"}basketId: ID!, ${"$"}filterSelected: Boolean!) {
  slotsV2(serviceType: ${"$"}serviceType, viewDate: ${"$"}viewDate, serviceLocationId: ${"$"}storeId, basketId: ${"$"}basketId, filterSelected: ${"$"}filterSelected) {
    __typename
    slotHeaderInfo { __typename headers { __typename id date selected attendedCount unattendedCount statusCode } }
    slots { __typename id providerSlotId date timeStart timeEnd cutoffTime selected available isExternalSlotPartialZip providerId sameDay unattended restricted discount surcharge premium slotRestrictionInfo { __typename prodId name } }
    selectedSlot { __typename id providerSlotId date timeStart timeEnd serviceType cutoffTime selected available isExternalSlotPartialZip providerId sameDay unattended restricted }
  }
}
"""
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getTimeSlots"
    }
  }
}
