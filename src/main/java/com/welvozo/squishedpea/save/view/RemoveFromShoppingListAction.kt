package com.welvozo.squishedpea.save.view

/** Callback that removes a weekly-ad item from the user's shopping list. */
internal class RemoveFromShoppingListAction(
    private val fragment: StorefrontFragment
) : (Pair<String, Int>) -> Unit {
    /**
     * The pair holds the same key and count as in AddToShoppingListAction.
     */
    override fun invoke(pair: Pair<String, Int>) {
        fragment.apply {
            storefrontViewModel.removeWeeklyAdFromShoppingList(pair.first, pair.second)
        }
    }
}
