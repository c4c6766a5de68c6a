/*
 * Shows the user's saved payment methods in a list and sends taps on them to edit, remove, add or
 * pick flows. onAttach injects the view model factory. onViewCreated sets up the toolbar and
 * adapter, attaches observers for the view model's load, preferred-update and remove states, and
 * then asks for the methods. The nav argument origin sets the behaviour: 1 opens edit screens and
 * shows the gift card button, any other value returns the tapped method to the caller, and 0 also
 * turns off card selection in the adapter. The adapter is rebuilt when a new card result arrives,
 * so its callbacks are attached again on every build.
 */
package com.welvozo.squishedpea.payment.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentPaymentMethodsBinding
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import com.welvozo.squishedpea.payment.utils.PaymentAnalyticsHelper
import com.welvozo.squishedpea.payment.view.adapter.PaymentMethodsAdapter
import com.welvozo.squishedpea.payment.viewmodel.PaymentMethodViewModel
import com.welvozo.squishedpea.type.PaymentMethod
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
class PaymentMethodsFragment : BaseFragment<FragmentPaymentMethodsBinding>(FragmentPaymentMethodsBinding::inflate) {

    /**
     * Set by the Dagger injection in onAttach, which runs before the lazy viewModel below is first
     * read in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Created lazily from the injected factory, so it must not be touched before onAttach has
     * injected it.
     */
    internal val viewModel: PaymentMethodViewModel by viewModels { viewModelFactory }

    private val args: PaymentMethodsFragmentArgs by navArgs()

    /**
     * Assigned in prepareAdapter, which onViewCreated calls before any observer is registered, so
     * the observer lambdas can use it.
     */
    internal lateinit var adapter: PaymentMethodsAdapter

    companion object {}

