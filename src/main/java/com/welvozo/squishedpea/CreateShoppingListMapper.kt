/*
 * Adapts the nested CreateShoppingList type to ResponseFieldMapper: map ignores the FIELDS value
 * from let and hands the reader to the companion invoke, which reads __typename and listId.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreateShoppingListMapper : ResponseFieldMapper<CreateShoppingListMutation.CreateShoppingList> {
    override fun map(reader: ResponseReader): CreateShoppingListMutation.CreateShoppingList = CreateShoppingListMutation.CreateShoppingList.FIELDS.let {
        CreateShoppingListMutation.CreateShoppingList.invoke(reader)
    }
}
