package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of Product.AvailableDisplayCoupon.invoke, so it can be passed where a reader
 * lambda is expected, such as list item reading.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object AvailableDisplayCouponReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.AvailableDisplayCoupon> {
    public override fun invoke(reader : ResponseReader) : Product.AvailableDisplayCoupon =
            Product.AvailableDisplayCoupon.invoke(reader)
}
