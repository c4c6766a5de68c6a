/*
 * Shows the user's in-progress orders in a list and sends taps either to the cart or to an
 * order-status web page. Dagger injects the view model factory, remote config and list adapter in
 * onAttach, before the lazily created view model is first read. onViewCreated sets up the toolbar,
 * assigns the adapter's two click callbacks, and observes the view model's loading, orders and
 * primary-basket LiveData against the view lifecycle.
 */
package com.welvozo.squishedpea.orderstatus.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.account.view.adapter.OrderHistoryListAdapter
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentCurrentOrdersBinding
import com.welvozo.squishedpea.orderstatus.helper.CurrentOrderAnalyticsHelper
import com.welvozo.squishedpea.orderstatus.viewmodel.CurrentOrdersViewModel
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CurrentOrdersFragment : BaseFragment<FragmentCurrentOrdersBinding>(FragmentCurrentOrdersBinding::inflate) {

    /**
     * The factory lambda runs only on the first read of the view model, so viewModelFactory must
     * already be injected by then; onAttach does this before any view callback runs.
     */
    private val viewModelLazy by viewModels<CurrentOrdersViewModel>(factoryProducer = { viewModelFactory })

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var orderHistoryListAdapter: OrderHistoryListAdapter

    private val viewModel: CurrentOrdersViewModel get() = viewModelLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication)
            .component.orderStatusComponent().create().inject(this)
    }

    override fun onResume() {
        super.onResume()

        val screenName = getString(R.string.current_order_screen_name)

        // Sends a screen_view event on every resume, including each return from the cart or the
        // web view.
        AnalyticsHelper.trackEvent(mapOf(
            "screen_name" to screenName,
        ), listOf(), "screen_view")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties this fragment to MainActivity as its host; any other activity makes the cast throw
        // ClassCastException.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration

        binding.includeToolbar.toolbar.apply {
            setupWithNavController(findNavController(), appBarConfiguration)

            title = getString(R.string.current_orders)

            // Indexing the toolbar's children throws if it has none, so this relies on the toolbar
            // already having a first child after setup and title assignment.
            AccessibilityHelper.setViewAccessibilityDelegate(this[0], true)

            // Replaces the click handling set by setupWithNavController, so the navigation icon
            // goes through the activity's back handling.
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        binding.rvCurrentOrders.adapter = orderHistoryListAdapter

        // With showMultipleOrder on, nothing navigates here. The view model updates the primary
        // basket, and the primaryBasketId observer then opens the cart on true or shows a generic
        // error snackbar on false.
        orderHistoryListAdapter.onOrderClick = { orderId ->

            if (remoteConfig.showMultipleOrder) {
                /** Update the primary basket; the result is handled by the primaryBasketId observer */
                viewModel.setPrimaryBasketId(orderId.nullSafeString())
            } else {
                /** Navigate to CartFragment (Current order) */
                navigateIfCurrentDestination(CurrentOrdersFragmentDirections.actionCurrentOrdersFragmentToCartFragment())
            }
        }

        // Analytics fire only when the tapped id matches an entry in pendingOrders. Navigation to
        // the web view happens in every case, even when pendingOrders is null or has no match.
        orderHistoryListAdapter.onFilterClick = { orderId ->

            val pendingOrders = viewModel.pendingOrders

            val order = pendingOrders?.filter { it?.orderId == orderId }

            if (order?.isNotEmpty() == true) {

                // Both the event name and the action name come from the same string resource.
                val eventName =  getString(R.string.current_order_action)

                val currentOrderId = viewModel.user.userProfile?.currentOrderId ?: ""
                // Takes the first matching order's state enum name and lowercases it; a constant
                // named READY gives "ready". Any null along the chain gives an empty string.
                val orderStatus = order?.firstOrNull()?.orderProgress?.orderState?.name?.lowercase() ?: ""

                val actionName = getString(R.string.current_order_action)
                val linkName =  getString(R.string.result_order_details)
                val screenName =  getString(R.string.current_order_screen_name)
                val orderType =  getString(R.string.order)

                CurrentOrderAnalyticsHelper.trackClick(
                    currentOrderId,
                    orderStatus,
                    actionName,
                    linkName,
                    screenName,
                    eventName,
                    orderType)
            }

            val orderDetailsPath = "modal/order-status/$orderId"
            val title = getString(R.string.order_details)
            navigateIfCurrentDestination(
                CurrentOrdersFragmentDirections.actionCurrentOrdersFragmentToGlobalWebViewFragment(
                    orderDetailsPath,
                    title,
                    false
                )
            )
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // The progress bar's visibility follows each loading emission directly.
            binding.progressBarHolder.progressBar.isVisible = it
        }

        viewModel.orders.observe(viewLifecycleOwner) {
            // Null or empty emissions are ignored, so the list keeps its previous rows instead of
            // clearing.
            if (it.isNullOrEmpty().not()) {
                // toList hands the adapter a new list instance rather than the observed one.
                orderHistoryListAdapter.submitList(it.toList())
            }
        }

        /** Update primary basket id  */
        viewModel.primaryBasketId.observe(viewLifecycleOwner) { isBasketIdUpdated ->

            if (isBasketIdUpdated) {

                /** Navigate to CartFragment (Current order) */
                navigateIfCurrentDestination(CurrentOrdersFragmentDirections.actionCurrentOrdersFragmentToCartFragment())

            } else {

                /** Show error message. */
                val closeBasketMessage = getString(R.string.generic_error_title)
                (requireActivity() as MainActivity).showSnackbar(msg = closeBasketMessage)
            }
        }
    }
}
