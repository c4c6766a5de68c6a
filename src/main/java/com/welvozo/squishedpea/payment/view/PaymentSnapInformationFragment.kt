/*
 * Shows the details of one SNAP EBT card passed in through navigation arguments and lets the user
 * delete it. Dependencies are injected in onAttach, and the view model is built lazily from them.
 * onViewCreated fills the toolbar, name and masked-number fields from the argument and attaches
 * click listeners. It then reacts to the view model's card-removal state with a progress bar, an
 * error dialog, or a snackbar followed by navigating back.
 */
package com.welvozo.squishedpea.payment.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentPaymentSnapInformationBinding
import com.welvozo.squishedpea.payment.viewmodel.PaymentMethodViewModel
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class PaymentSnapInformationFragment :
    BaseFragment<FragmentPaymentSnapInformationBinding>(FragmentPaymentSnapInformationBinding::inflate) {

    //region ViewModel
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Created lazily on first access, so it must not be read before onAttach has injected
     * viewModelFactory, or the lateinit factory throws.
     */
    internal val viewModel: PaymentMethodViewModel by viewModels { viewModelFactory }
    //endregion

    private val navArgs: PaymentSnapInformationFragmentArgs by navArgs()

    //region Life Cycle

    override fun onAttach(context: Context) {
        // Injection happens right after attaching, so both injected fields are set before any view
        // or view-model work runs.
        super.onAttach(context)

        (activity?.application as MainApplication).component.paymentMethodsComponent().create().inject(this)
    }

    override fun onResume() {
        // Records a screen view on every resume, including when returning from another screen or
        // dialog.
        super.onResume()
        // Tracking screen - SNAP EBT card details
        MyAccountAnalyticsHelper.trackScreen(
            screenName = getString(R.string.screen_name_snap_ebt_card_details),
            screenClass = PaymentSnapInformationFragment::class.simpleName.nullSafeString()
        )
    }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    //endregion

    //region OnViewCreated
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be MainActivity; any other activity makes this cast throw.
        val appBarConfiguration = (requireActivity() as MainActivity).appBarConfiguration
        binding.includeToolbar.toolbar.apply {
            // setupWithNavController sets the title, navigation icon and navigation click handler
            // from the graph, so the lines after it must come later to override all three.
            setupWithNavController(findNavController(), appBarConfiguration)
            title = getString(R.string.snap_ebt_card_details)
            setNavigationIcon(R.drawable.close)
            setNavigationOnClickListener(
                PaymentSnapClickListener(
                    fragment = this@PaymentSnapInformationFragment,
                    action = 0
                )
            )
        }

        val paymentMethod = navArgs.paymentMethod
        // With no address, both name views keep whatever text the layout gives them.
        paymentMethod.address?.let {
            binding.tvFname.text = it.firstName
            binding.tvLname.text = it.lastName
        }

        binding.tvSnapCard.text = getString(R.string.snap_masked, paymentMethod.maskedAccountNumber)
        binding.ivInfo.setOnClickListener(PaymentSnapClickListener(this@PaymentSnapInformationFragment, 1))
        binding.tvSnapFaq.setOnClickListener(PaymentSnapClickListener(this@PaymentSnapInformationFragment, 2))

        binding.btnDelete.setOnClickListener(
            PaymentActionClickListener(
                fragment = this@PaymentSnapInformationFragment,
                payload = paymentMethod,
                action = 2
            )
        )

        // Runs for every state change while the view exists, and is dropped when the view is
        // destroyed.
        viewModel.removePaymentMethodState.observe(viewLifecycleOwner) { state ->
            val isLoading = state is PaymentMethodViewModel.RemovePaymentMethodState.Loading
            when (state) {
                is PaymentMethodViewModel.RemovePaymentMethodState.Loading -> {}
                is PaymentMethodViewModel.RemovePaymentMethodState.Error -> {
                    // Built on the activity rather than the fragment's view, and dismissed only
                    // through its single button.
                    AlertDialog.Builder(requireActivity()).apply {
                        setMessage(R.string.error_removing_card)
                        setPositiveButton(R.string.ok, DismissDialogClickListener(25))
                    }.create().show()
                }

                is PaymentMethodViewModel.RemovePaymentMethodState.Success -> {

                    // The response field is sent empty for this event.
                    MyAccountAnalyticsHelper.trackAccountEvents(
                        action = getString(R.string.delete_snap_card_intent),
                        response = "",
                        siteLocation = getString(R.string.screen_name_snap_ebt_card_details),
                        type = getString(R.string.analytics_type_snap)
                    )

                    (requireActivity() as MainActivity).showSnackbar(getString(R.string.remove_payment_method_success_message))
                    // Leaves this screen once the card is gone, since its details no longer apply.
                    findNavController().navigateUp()
                }
            }
            // Set after the when for every state, so Error and Success both hide the progress bar
            // that Loading showed.
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
    //endregion
}
