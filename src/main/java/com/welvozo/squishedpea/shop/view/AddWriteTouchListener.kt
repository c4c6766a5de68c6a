/*
 * Hides the keyboard on every touch, shows the add-write layout and hides its content layout.
 */
package com.welvozo.squishedpea.shop.view

import android.view.MotionEvent
import android.view.View
import com.welvozo.squishedpea.utils.extension.hideKeyboard

class AddWriteTouchListener(private val fragment: ShoppingListFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        fragment.hideKeyboard()
        fragment.binding.layoutAddWrite.visibility = View.VISIBLE
        fragment.binding.layoutAddWriteContent.visibility = View.GONE
        // Returning false leaves the touch unconsumed, so the touched view still handles the event
        // itself.
        return false
    }
}
