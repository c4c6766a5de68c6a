package com.welvozo.squishedpea.save.view

/** Callback that adds a weekly-ad item to the user's shopping list. */
internal class AddToShoppingListAction(
    private val fragment: StorefrontFragment
) : (Pair<String, Int>) -> Unit {
    /**
     * The pair is the item key first and its count second; true is passed as the third argument.
     */
    override fun invoke(pair: Pair<String, Int>) {
        fragment.apply {
            storefrontViewModel.addToShoppingList(pair.first, pair.second, true)
        }
    }
}
