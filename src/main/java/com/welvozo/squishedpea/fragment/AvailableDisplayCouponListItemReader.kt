/*
 * Lets Apollo read each element of a list of coupons. The singleton is a function from a
 * ListItemReader to a Product.AvailableDisplayCoupon, and it hands each element's fields to
 * AvailableDisplayCouponReader.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.welvozo.squishedpea.fragment.Product.AvailableDisplayCouponReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object AvailableDisplayCouponListItemReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ListItemReader, Product.AvailableDisplayCoupon> {
    public override
            fun invoke(reader : ListItemReader) : Product.AvailableDisplayCoupon = reader.readObject(AvailableDisplayCouponReader)
}
