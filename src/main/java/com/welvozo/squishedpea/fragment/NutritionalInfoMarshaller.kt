/*
 * Writes a NutritionalInfo into a response writer as nine fields keyed by nutritionalInfoFields,
 * using string, int, boolean and list writes. The attributes list is handed to
 * AttributeListWriter, which writes one object per attribute through that attribute's marshaller.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class NutritionalInfoMarshaller(
    private val nutritionalInfo: CartProduct.NutritionalInfo,
) : ResponseFieldMarshaller {
    public override fun marshal(writer: ResponseWriter) {
        writer.writeString(CartProduct.NutritionalInfo.nutritionalInfoFields[0],
            nutritionalInfo.__typename)
        // writeList gets the shared AttributeListWriter as its per-list callback. That callback
        // also accepts a null list and then writes no items.
        writer.writeList(CartProduct.NutritionalInfo.nutritionalInfoFields[1],
            nutritionalInfo.attributes, AttributeListWriter.instance)
        writer.writeBoolean(CartProduct.NutritionalInfo.nutritionalInfoFields[2],
            nutritionalInfo.nutritionShow)
        // ww and its wwShow flag sit at indices 3 and 8, and totalCalories and totalCaloriesShow
        // sit at 6 and 7. Each show flag is written separately from its value.
        writer.writeInt(CartProduct.NutritionalInfo.nutritionalInfoFields[3], nutritionalInfo.ww)
        writer.writeString(CartProduct.NutritionalInfo.nutritionalInfoFields[4],
            nutritionalInfo.servingSize)
        writer.writeString(CartProduct.NutritionalInfo.nutritionalInfoFields[5],
            nutritionalInfo.servingsPerContainer)
        writer.writeInt(CartProduct.NutritionalInfo.nutritionalInfoFields[6],
            nutritionalInfo.totalCalories)
        writer.writeBoolean(CartProduct.NutritionalInfo.nutritionalInfoFields[7],
            nutritionalInfo.totalCaloriesShow)
        writer.writeBoolean(CartProduct.NutritionalInfo.nutritionalInfoFields[8], nutritionalInfo.wwShow)
    }
}
