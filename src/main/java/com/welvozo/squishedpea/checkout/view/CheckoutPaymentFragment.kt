/*
 * Shows the payment step of checkout and keeps its views in step with a CheckoutViewModel shared
 * across the checkout navigation graph. Dependencies are injected in onAttach, and the view model
 * delegate reads the injected factory only on first access. onViewCreated sets up the toolbar,
 * gives each tappable control a CheckoutPaymentClickListener tagged with an integer index, and
 * registers observers that write each LiveData stream into its own views. A payment method picked
 * on another screen comes back as a fragment result and is handed to selectPaymentMethod. Only
 * after every observer is registered does the fragment ask the view model to load the cart
 * summary, payment info and promo code.
 */
package com.welvozo.squishedpea.checkout.view

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.paris.extensions.style
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.view.adapter.CartTotalsRecyclerAdapter
import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.databinding.FragmentCheckoutPaymentBinding
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import com.welvozo.squishedpea.type.PaymentMethod
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
class CheckoutPaymentFragment : BaseFragment<FragmentCheckoutPaymentBinding>(FragmentCheckoutPaymentBinding::inflate) {


    /**
     * Set in onAttach. The viewModel delegate reads it the first time viewModel is touched, so
     * reading viewModel before onAttach throws on the uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * A new adapter with an empty list is built in every onViewCreated, and the
     * cartSummaryLiveData observer fills it.
     */
    lateinit var totalsRecyclerAdapter: CartTotalsRecyclerAdapter

    @Inject
    lateinit var memStore: MemStore

    /**
     * Scoped to the back stack entry of nav_graph_checkout, so other fragments in that graph share
     * this instance and it outlives this fragment's view while the graph stays on the back stack.
     */
    internal val viewModel: CheckoutViewModel by navGraphViewModels(R.id.nav_graph_checkout) { viewModelFactory }

