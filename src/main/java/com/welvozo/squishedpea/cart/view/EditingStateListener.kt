/*
 * Stores the editing flag on the fragment; a non-Boolean argument makes the cast throw.
 */
package com.welvozo.squishedpea.cart.view

internal class EditingStateListener(private var fragment: CartFragment) : (Any) -> Unit {

    override fun invoke(isEditing: Any): Unit {
        fragment.isEditing = isEditing as Boolean
        return
    }
}
