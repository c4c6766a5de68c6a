/*
 * Sealed result type whose only subtype, IsAvailable, carries no data.
 */
package com.welvozo.squishedpea.shop.data.model

sealed class IsShoppingListAvailable {
    class IsAvailable : IsShoppingListAvailable()
}