    internal var serviceMethod: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens right after super.onAttach, before onCreateView and onViewCreated, so
        // both lateinit fields are set before any view code reads them.
        activity?.application.let {
            (it as MainApplication).component.checkoutComponent().create().inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the binding passed to its constructor, and this override only
        // switches off the options menu.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        setHasOptionsMenu(false)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Sends a screen view on every resume, including a return from another screen or app, not
        // only on first display.
        CheckoutAnalyticsHelper.trackScreenView(getString(R.string.site_location_review_payment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the host activity's app bar configuration so the toolbar treats top-level
        // destinations the same way as the activity.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        binding.includeToolbar.toolbar.setupWithNavController(
            findNavController(),
            appBarConfiguration
        )

        binding.includeToolbar.toolbar.title = getString(R.string.checkout_title)

        // Must come after setupWithNavController, because that call installs its own navigation
        // click listener, which this line replaces.
        binding.includeToolbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        val setTextColorView = binding.includeCheckoutSteps.step2
        setTextColorView.style(R.style.CheckoutStepCurrent)

        // Each control gets its own listener instance carrying an index. cartTotal and caretIcon
        // both pass 1, so tapping either one is handled the same way.
        binding.includeCheckoutMethodPayment.methodCard.setOnClickListener(CheckoutPaymentClickListener(this, 0))
        binding.includeCheckoutTotals.cartTotal.setOnClickListener(CheckoutPaymentClickListener(this, 1))
        binding.includeCheckoutTotals.caretIcon.setOnClickListener(CheckoutPaymentClickListener(this, 1))
        binding.includeCheckoutMethodPromo.methodPromo.setOnClickListener(CheckoutPaymentClickListener(this, 2))
        binding.includeCheckoutMethodGiftCard.methodGiftCard.setOnClickListener(
            CheckoutPaymentClickListener(this, 3)
        )
        binding.includeCheckoutMethodSnap.methodSnap.setOnClickListener(CheckoutPaymentClickListener(this, 4))
        binding.includeCheckoutTotals.viewSavingsButton.setOnClickListener(CheckoutPaymentClickListener(this, 5))
        binding.btnCheckoutContinue.setOnClickListener(CheckoutPaymentClickListener(this, 6))

        binding.includeCheckoutTotals.totalsList.layoutManager = LinearLayoutManager(context)
        totalsRecyclerAdapter = CartTotalsRecyclerAdapter(arrayListOf())
        binding.includeCheckoutTotals.totalsList.adapter = totalsRecyclerAdapter

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed, and on re-creation LiveData delivers the latest value again. Applying shows
        // the spinner, Applied and Error hide it, and any other state leaves it as it is.
        viewModel.checkoutStepLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CheckoutViewModel.PromoCodeState.Applying -> {
                    binding.layoutProgressBar.visibility = View.VISIBLE
                }
                is CheckoutViewModel.PromoCodeState.Applied -> {
                    with(binding.includeCheckoutMethodPromo.methodPromoApplied) {
                        visibility = View.VISIBLE
                        text = state.promoCode

                    }
                    binding.layoutProgressBar.visibility = View.GONE
                }
                is CheckoutViewModel.PromoCodeState.Error -> {
                    Timber.e("Error when processing Promocode")
                    val errorMessage = state.errorMessage
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.promo_code_error_title)
                        .setMessage(errorMessage)
                        .setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .show()
                    binding.layoutProgressBar.visibility = View.GONE
                }
                else -> {
                    // Ignore all other PromoCodeState types
                }
            }
        }

        // A null state or a null payment method leaves the card views unchanged and keeps whatever
        // they showed before.
        viewModel.paymentStateLiveData.observe(
            viewLifecycleOwner
        ) { paymentState ->
            val paymentDetails = paymentState?.paymentMethod

            if (paymentDetails != null) {
                with(binding.includeCheckoutMethodPayment) {
                    val paymentMethod = paymentDetails.paymentMethod
                    // PEP shows the bank name and the whole masked number. Other methods show only
                    // the last four characters, so "****1234" gives "1234", and takeLast returns
                    // the whole string when it is shorter than four.
                    if (paymentMethod == PaymentMethod.PEP) {
                        methodCard.text =
                            getString(
                                R.string.checkout_card_name_no_nickname,
                                paymentDetails.bankName,
                                paymentDetails.maskedAccountNumber
                            )
                    } else {
                        val cardNumber = paymentDetails.maskedAccountNumber.takeLast(4)
                        methodCard.text =
                            if (paymentDetails.cardNickName.isNotEmpty()) {
                                getString(
                                    R.string.checkout_card_name_with_nickname,
                                    paymentDetails.cardNickName,
                                    paymentDetails.cardType,
                                    cardNumber
                                )
                            } else {
                                getString(
                                    R.string.checkout_card_name_no_nickname,
                                    paymentDetails.cardType,
                                    cardNumber
                                )
                            }
                        val cardExpiring = paymentDetails.isCardExpired
                        val cardIcon = this.cardIcon
                        val expiredIcon = this.expiredIcon
                        val expiredText = this.expiredText

                        // Expired is checked before expiring soon, so a card flagged as both is
                        // shown as expired, with the expired icon in place of the card icon.
                        if (cardExpiring) {
                            expiredText.visibility = View.VISIBLE
                            expiredText.text =
                                getString(R.string.checkout_card_expired_choose_new_payment)

                            expiredIcon.visibility = View.VISIBLE
                            cardIcon.visibility = View.GONE
                        } else if (paymentDetails.isCardExpiringSoon) {
                            expiredText.visibility = View.VISIBLE
                            expiredText.text = getString(R.string.checkout_card_expiring_soon)

                            expiredIcon.visibility = View.GONE
                            cardIcon.visibility = View.VISIBLE
                        } else {
                            // Only this branch sets the text color, so the two expiry branches
                            // keep whatever color the view already had.
                            methodCard.setTextColor(requireContext().getColor(R.color.colorBlack))

                            expiredText.visibility = View.GONE
                            // The text is cleared as well as hidden, so a stale warning is gone if
                            // the view is shown again.
                            expiredText.text = ""

                            expiredIcon.visibility = View.GONE
                            cardIcon.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        viewModel.appliedGiftCardsLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                with(binding.includeCheckoutTotals) {
                    // The value is formatted into the estimated_subtotal string and shown on
                    // cartTotal.
                    cartTotal.text =
                        getString(R.string.estimated_subtotal, it)
                }
            }
        }

        viewModel.tipSelectionLiveData.observe(viewLifecycleOwner) {
            with(binding.includeCheckoutTotals) {
                // Every emission swaps estTotal for estimatedTotalLayout, and no other code here
                // swaps them back.
                estTotal.visibility = View.GONE
                estimatedTotalLayout.visibility = View.VISIBLE
                val orderTotal = getString(R.string.checkout_order_total, it)
                this.orderTotal.text = orderTotal
            }
        }

        viewModel.cartSummaryLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Null entries are dropped before the list reaches the adapter, along with an
                // empty string as its first argument.
                totalsRecyclerAdapter.updateData("", it.filterNotNull())
            }
        }

        viewModel.userProfileLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only a non-null service method updates the service type. Otherwise the last value, or
                // the empty default, stays in place.
                serviceMethod = it.serviceType.rawValue
            }
        }

        viewModel.isProcessingLiveData.observe(viewLifecycleOwner) {
            with(binding.includeCheckoutTotals.totalBreakdownLayout) {
                // Only an exact true expands the breakdown. False and null both collapse it.
                visibility = if (it == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            if (it == true) {
                with(binding.includeCheckoutTotals.caretIcon) {
                    setImageResource(
                        R.drawable.ic_caret_up
                    )
                }
                // Fires on each true emission, including the redelivered value after the view is
                // recreated, not only on a user tap.
                CheckoutAnalyticsHelper.trackLinkClick(
                    getString(R.string.analytics_expand_subtotal_details),
                    getString(R.string.site_location_review_payment),
                    getString(R.string.analytics_expand_subtotal_details)
                )
            } else {
                with(binding.includeCheckoutTotals.caretIcon) {
                    setImageResource(
                        R.drawable.ic_caret_down
                    )
                }
            }
        }


        viewModel.giftCardBalanceLiveData.observe(viewLifecycleOwner) {
            with(binding.includeCheckoutMethodSnap) {
                // True shows snapName and the apply_snap_benefits text. False or null hides
                // snapName and shows add_ebt_card.
                snapName.visibility = if (it == true) View.VISIBLE else View.GONE
                val balance =
                    if (it == true) getString ( R.string.apply_snap_benefits ) else getString ( R.string.add_ebt_card )
                snapAmount.text = balance
            }
        }

        viewModel.paymentMethodListLiveData.observe(viewLifecycleOwner) {
            with(binding.includeCheckoutTotals) {
                // The emitted value is formatted into the estimated_savings string.
                estimatedSavings.text = getString(R.string.estimated_savings, it)
            }
        }

        // Only an adjustment whose isUserPromo is exactly true fills the promo label and hides the
        // spinner. False or null changes nothing.
        viewModel.navigationEventLiveData.observe(viewLifecycleOwner) { adjustment ->
            if (adjustment.isUserPromo == true) {
                with(binding.includeCheckoutMethodPromo.methodPromoApplied) {
                    visibility = View.VISIBLE
                    text = adjustment.redeemCode
                }
                binding.layoutProgressBar.visibility = View.GONE
            }
        }

        // Set up Fragment Result Listener to track state of fragment result.
        setFragmentResultListener("PAYMENT_METHOD_REQUEST_KEY") { _, bundle ->
            val paymentMethodDetails: PaymentMethodDetails? = // for Android 13 and over
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("SELECTED_PAYMENT_METHOD", PaymentMethodDetails::class.java)
                    // for Android under 13
                } else {
                    // Suppress warning for deprecated function, since this is covering older APIs
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("SELECTED_PAYMENT_METHOD") as? PaymentMethodDetails
                }

            // A bundle without the key, or holding a parcel of another type, gives null and is
            // ignored, so no selection is sent to the view model.
            if (paymentMethodDetails != null) {
                viewModel.selectPaymentMethod(paymentMethodDetails)
            }
        }
        // These loads run last, so their results reach observers that are already registered.
        // Because the view model is scoped to the graph, they run again each time this view is
        // created.
        viewModel.getCartSummary()
        viewModel.getPaymentInfo(false)
        viewModel.getPromoCodeForCurrentOrder()
    }

    companion object {
        const val defaultIndex = 0
    }
}
