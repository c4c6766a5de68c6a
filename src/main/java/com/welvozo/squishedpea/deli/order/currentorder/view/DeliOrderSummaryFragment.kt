/*
 * Shows the deli order summary screen, where the user reviews cart items, the pickup store and
 * time, and notification choices before placing the order. The view model drives the screen
 * through two LiveData streams: uiState fills the pickup section and the cart list with its total,
 * and mutableEvents reports results of placing the order. The phone field writes each edit into
 * the view model and re-runs validation, which can enable or disable the place-order button.
 * Injection in onAttach must happen before the view model is first read, because the view model is
 * built from the injected factory.
 */
package com.welvozo.squishedpea.deli.order.currentorder.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentDeliOrderSummaryBinding
import com.welvozo.squishedpea.deli.cart.view.CartClickListener
import com.welvozo.squishedpea.deli.cart.view.adapters.DeliCartAdapter
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliOrderSummaryViewModel
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class DeliOrderSummaryFragment: BaseFragment<FragmentDeliOrderSummaryBinding>(FragmentDeliOrderSummaryBinding::inflate) {

    companion object {
        const val initialValue = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var cartAdapter: DeliCartAdapter


    override fun onAttach(context: Context)
    {
        // Injection runs here so viewModelFactory and cartAdapter are set before onViewCreated
        // reads viewModel; reading the lazy viewModel before this point would throw because the
        // lateinit factory is still unset.
        super.onAttach(context)
        (activity?.application as MainApplication).component.
        deliComponent().create().inject(this)


    }
    val viewModel by viewModels<DeliOrderSummaryViewModel> { viewModelFactory }

    /**
     * Called after every phone edit, so the button state and error text always match the current
     * field contents.
     */
    fun updatePhoneValidation() {
        // For example "5551234567" passes, while "555123456" (9 characters) or "555-123-45" (not
        // numeric) fails.
        val clean =  binding.etPhoneNumber.text.nullSafeString()
        // A valid number is exactly 10 characters that parse as a number
        val valid = clean.length == 10 && clean.toLongOrNull() != null

        // The phone rule applies only while the view model reports isPending; otherwise the button
        // stays enabled and the error stays hidden whatever the field holds.
        if (viewModel.isPending) {
            binding.deliCartTotalPriceSectionHolder.continueButton.isEnabled = valid
            binding.tvPhoneError.visibility = if (valid) View.GONE else View.VISIBLE
        } else {
            binding.deliCartTotalPriceSectionHolder.continueButton.isEnabled = true
            binding.tvPhoneError.visibility = View.GONE
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Without this call, onPrepareOptionsMenu below would not be invoked for this fragment.
        setHasOptionsMenu(true)
        return view
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the cart menu entry on this screen; the safe call skips the step when the menu has
        // no such item.
        menu.findItem(R.id.deliCartFragment)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*ListenToEvents*/

        binding.wrapperDeliOrderSummaryPickupInfo.changeStore!!.setOnClickListener(CartClickListener(2))
        // The result arrives later as an UpdatePickUpInfo state in the uiState observer below.
        viewModel.getPickUpStoreAndTimeInfo()

        // The app name is passed as a format argument into the notification message.
        binding.tvDeliOrderSummaryNotificationMessage.text = getString(
            com.welvozo.squishedpea.R.string.push_notification_message,
            getString(com.welvozo.squishedpea.R.string.app_name)
        )

        binding.cbDeliOrderSumaryPushNotifications.setOnCheckedChangeListener(DeliOrderSummaryCheckedListener(
            this, 0
        ))

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

            // The view model's copy of the number is updated before validation, so it never lags
            // behind what the user sees.
            override fun afterTextChanged(s: Editable) {
                viewModel.phoneNumber = s.nullSafeString()
                updatePhoneValidation()
            }
        })

        binding.cbDeliOrderSummarySmsNotification.setOnCheckedChangeListener(DeliOrderSummaryCheckedListener(
            this, 1
        ))


        // Vertical list with a divider between rows, backed by the injected cart adapter that the
        // uiState observer feeds.
        binding.rvDeliOrderSummaryCarItemList.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = cartAdapter
        }

        binding.deliCartTotalPriceSectionHolder.continueButton.text =
            getString(R.string.button_place_order)
        binding.deliCartTotalPriceSectionHolder.continueButton.setOnClickListener(
            CartClickListener(
            3
        ))

        // Loading the cart leads to an UpdateCartListAndTotalInfo state, which fills the list and
        // the total.
        viewModel.getAllCartItem()
        /*listenToViewModel */
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->

            when (uiState) {
                is DeliOrderSummaryViewModel.UIState.UpdatePickUpInfo -> {

                    binding.wrapperDeliOrderSummaryPickupInfo.storeAddress!!.text = uiState.storeAddress
                    // Store hours are hidden only when both date and time are null or empty; if
                    // just one is present, only that one is shown.
                    if (uiState.date.isNullOrEmpty() && uiState.time.isNullOrEmpty()) {
                        binding.wrapperDeliOrderSummaryPickupInfo.storeHours!!.visibility = View.GONE
                    } else {
                        // Example: date "D" and time null gives "D"; date "D" and time "T" gives
                        // "D T".
                        binding.wrapperDeliOrderSummaryPickupInfo.storeHours!!.text =
                            listOf(uiState.date, uiState.time).filterNot { it.isNullOrEmpty() }.joinToString(" ")
                        binding.wrapperDeliOrderSummaryPickupInfo.storeHours!!.visibility = View.VISIBLE
                    }
                }
                is DeliOrderSummaryViewModel.UIState.UpdateCartListAndTotalInfo -> {
                    // The adapter receives the whole new list each time, not single item changes.
                    cartAdapter.submitList(uiState.items)
                    binding.deliCartTotalPriceSectionHolder.totalPriceText.text =
                        getString(R.string.deli_cart_price, uiState.total)
                }

            }
        }
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again if the view is recreated.
        viewModel.mutableEvents.observe(viewLifecycleOwner) {

            when (it) {
                DeliOrderSummaryViewModel.OrderState.FailedPhone -> {

                    // This shows the error text only; the button's enabled state stays as
                    // updatePhoneValidation last set it.
                    binding.tvPhoneError.visibility = View.VISIBLE
                }

                DeliOrderSummaryViewModel.OrderState.Failed -> showOrderFailedDialog()

                DeliOrderSummaryViewModel.OrderState.Placed -> {


                    // Navigates to the confirmation screen with no arguments once the order is
                    // placed.
                    navigateSafely(R.id.deliOrderConfirmationFragment, null)

                }

                DeliOrderSummaryViewModel.OrderState.Empty -> {
                    showCartEmptyDialog()
                }
            }
        }

    }

    /**
     * A new dialog is built and shown for each Empty event, so repeated events open separate
     * dialogs.
     */
    private fun showCartEmptyDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.order_summary_cart_empty_title))
            setMessage(getString(R.string.order_summary_cart_empty_message))
            setPositiveButton(getString(R.string.ok), DismissDialogClickListener(16))
            show()
        }
    }

    /**
     * Like the empty-cart dialog, a fresh dialog is shown for each Failed event, and the user
     * stays on this screen.
     */
    private fun showOrderFailedDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.order_summary_order_failed_title))
            setMessage(getString(R.string.order_summary_order_failed_message))
            setPositiveButton(getString(R.string.ok), DismissDialogClickListener(17))
            show()
        }
    }
}
