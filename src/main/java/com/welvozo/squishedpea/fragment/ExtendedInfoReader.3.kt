package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of Product.ExtendedInfo.invoke, for places that take a reader function instead of
 * a call.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object ExtendedInfoReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.ExtendedInfo> {
    public override fun invoke(reader : ResponseReader) : Product.ExtendedInfo =
            Product.ExtendedInfo.invoke(reader)
}
