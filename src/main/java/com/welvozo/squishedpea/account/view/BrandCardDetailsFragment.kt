/*
 * Shows a rewards card's details screen and fills it from a loyalty profile loaded by
 * UpdateLoyaltyViewModel. Dagger injection in onAttach supplies viewModelFactory, which the lazily
 * created viewModel needs on its first access in onViewCreated. onViewCreated sets up the toolbar,
 * back tracking and the edit click listeners. It then registers observers for the loading and
 * profile LiveData before calling getLoyaltyProfile with the card number from the navigation
 * arguments, so the result reaches the views through those observers.
 */
package com.welvozo.squishedpea.account.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentBrandCardDetailsBinding
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class BrandCardDetailsFragment :
    BaseFragment<FragmentBrandCardDetailsBinding>(
        FragmentBrandCardDetailsBinding::inflate
    ) {

    /**
     * Being lateinit, reading this before onAttach has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Built on first access through viewModelFactory, so nothing may touch it before onAttach has
     * run the injection.
     */
    private val viewModel: UpdateLoyaltyViewModel by viewModels { viewModelFactory }
    val args: BrandCardDetailsFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host activity's application to be MainApplication; a null activity
        // makes the cast throw instead of skipping injection.
        val dagger = (activity?.application as MainApplication).component
        dagger.userAccountComponent().create().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one reports another
        // screen view.
        MainActivityAnalyticsHelper.trackScreenView(
            "Rewards Card Details",
            BrandCardDetailsFragment::class.simpleName.nullSafeString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val navController = findNavController()
        // The cast requires a MainActivity host, and the same appBarConfiguration drives both the
        // toolbar setup and navigateUp, so top-level destinations are treated the same way in
        // both.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        val toolbar = binding.includeToolbar.toolbar

        fun setTitle() {
            toolbar.setupWithNavController(
                navController, appBarConfiguration
            )
            // This is assigned after setupWithNavController because that call sets the title from
            // the destination label and would overwrite any earlier value.
            toolbar.title =
                getString(R.string.brand_card_details_title, getString(R.string.rewards_card_name))
        }

        setTitle()

        fun trackBackClick() {
            MyAccountAnalyticsHelper.trackClickEvents(
                getString(R.string.back_click_analytics),
                "My Account",
                "Rewards Card Details",
                "",
                "account"
            )
        }

        // This click event is sent when the toolbar's back button is pressed, and navigation then
        // proceeds as the default toolbar handler would.
        toolbar.setNavigationOnClickListener {
            trackBackClick()
            NavigationUI.navigateUp(navController, appBarConfiguration)
        }

        // Each edit link gets a BrandCardDetailsClickListener holding the fragment, the binding
        // and an index from 0 to 3 that tells the links apart, while the add-phone button uses a
        // FragmentClickListener with 2.
        fun setUpListeners() = binding.apply {
            tvEditReplaceCard.setOnClickListener(
                BrandCardDetailsClickListener(
                    this@BrandCardDetailsFragment,
                    this,
                    0
                )
            )
            tvAltIdPhoneNumberEdit.setOnClickListener(
                BrandCardDetailsClickListener(
                    this@BrandCardDetailsFragment,
                    this,
                    1
                )
            )
            tvEmailAddressEdit.setOnClickListener(
                BrandCardDetailsClickListener(
                    this@BrandCardDetailsFragment,
                    this,
                    2
                )
            )
            tvMailingAddressEdit.setOnClickListener(
                BrandCardDetailsClickListener(
                    this@BrandCardDetailsFragment, this, 3
                )
            )
            btnAddAlternateIdPhone.setOnClickListener(
                FragmentClickListener(
                    this@BrandCardDetailsFragment, 2
                )
            )
        }

        /**
         * Set up the title and description texts
         */
        binding.apply {
            tvRewardsCardTitle.text = getString(R.string.rewards_card_number)
            tvAltIdPhoneNumberOptional.visibility = View.VISIBLE
            tvAltIdPhoneDescription.text =
                getString(R.string.alt_id_phone_desc, getString(R.string.rewards_card_name))
            setUpListeners()
        }

        /**
         * Set up the observers for various change
         */
        binding.apply {
            // A null or false value hides the progress bar; only true shows it.
            viewModel.isLoading.observe(viewLifecycleOwner) {
                progressBarHolder.progressBar.visibility =
                    if (it == true) View.VISIBLE else View.GONE
            }

            viewModel.loyaltyProfile.observe(
                viewLifecycleOwner,
            ) {
                // The also block runs even when the profile or address is null, so every field is
                // still set, falling back to empty strings.
                it?.loyaltyProfile?.address.also { address ->

                    var phone = address?.phone

                    // An empty phone counts as missing: with "" the add button shows, and the
                    // number and its edit link are hidden.
                    val hasPhone = !phone.isNullOrEmpty()

                    fun setUpPhoneVisibility() {
                        if (!hasPhone) {
                            btnAddAlternateIdPhone.visibility = View.VISIBLE
                            tvAltIdPhoneNumber.visibility = View.GONE
                            tvAltIdPhoneNumberEdit.visibility = View.GONE
                        } else {
                            btnAddAlternateIdPhone.visibility = View.GONE
                            tvAltIdPhoneNumber.visibility = View.VISIBLE
                            tvAltIdPhoneNumberEdit.visibility = View.VISIBLE
                        }
                    }

                    setUpPhoneVisibility()

                    // The card number comes from the navigation arguments rather than the profile,
                    // so it is shown even when the profile is null.
                    tvRewardCardNumber.text = args.cardNumber
                    tvAltIdPhoneNumber.text = phone ?: ""
                    tvEmailAddress.text = it?.loyaltyProfile?.email ?: ""
                    tvFullName.text =
                        getString(R.string.full_name, address?.firstName ?: "", address?.lastName ?: "")
                    // Any missing address part is passed as an empty string into the formatted
                    // mailing address.
                    tvMailingAddress.text = getString(
                        R.string.brand_mailing_address,
                        address?.addressLine1 ?: "",
                        address?.city ?: "",
                        address?.state ?: "",
                        address?.zip ?: ""
                    )
                }
            }
        }

        // This runs on each view creation, so a recreated view requests the profile again.
        viewModel.getLoyaltyProfile(args.cardNumber)

    }
}
