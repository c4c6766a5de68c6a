package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of Product.BmsmTier.invoke, used as the object reader for tier list elements.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object BmsmTierReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.BmsmTier> {
    public override fun invoke(reader : ResponseReader) : Product.BmsmTier = Product.BmsmTier.invoke(reader)
}
