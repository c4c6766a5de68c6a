/*
 * Handles clicks on the vendor list screen's buttons. The action is picked by the type fixed at
 * construction, and all work goes through the host ScreenFragment.
 */
package app.ui

import android.view.View
import app.consent.events.UiEvent
import app.consent.listeners.ScreenFragment
import app.consent.util.LiveDataUtils

class VendorListClickListener(
    private val host: ScreenFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        host.apply {
            when (type) {
                // Dispatches event 13 and closes with status 3 without saving consent.
                0 -> {
                    eventDispatcher.dispatch(UiEvent(13), eventListener)

                    closeWithStatus(3)
                }

                1 -> {
                    // Consent is saved before events 14 and 17 are sent. If sdk is null, only the
                    // save is skipped.
                    viewModel().sdk?.saveConsent("VendorList - Confirm")
                    eventDispatcher.dispatch(UiEvent(14), eventListener)
                    val consentEvent = UiEvent(17)
                    consentEvent.interactionType = "VendorList - Confirm"
                    eventDispatcher.dispatch(consentEvent, eventListener)
                    closeWithStatus(1)
                }

                else -> {
                    // The isAdded check stops a second tap from showing the filter dialog twice.
                    // currentFilter is set before show so the dialog opens on it.
                    if (!purposeListFragment.isAdded) {
                        purposeListFragment.currentFilter = LiveDataUtils.requireValue(viewModel().selectedFilter) as String
                        purposeListFragment.show(parentFragmentManager, "OT_VENDOR_FILTER")
                    }
                }
            }
        }
    }
}
