/*
 * Sets the bottom padding of a layout to the current keyboard (IME) height on each insets pass, so
 * the content stays above the keyboard. The action type chooses whether the target is a
 * ConstraintLayout padded directly or a DeliveryAddressFragment whose binding root is padded.
 */
package com.welvozo.squishedpea.login.view

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvozo.squishedpea.methodselector.view.DeliveryAddressFragment

class InsetsPaddingListener(
    private val actionType: Int,
    private val target: Any
): View.OnApplyWindowInsetsListener {

    // Pads the bottom of the target by the keyboard height.
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        when(actionType) {
            // The cast is unchecked, so a target that does not match the action type throws
            // ClassCastException.
            0 -> {
                (target as ConstraintLayout).run {
                    // Left, top and right are forced to 0, replacing any padding the view had
                    // before.
                    setPadding(
                        0,
                        0,
                        0,
                        insets.getInsets(WindowInsets.Type.ime()).bottom)
                }
            }
            else -> {
                (target as DeliveryAddressFragment).run {
                    binding.root.setPadding(0, 0, 0, insets.getInsets(WindowInsets.Type.ime()).bottom)
                }
            }
        }
        // The insets are returned unconsumed, so views further down still receive them.
        return insets
    }
}
