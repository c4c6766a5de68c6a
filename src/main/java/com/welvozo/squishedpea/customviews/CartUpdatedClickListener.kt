/*
 * Handles the close and OK buttons of the cart updated dialog by passing a link text and a
 * formatted message to the fragment's trackCartUpdated, then dismissing. The two branches differ
 * only in their strings. Each fills the cart_updated_modal format with the lowercased button word,
 * using Locale.ROOT so the text does not shift with the device language.
 */
package com.welvozo.squishedpea.customviews

import android.view.View
import com.welvozo.squishedpea.R
import java.util.Locale

// mode 0 handles the close button, any other mode the OK button
class CartUpdatedClickListener(
    val fragment: CartUpdatedFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                fragment.apply {
                    val clickAction1 = getString(R.string.popup_close)
                    val message = getString(
                        R.string.cart_updated_modal,
                        getString(R.string.close).toLowerCase(Locale.ROOT)
                    )
                    // trackCartUpdated is called before dismiss, so it runs while the
                    // fragment is still attached.
                    fragment.trackCartUpdated(clickAction1, message)
                    dismiss()
                }
            }
            else -> {
                fragment.apply {
                    // Here the OK label itself is the link text, whereas the close branch uses the
                    // popup_close string rather than the close word it formats.
                    val title = getString(R.string.ok)
                    val message = getString(
                        R.string.cart_updated_modal,
                        getString(R.string.ok).toLowerCase(Locale.ROOT)
                    )
                    fragment.trackCartUpdated(title, message)
                    dismiss()
                }
            }
        }
    }
}
