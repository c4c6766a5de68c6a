package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object to read [CartItem.Nutrition] from [ResponseReader].
 */
internal object NutritionReader : Function1<ResponseReader, CartItem.Nutrition> {
    /**
     * Function-typed wrapper so readObject can parse Nutrition through CartItem.Nutrition.read.
     */
    override fun invoke(reader: ResponseReader): CartItem.Nutrition = CartItem.Nutrition.invoke(reader)
}
