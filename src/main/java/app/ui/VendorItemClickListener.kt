/*
 * Sends a click on a vendor category to the host's handler for that category: type 0 goes to IAB,
 * 1 to Google and any other value to general, each getting the stored ThemeConfig.
 */
package app.ui

import android.view.View
import app.consent.listeners.ScreenFragment
import app.consent.model.ThemeConfig

class VendorItemClickListener(
    private val host: ScreenFragment,
    private val vendorListData: ThemeConfig,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        host.apply {
            when (type) {
                0 -> onIabVendorsClick(vendorListData)
                1 -> onGoogleVendorsClick(vendorListData)
                else -> onGeneralVendorsClick(vendorListData)
            }
        }
    }
}
