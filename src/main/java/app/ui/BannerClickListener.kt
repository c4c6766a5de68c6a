/*
 * Maps a click on a consent banner control to the banner action picked by the integer code given
 * at construction. Codes 0 and 4 save allow-all or reject-all consent, dispatch a UI event and
 * notify the banner. Codes 1 and 2 open the banner list, 3 opens the vendor list, and 5, 6, 7 and
 * any other code dismiss the banner.
 */
package app.ui

import android.view.View
import androidx.core.os.bundleOf
import app.consent.model.UiEvent
import consent.sdk.core.ui.view.fragment.BannerFragment

class BannerClickListener(val banner: BannerFragment, val action : Int) : View.OnClickListener {
    override fun onClick(view: View) = run {
        when (action) {
            // with(banner) makes eventDispatcher and eventListener resolve on the banner; consent
            // is saved before the event is dispatched and before onConsentSaved gets the same
            // label.
            0 -> with(banner){
                banner.viewModel().headlessSdk.saveConsent("Banner - Allow All")
                val type = UiEvent(3)
                eventDispatcher.dispatchEvent(type, eventListener)
                banner.onConsentSaved("Banner - Allow All")
            }
            1 -> with(banner) {
                banner.onClickShowBannerList()
            }
            2 -> with(banner) {
                banner.onClickShowBannerList()
            }
            3 -> with(banner) {
                // Open the vendor list
                if (!banner.vlManager.isAdded && banner.activity != null) {
                        // Show the list without the vendor filter
                        banner.vlManager.arguments =
                            bundleOf("IS_FILTERED_VENDOR_LIST" to false)
                            // Reached only when the dialog is not already added and the banner has
                            // an activity, since requireActivity throws otherwise.
                            banner.vlManager.show(
                                banner.requireActivity().supportFragmentManager,
                                "OT_VENDOR_LIST"
                            )
                            // The event is dispatched only on the path that shows the list.
                            val type = UiEvent(12)
                            eventDispatcher.dispatchEvent(type, eventListener)
                }
            }
            4 -> with(banner){
                banner.viewModel().headlessSdk.saveConsent("Banner - Reject All")
                val type = UiEvent(4)
                eventDispatcher.dispatchEvent(type, eventListener)
                banner.onConsentSaved("Banner - Reject All")
            }
            5 -> with(banner) {
                banner.dismissBanner(true, "Banner - Close")
            }
            6 -> with(banner) {
                banner.dismissBanner(true, "Banner - Close")
            }
            7 -> with(banner){
                banner.dismissBanner(true, "Banner - Continue Without Accepting")
            }
            else -> {
                // Unknown codes fall back to the same dismissal as code 7.
                with(banner) {

                    banner.dismissBanner(true, "Banner - Continue Without Accepting")

                }
            }
        }
    }
}
