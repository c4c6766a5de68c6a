package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Marshaller writing the weekly ad fields to the response writer
 */
class WeeklyAdMarshaller(val weeklyAd: GetShoppingListQuery.WeeklyAd) : ResponseFieldMarshaller {
    /**
     * Every write is keyed by its index into FIELDS, so the order of those field definitions must
     * stay in step with these calls.
     */
    override fun marshal(writer: ResponseWriter) {
        val fields = GetShoppingListQuery.WeeklyAd.FIELDS
        writer.c(fields[0], weeklyAd.field0)
        writer.c(fields[1], weeklyAd.field1)
        writer.c(fields[2], weeklyAd.field2)
        writer.c(fields[3], weeklyAd.field3)
        writer.writeList(fields[4], weeklyAd.field4, WeeklyAdStringListWriter)
        writer.c(fields[5], weeklyAd.field5)
        writer.c(fields[6], weeklyAd.field6)
        writer.e(fields[7], weeklyAd.field7)
        writer.c(fields[8], weeklyAd.field8)
        writer.h(fields[9], weeklyAd.field9)
        writer.e(fields[10], weeklyAd.field10)
        writer.c(fields[11], weeklyAd.field11)
        writer.c(fields[12], weeklyAd.field12)
        writer.c(fields[13], weeklyAd.field13)
        writer.c(fields[14], weeklyAd.field14)
        writer.h(fields[15], weeklyAd.field15)
        writer.h(fields[16], weeklyAd.field16)
        writer.h(fields[17], weeklyAd.field17)
        writer.c(fields[18], weeklyAd.field18)
        writer.h(fields[19], weeklyAd.field19)
        writer.c(fields[20], weeklyAd.field20)
        writer.c(fields[21], weeklyAd.field21)
        writer.c(fields[22], weeklyAd.field22)
        writer.c(fields[23], weeklyAd.field23)
        writer.h(fields[24], weeklyAd.field24)
        writer.c(fields[25], weeklyAd.field25)
        // The cast holds only while FIELDS at index 26 is declared as a custom type field; any
        // other kind fails at runtime.
        writer.writeCustom(fields[26] as ResponseField.CustomTypeField, weeklyAd.field26)
        // Coupons are written as nested objects, each delegating to Coupon1Marshaller.
        writer.writeList(fields[27], weeklyAd.field27, WeeklyAdCouponsWriter)
        writer.c(fields[28], weeklyAd.field28)
        writer.h(fields[29], weeklyAd.field29)
        writer.c(fields[30], weeklyAd.field30)
        writer.c(fields[31], weeklyAd.field31)
        writer.e(fields[32], weeklyAd.field32)
        writer.c(fields[33], weeklyAd.field33)
        writer.writeList(fields[34], weeklyAd.field34, WeeklyAdSecondStringListWriter)
        writer.c(fields[35], weeklyAd.field35)
        writer.c(fields[36], weeklyAd.field36)
        writer.c(fields[37], weeklyAd.field37)
    }
}
