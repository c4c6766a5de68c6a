/*
 * Handles clicks on the delivery store search screen, where actionType picks which of four
 * behaviours a click runs. Action 0 runs a typed search: it saves the query on the fragment, then
 * either shows the ferry start prompt or reveals the results list and asks the view model for
 * delivery stores. Action 1 requests pickup stores and logs analytics. Action 2 moves to the
 * pickup store search with the typed text. Any other value confirms a store, publishes its
 * location and navigates up. All state lives on the fragment and its view model; the listener only
 * reads the binding and calls into them.
 */
package com.welvozo.squishedpea.store.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentDeliveryStoreSearchBinding
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class DeliveryStoreSearchClickListener(
    val fragment: DeliveryStoreSearchFragment,
    val binding: FragmentDeliveryStoreSearchBinding,
    val actionType: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the behaviour depends only on actionType, fixed when the
     * listener is built.
     */
    override fun onClick(v: View?) {

        when (actionType) {

            0 -> {
                // The query and status are saved before the emptiness check, so the stored query
                // matches the field even when it is empty.
                fragment.searchQuery = binding.etSearch.text.nullSafeString()
                fragment.searchStatus = fragment.getString(R.string.user_entered_search)
                fragment.hideKeyboard()
                if (fragment.searchQuery.isNotEmpty()) {
                    // When isSimpleOrtecZip accepts the text, the ferry start prompt is shown and
                    // no store search is made.
                    if (fragment.ortecZipUtility.isSimpleOrtecZip(fragment.binding!!.etSearch.text.nullSafeString())) {
                        fragment.showFerryStartPrompt()
                    } else {
                        // Showing the list and hiding the ferry header, description and
                        // continue-with-pickup button makes new results replace any prompt left
                        // from an earlier search.
                        binding.rvStoreSearchList.visibility = View.VISIBLE
                        binding.tvStoreSearchStartFerryHeader.visibility = View.GONE
                        binding.tvStoreSearchStartFerryDesc.visibility = View.GONE
                        binding.btnContinueWithPickup.visibility = View.GONE
                        // "D": delivery service type
                        fragment.deliveryStoreSearchViewModel.getStores(
                            binding.etSearch.text.nullSafeString(),
                            "D",
                            fragment.ortecZipUtility.isSimpleOrtecZip(binding.etSearch.text.nullSafeString())
                        )
                    }
                } else {
                    // An empty query restores the default search views instead of calling the view
                    // model.
                    fragment.resetSearchViews()
                }
            }

            // This is the same search as action 0 but for pickup, with no emptiness check and no
            // view changes; the third argument is isSimpleOrtecZip for the current text.
            1 -> {
                // "P": pickup service type
                fragment.deliveryStoreSearchViewModel.getStores(
                    binding.etSearch.text.nullSafeString(),
                    "P",
                    fragment.ortecZipUtility.isSimpleOrtecZip(binding.etSearch.text.nullSafeString())
                )

                MainActivityAnalyticsHelper.trackClick(
                    linkText = fragment.getString(R.string.continue_with_pickup),
                    linkAction = fragment.getString(R.string.confirm_ferry_pickup_analytics),
                    siteLocation = fragment.getString(R.string.ferry_order_update_analytics),
                    type = fragment.getString(R.string.select_method_pickup)
                )
            }

            2 -> {
                // Passes the pickup type, the current field text, two flags and a
                // "checkout_review" value to the store search destination.
                fragment.navigateIfCurrentDestination(
                    DeliveryStoreSearchFragmentDirections
                        .actionDeliveryStoreSearchFragmentToStoreSearch(
                            "P", binding.etSearch.text.nullSafeString(),
                            true, false, "checkout_review"
                        )
                )

                MainActivityAnalyticsHelper.trackClick(
                    linkText = fragment.getString(R.string.change_to_pickup),
                    linkAction = "",
                    siteLocation = fragment.getString(R.string.choose_store_title),
                    type = fragment.getString(R.string.select_method_delivery),
                )
            }

            else -> {
                // For text that isComplexOrtecZip accepts, a single stored result is confirmed
                // directly; otherwise the adapter's selected row is used.
                if (fragment.ortecZipUtility.isComplexOrtecZip(binding.etSearch.text.nullSafeString())) {
                    // stores.value is null until a result is posted; in that case nothing is
                    // published, but the analytics below still fire.
                    val fragmentState = fragment.deliveryStoreSearchViewModel.stores.value
                    fragmentState?.let { sl ->
                        if (sl.isNotEmpty() && sl.size == 1)
                            // With exactly one store, single() returns it with no selection
                            // needed; if its location is null, the click publishes nothing and
                            // stays on screen.
                            sl.single()?.location?.let { sl1 ->
                                fragment.publishSelectedLocation(ServiceLocation.fromLocation(sl1))
                                fragment.navigateUp()
                            }
                        else {
                            // selectedPosition is checked with isValidIndex against storeList
                            // before indexing, so a position outside the list gives null and the
                            // click does nothing.
                            val adapterState =
                                if (fragment.storesSearchAdapter.selectedPosition.isValidIndex(fragment.storesSearchAdapter.storeList)) fragment.storesSearchAdapter.storeList[fragment.storesSearchAdapter.selectedPosition] else null
                            adapterState?.let { sl1 ->
                                sl1.location?.let { sl2 ->
                                    fragment.publishSelectedLocation(ServiceLocation.fromLocation(sl2))
                                    fragment.navigateUp()
                                }
                            }
                        }
                    }

                    // This click is logged in the complex-zip branch whether or not a location was
                    // published.
                    MainActivityAnalyticsHelper.trackClick(
                        linkText = fragment.getString(R.string.continue_with_delivery),
                        linkAction = "",
                        siteLocation = fragment.getString(R.string.choose_store_title),
                        type = fragment.getString(R.string.select_method_delivery)
                    )
                } else {
                    // In the non-complex branch, only the adapter selection can confirm a store,
                    // and no analytics are sent.
                    val fragmentState =
                        if (fragment.storesSearchAdapter.selectedPosition.isValidIndex(fragment.storesSearchAdapter.storeList)) fragment.storesSearchAdapter.storeList[fragment.storesSearchAdapter.selectedPosition] else null
                    fragmentState?.let { sl1 ->
                        sl1.location?.let { sl2 ->
                            fragment.publishSelectedLocation(ServiceLocation.fromLocation(sl2))
                            fragment.navigateUp()
                        }
                    }
                }

            }
        }
    }
}
