/*
 * Declares ShoppingListState as an empty class with no members.
 */
package com.welvozo.squishedpea.listing.viewmodel

class ShoppingListState
