/*
 * Declares a module-internal class with no members.
 */
package com.welvozo.squishedpea.home.viewmodel

internal class ShoppingListState
