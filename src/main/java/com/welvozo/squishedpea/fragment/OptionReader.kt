/*
 * Exposes Product.Option's reader-based factory as a Function1 object. Code that expects a
 * function from ResponseReader to Product.Option can pass this singleton instead of a lambda.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object OptionReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.Option> {
    public override fun invoke(reader : ResponseReader) : Product.Option = Product.Option.invoke(reader)
}
