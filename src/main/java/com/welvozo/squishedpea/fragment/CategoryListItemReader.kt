/*
 * Lets Apollo read a list of categories. Each ListItemReader element is read as an object through
 * CategoryReader and returned as a Product.Category.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.welvozo.squishedpea.fragment.Product.CategoryReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName") @JvmSuppressWildcards public object CategoryListItemReader :
    Function1<@kotlin.jvm.JvmSuppressWildcards ListItemReader, Product.Category> {
    public override fun invoke(reader : ListItemReader) : Product.Category =
            reader.readObject(CategoryReader)
}