    /**
     * Injection follows super.onAttach so that viewModelFactory is ready before any view code
     * runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.paymentMethodsComponent().create().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked on every resume, not just the first, so returning from a
        // child screen counts again.
        PaymentAnalyticsHelper.trackScreen(getString(R.string.payment_methods))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the host activity is MainActivity; any other host throws
        // ClassCastException here.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration

        binding.includeToolbar.toolbar.apply {
            setupWithNavController(findNavController(), appBarConfiguration)
            title = getString(R.string.payment_methods)
            // The navigation icon goes through the activity's back handling rather than popping
            // the nav controller directly.
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // The first build uses the preferred id passed in the navigation args.
        prepareAdapter(args.preferredPaymentId)

        // Receives the add-card screen's result and rebuilds the adapter so the newly added card
        // becomes the preferred id.
        setFragmentResultListener("ADD_CARD_STATUS") { _, bundle ->

            val capsId = bundle.getString("CAPSID")

            // The id arrives as a string and is parsed with toInt only when it is non-null,
            // non-empty and not the literal text "null"; otherwise the current adapter is kept.
            if (capsId !== null && capsId.isNotEmpty() && capsId != "null") {
                prepareAdapter(capsId.toInt())
            }
        }

        // The progress bar shows only while Loading. Error clears the list and passes CARD as the
        // method, and Success hands the loaded methods and method to the adapter.
        viewModel.paymentMethodState.observe(viewLifecycleOwner) { state ->

            binding.layoutProgressBar.isVisible = state == PaymentMethodViewModel.PaymentMethodState.Loading

            if (state == PaymentMethodViewModel.PaymentMethodState.Error) {
                adapter.refresh(emptyList(), PaymentMethod.CARD)
                Timber.e("Error or Empty value when processing getting Payment Method Details")
            } else if (state is PaymentMethodViewModel.PaymentMethodState.Success) {
                binding.layoutProgressBar.isVisible = false
                adapter.refresh(state.paymentMethods, state.paymentMethod)
            }
        }

        // A false result means the preferred-method update failed: an OK-only dialog is shown and
        // rows are redrawn from adapter data.
        viewModel.preferredChecking.observe(viewLifecycleOwner) { isSuccess ->
            if (!isSuccess) {
                val alertDialogBuilder = AlertDialog.Builder(requireActivity())
                alertDialogBuilder.setMessage(R.string.error_updating_preferred_payment_method)
                alertDialogBuilder.setNegativeButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                alertDialogBuilder.create().show()

                // Every position is scanned and only rows whose view type is 4 get
                // notifyItemChanged. With 5 items where positions 2 and 3 have type 4, exactly
                // those two rebind.
                if (adapter.itemCount > 0) {
                    val max = adapter.itemCount
                    for (index in 0 until max) {
                        val type = adapter.getItemViewType(index)
                        if (type == 4) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // Remove state drives the same progress bar. Success shows a snackbar and logs the remove
        // click, and Error shows the message carried by the state.
        viewModel.removePaymentMethodState.observe(viewLifecycleOwner) { state ->

            binding.layoutProgressBar.isVisible = state is PaymentMethodViewModel.RemovePaymentMethodState.Loading

            if (state is PaymentMethodViewModel.RemovePaymentMethodState.Success) {
                (requireActivity() as MainActivity).showSnackbar(
                    getString(R.string.remove_payment_method_success_message)
                )
                PaymentAnalyticsHelper.trackClickEvent(getString(R.string.remove), siteLocation = getString(R.string.payment_methods))
            } else if (state is PaymentMethodViewModel.RemovePaymentMethodState.Error) {
                (requireActivity() as MainActivity).showSnackbar(state.msg)
                Timber.e("Error PaymentMethodsFragment when processing  removePaymentMethod")
            }
        }

        // The load starts only after all observers are attached to the view lifecycle.
        viewModel.getPaymentMethods()

        // The gift card button appears only when origin is 1; tapping it simply goes back.
        binding.btnGiftCard.isVisible = args.origin == 1
        binding.btnGiftCard.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Each call replaces the layout manager and adapter with new instances, so any earlier adapter
     * and its callbacks are dropped.
     */
    private fun prepareAdapter(preferredPaymentId: Int) {
        binding.rvPaymentMethods.layoutManager = LinearLayoutManager(requireContext())

        // Card selection is off only for origin 0; every other origin turns it on.
        val showCardSelection = args.origin != 0

        adapter = PaymentMethodsAdapter(
            preferredPaymentId,
            getString(R.string.payment_card_title),
            getString(R.string.payment_bank_title),
            getString(R.string.payment_snap_title),
            getString(R.string.payment_add_card),
            getString(R.string.payment_add_bank),
            getString(R.string.payment_snap_card),
            showCardSelection
        )

        binding.rvPaymentMethods.adapter = adapter

        // Origin 1 opens the edit screen that matches the method type. Any other origin treats the
        // tap as a pick for the calling screen.
        adapter.onEditClick = { paymentItem, position ->
            val paymentMethodDetails = paymentItem.item

            when (args.origin) {
                1 -> {
                    when (paymentMethodDetails.paymentMethod) {
                        PaymentMethod.PEP -> navigateIfCurrentDestination(
                            PaymentMethodsFragmentDirections.actionPaymentMethodsFragmentToPaymentAddNewBankAccountFragment(
                                paymentMethodDetails
                            )
                        )

                        PaymentMethod.EBT -> navigateIfCurrentDestination(
                            PaymentMethodsFragmentDirections.actionPaymentMethodsFragmentToPaymentSnapInformationFragment(
                                paymentMethodDetails
                            )
                        )

                        else -> {
                            // A following card is looked up only when the adapter holds more than
                            // one card. If cards sit at positions 1 and 2, editing position 1
                            // passes the item at 2; editing position 2 passes null.
                            var nextPaymentMethod: PaymentMethodDetails? = null
                            if (adapter.cardCount > 1) {
                                // The row at position + 1 is read with getOrNull, so it is null
                                // when the edited card is the last item.
                                val nextCard =
                                    adapter.currentList.getOrNull(position + 1)
                                // The neighbour is used only if it is a real Item row, so headers
                                // or add buttons after the last card leave it null.
                                if ((position + 1).isValidIndex(adapter.currentList) && nextCard is PaymentMethodsAdapter.PaymentItem.Item) {
                                    nextPaymentMethod = nextCard.item
                                }
                            }
                            // The edit screen receives the card, the current card count and the
                            // optional next card.
                            navigateIfCurrentDestination(
                                PaymentMethodsFragmentDirections.actionPaymentMethodsFragmentToPaymentCardInformationFragment(
                                    paymentMethodDetails, adapter.cardCount,
                                    nextPaymentMethod
                                )
                            )
                        }
                    }
                }
                else -> {
                    // Expired cards are ignored in pick mode. Otherwise the method is returned
                    // under PAYMENT_METHOD_REQUEST_KEY and the fragment navigates up.
                    if (!paymentMethodDetails.isCardExpired) {
                        setFragmentResult("PAYMENT_METHOD_REQUEST_KEY",
                            bundleOf("SELECTED_PAYMENT_METHOD" to paymentMethodDetails))
                        findNavController().navigateUp()
                    }
                }
            }
        }

        // Removal of checking (PEP) and SNAP EBT methods is confirmed by dialog first; every other
        // method type is removed at once.
        adapter.onMethodSelected = { paymentItem ->
            val paymentMethod = paymentItem.item.paymentMethod
            val paymentMethodCapsId = paymentItem.item.capsId

            when (paymentMethod) {
                PaymentMethod.PEP -> {
                    val title = getString(R.string.remove_checking_account_title)
                    val msg = getString(R.string.remove_checking_account_msg)
                    showConfirmDialog(title, msg, paymentMethodCapsId)
                }

                PaymentMethod.EBT -> {
                    val title = getString(R.string.remove_snap_ebt_title)
                    val msg = getString(R.string.remove_snap_ebt_msg)
                    showConfirmDialog(title, msg, paymentMethodCapsId)
                }

                else -> {
                    viewModel.removePaymentMethod(id = paymentMethodCapsId)
                }
            }
        }

        // Add taps are routed by method: EBT by deep link, PEP to the bank screen with null
        // details for a new account, and CARD to the add-card screen with the origin and current
        // item count. Other methods do nothing.
        adapter.onAddCardClick = { addNewCard ->
            when (addNewCard.method) {
                PaymentMethod.EBT -> {
                    navigateToDeepLink(DeeplinkConstant.getPaymentAddSnapEbtCardUri())
                }

                PaymentMethod.PEP -> {
                    navigateIfCurrentDestination(
                        PaymentMethodsFragmentDirections.actionPaymentMethodsFragmentToPaymentAddNewBankAccountFragment(
                            null
                        )
                    )
                    PaymentAnalyticsHelper.trackClickEvent(
                        getString(R.string.payment_add_bank),
                        getString(R.string.new_checking_account),
                        getString(R.string.payment_methods)
                    )
                }

                PaymentMethod.CARD -> {
                    navigateIfCurrentDestination(
                        PaymentMethodsFragmentDirections.actionPaymentMethodsFragmentToPaymentAddNewCardFragment(
                            args.origin,
                            adapter.itemCount
                        )
                    )
                    PaymentAnalyticsHelper.trackClickEvent(
                        getString(R.string.payment_add_card),
                        getString(R.string.payment_information),
                        getString(R.string.payment_methods)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * The view model's removal runs only on the positive button; cancel just dismisses.
     */
    private fun showConfirmDialog(title: String, message: String, capsId: Int) {
        val alertDialogBuilder =
            AlertDialog.Builder(
                requireActivity()
            )
        alertDialogBuilder.setTitle(title)
            .setMessage(message).setPositiveButton(R.string.remove) { _: DialogInterface?, _: Int ->
                viewModel.removePaymentMethod(
                    capsId
                )
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
        val alert = alertDialogBuilder.create()
        alert.show()
    }
}
