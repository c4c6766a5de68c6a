package com.welvozo.squishedpea.shop.view


/**
 * "Done" on the write-in field adds its text to the list as a write-in.
 */
class AddWriteActionHandler(private val fragment: ShoppingListFragment) : () -> Unit {
    override fun invoke() {
        val text = fragment.binding.editAddWriteIn.text?.toString()?.trim().orEmpty()
        if (text.isNotEmpty()) fragment.shoppingListViewModel.addWriteIns(text)
    }
}
