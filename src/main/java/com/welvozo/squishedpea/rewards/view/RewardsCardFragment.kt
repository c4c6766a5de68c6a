/*
 * Shows a rewards card screen: it turns the card number from the view model's barcode state into a
 * Code128 barcode bitmap, sets up the toolbar with the navigation controller, and builds a tabbed
 * ViewPager2 whose swiping is enabled only once coupon loading leaves its Loading state. Injection
 * happens in onAttach, so the factory and remote config exist before onViewCreated reads them and
 * before the lazily created view models are first used. The save-to-phone button appears only when
 * a wallet class id is configured and the wallet client's check succeeds with 0. Results for
 * request code 888 arrive in onActivityResult.
 */
package com.welvozo.squishedpea.rewards.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.internal.pay.zzp
import com.google.android.material.tabs.TabLayoutMediator
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.capabilities.CallbackDispatcher
import com.welvozo.squishedpea.databinding.FragmentRewardsCardBinding
import com.welvozo.squishedpea.rewards.utils.Code128Barcode
import com.welvozo.squishedpea.rewards.viewmodel.RewardsCardViewModel
import com.welvozo.squishedpea.save.data.model.CouponLoadingState
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity

import com.welvozo.squishedpea.R

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi

import timber.log.Timber

@ExperimentalCoroutinesApi
class RewardsCardFragment : BaseFragment<FragmentRewardsCardBinding>(FragmentRewardsCardBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * The viewModels delegate creates the view model on first access, so viewModelFactory must
     * already be injected by then, which onAttach ensures.
     */
    private val viewModel: RewardsCardViewModel by viewModels { viewModelFactory }
    /**
     * Public read-only access to the private view model; every read returns the same delegate-held
     * instance.
     */
    val rewardsCardViewModel get() = viewModel

    /**
     * Built by the same factory and scoped to this fragment, like the rewards card view model.
     */
    private val clippedCouponsViewModel: ClippedCouponsViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var walletClient: zzp

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 888 is handled; any other code does nothing beyond the super call.
        when (requestCode) {
            // Result of saving the rewards card to Google Wallet
            888 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // On success, a one-button dialog confirms the card was added, with
                        // DismissDialogClickListener given 27 as it stands.
                        AlertDialog.Builder(requireActivity()).apply {
                            setMessage(R.string.loyalty_added_to_gpay)
                            setPositiveButton(R.string.ok, DismissDialogClickListener(27))
                        }.create().show()
                    }
                    // Cancellation is ignored without feedback.
                    Activity.RESULT_CANCELED -> {
                    }
                    else -> {
                        // Any other result code is logged; a null intent logs "null" and a missing
                        // extra logs -1.
                        val errorCode = data?.getIntExtra("com.google.android.gms.wallet.EXTRA_ERROR_CODE", -1)
                        Timber.e("GPay Error: $errorCode")
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent()
            .create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        walletClient = zzp(requireActivity())
        // With an empty class id the wallet check is skipped entirely, so the button keeps the
        // visibility the layout gives it.
        if (remoteConfig.googleWalletClassId.isNotEmpty()) {
            walletClient.h().apply {
                // Show the save-to-phone button only when the wallet API reports availability
                addOnSuccessListener { result ->
                    if (isAdded && this@RewardsCardFragment.view != null &&
                        result != null && result == 0
                    ) {
                        // The callback is asynchronous, so the isAdded and view checks, plus
                        // null-safe binding access, keep it from touching a destroyed view.
                        binding?.layoutRewardsCardInfo?.btnRewardsCardSaveToPhone?.visibility =
                            View.VISIBLE
                    }
                }
            }.addOnFailureListener(CallbackDispatcher(1, this))
        }

        // Assumes the host is MainActivity; any other host throws ClassCastException.
        val mainActivity = activity as MainActivity
        val appBarConfiguration = mainActivity.appBarConfiguration

        // Toolbar
        val toolbar = binding.includeToolbar.toolbar
        toolbar.setupWithNavController(findNavController(), appBarConfiguration)
        // Set after setupWithNavController so it replaces the title that call applies for the
        // current destination.
        toolbar.title = remoteConfig.brandCardName
        // Overrides the navigation click handling installed by setupWithNavController, so toolbar
        // navigation clicks go to RewardsCardClickListener with 1.
        toolbar.setNavigationOnClickListener(
            RewardsCardClickListener(
                this, 1
            )
        )

        // Rewards card info
        with(binding.layoutRewardsCardInfo) {
            // Screen readers get one combined description, the title followed directly by the
            // instruction with no separator added.
            this.groupRewardsCardIntro.contentDescription = getString(R.string.rewards_card_title) +
                    getString(R.string.rewards_card_instruction)
            this.btnRewardsCardSaveToPhone.setOnClickListener(
                RewardsCardClickListener(
                    this@RewardsCardFragment,
                    0
                )
            )
        }

        viewModel.barcodeState.observe(viewLifecycleOwner) { state ->
            val barcode = (state as? RewardsCardViewModel.BarcodeUiState.Success)?.let { Code128Barcode.bitmap(it.cardNumber) }
            // Show the generated barcode, or the error state when there is none
            with(binding) {
                // The spinner is hidden whatever the outcome; a non-Success state or a null bitmap
                // both lead to the error layout.
                layoutRewardsCardInfo.progressBarHolder.root.visibility = View.GONE
                if (barcode != null) {
                    layoutRewardsCardInfo.imgRewardsCardBarcode.setImageBitmap(barcode)
                    layoutRewardsCardInfo.groupRewardsCardBarcode.visibility = View.VISIBLE
                } else {
                    layoutRewardsCardErrorState.root.visibility = View.VISIBLE
                }
            }
        }
        // Each coupon state emission re-runs tab setup; swiping is enabled only when the state is
        // not Loading.
        clippedCouponsViewModel.couponsLoadingState.observe(viewLifecycleOwner) { state ->
            setUpTabAndItsContents(this, state !is CouponLoadingState.Loading)
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun setUpTabAndItsContents(rewardsCardFragment: RewardsCardFragment, isEnabled: Boolean) {
            // Runs on every loadingState emission; the adapter, tab mediator and page-change
            // callback are set up only on the first call for the current view.
            if (rewardsCardFragment.binding.viewPagerRewardsCard.adapter == null) {
                // The adapter must be set before attach, because TabLayoutMediator.attach throws
                // IllegalStateException when the ViewPager2 has no adapter.
                rewardsCardFragment.binding.viewPagerRewardsCard.adapter =
                    RewardsCardViewPagerAdapter(rewardsCardFragment)

                // attach creates one tab per adapter page and keeps tab selection and current page
                // in sync, with CallbackDispatcher given 2 configuring each tab.
                TabLayoutMediator(
                    rewardsCardFragment.binding.tabLayoutRewardsCard, rewardsCardFragment.binding.viewPagerRewardsCard,
                    CallbackDispatcher(2, rewardsCardFragment)
                ).attach()

                rewardsCardFragment.binding.viewPagerRewardsCard.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Pages differ in height inside the scroll view
                            rewardsCardFragment.binding.viewPagerRewardsCard.requestLayout()
                        }
                    }
                )
            }
            // Applied on every call, even when setup was skipped; this only blocks user swipes, so
            // page changes made in code, such as those from tab selection, still happen.
            rewardsCardFragment.binding.viewPagerRewardsCard.isUserInputEnabled = isEnabled

        }
    }
}
