package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of Product.Flags.invoke; all parsing rules live in that invoke.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object FlagsReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.Flags> {
    public override fun invoke(reader : ResponseReader) : Product.Flags = Product.Flags.invoke(reader)
}
