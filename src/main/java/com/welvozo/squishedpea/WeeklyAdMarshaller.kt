/*
 * Serializes a WeeklyAd into a response writer by pairing each value with the descriptor at the
 * same index of WeeklyAd.FIELDS. Scalars go through typed write calls, three list values are
 * handed to list writer objects, and one value is written as a custom scalar. Only the index ties
 * a descriptor to its value, so FIELDS and these calls must stay aligned whenever fields are added
 * or reordered.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Marshaller writing the weekly ad fields to the response writer
 */
class WeeklyAdMarshaller(val weeklyAd: GetShoppingListQuery.WeeklyAd) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The calls below index this array from 0 to 37, so it must hold at least 38 descriptors.
        val fields = GetShoppingListQuery.WeeklyAd.FIELDS
        writer.writeString(fields[0], weeklyAd.field0)
        writer.writeString(fields[1], weeklyAd.field1)
        writer.writeString(fields[2], weeklyAd.field2)
        writer.writeString(fields[3], weeklyAd.field3)
        // field4 and field34 are both string lists, but each goes through its own writer object,
        // and the two write items the same way.
        writer.writeList(fields[4], weeklyAd.field4, WeeklyAdStringListWriter)
        writer.writeString(fields[5], weeklyAd.field5)
        writer.writeString(fields[6], weeklyAd.field6)
        writer.writeInt(fields[7], weeklyAd.field7)
        writer.writeString(fields[8], weeklyAd.field8)
        writer.writeBoolean(fields[9], weeklyAd.field9)
        writer.writeInt(fields[10], weeklyAd.field10)
        writer.writeString(fields[11], weeklyAd.field11)
        writer.writeString(fields[12], weeklyAd.field12)
        writer.writeString(fields[13], weeklyAd.field13)
        writer.writeString(fields[14], weeklyAd.field14)
        writer.writeBoolean(fields[15], weeklyAd.field15)
        writer.writeBoolean(fields[16], weeklyAd.field16)
        writer.writeBoolean(fields[17], weeklyAd.field17)
        writer.writeString(fields[18], weeklyAd.field18)
        writer.writeBoolean(fields[19], weeklyAd.field19)
        writer.writeString(fields[20], weeklyAd.field20)
        writer.writeString(fields[21], weeklyAd.field21)
        writer.writeString(fields[22], weeklyAd.field22)
        writer.writeString(fields[23], weeklyAd.field23)
        writer.writeBoolean(fields[24], weeklyAd.field24)
        writer.writeString(fields[25], weeklyAd.field25)
        // The cast throws ClassCastException at runtime unless FIELDS[26] was declared as a custom
        // type field.
        writer.writeCustom(fields[26] as ResponseField.CustomTypeField, weeklyAd.field26)
        // Coupons in field27 are written as nested objects through WeeklyAdCouponsWriter and
        // Coupon1Marshaller.
        writer.writeList(fields[27], weeklyAd.field27, WeeklyAdCouponsWriter)
        writer.writeString(fields[28], weeklyAd.field28)
        writer.writeBoolean(fields[29], weeklyAd.field29)
        writer.writeString(fields[30], weeklyAd.field30)
        writer.writeString(fields[31], weeklyAd.field31)
        writer.writeInt(fields[32], weeklyAd.field32)
        writer.writeString(fields[33], weeklyAd.field33)
        writer.writeList(fields[34], weeklyAd.field34, WeeklyAdSecondStringListWriter)
        writer.writeString(fields[35], weeklyAd.field35)
        writer.writeString(fields[36], weeklyAd.field36)
        writer.writeString(fields[37], weeklyAd.field37)
    }
}
