/*
 * Shows the account landing screen and routes taps on its rows to click-listener objects, each
 * given this fragment and a numeric selector. onAttach injects the view-model factory and remote
 * config from the application's Dagger graph; the fragment-scoped UserAccountViewModel is built
 * from that factory. onCreate listens for a "LOGIN_SUCCESS" result on the current back stack
 * entry. onViewCreated sets up the toolbar, section visibility, listeners and the email/name
 * observer. onPause and onResume save and restore the scroll offset through the view model and
 * refresh the address flag, secure-login status, analytics and push-notification text.
 */
package com.welvozo.squishedpea.account.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.viewmodel.UserAccountViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentMyAccountLandingBinding
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import javax.inject.Inject

/**
 * This screen represents home screen for user information
 */

@ExperimentalCoroutinesApi
class MyAccountLandingFragment : BaseFragment<FragmentMyAccountLandingBinding>(FragmentMyAccountLandingBinding::inflate) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onAttach; it must be set before mAccountViewModel is first read, because the
     * viewModels delegate calls this factory lambda lazily on first access.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Scoped to this fragment, so the instance and its saved scroll offset outlive view recreation
     * and configuration changes.
     */
    private val mAccountViewModel: UserAccountViewModel by viewModels { viewModelFactory }
    /**
     * Read-only public access to the same view-model instance.
     */
    val accountViewModel: UserAccountViewModel get() = mAccountViewModel

    @Inject
    lateinit var remoteConfig: RemoteConfig

    var pendingDirections: NavDirections? = null

    var deepLinkUri: Uri? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.userAccountComponent().create().inject(this@MyAccountLandingFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no current back stack entry the method returns early and no login result is ever
        // observed.
        val navBackStackEntry = findNavController().currentBackStackEntry ?: return
        val handle = navBackStackEntry.savedStateHandle
        // Another destination writes this key into this entry's savedStateHandle; the LiveData
        // delivers the value already stored and every later change.
        val observer = handle.getLiveData<Boolean>("LOGIN_SUCCESS")
        // The back stack entry is the lifecycle owner, so the observer lives as long as the entry
        // rather than the view.
        observer.observe(navBackStackEntry) { id ->
            if (!id) {
                mAccountViewModel.setSecureLoginData(false)
            } else {
                mAccountViewModel.setSecureLoginData(true)
                // Posting to the root view defers the runnable until the current main-thread
                // message, this observer callback, has finished.
                binding.root.post(PendingNavigationRunnable(this))
            }
        }
    }

    override fun onPause() {
        // The scroll offset is stored in the view model's loadCount before pausing, so onResume
        // can put the user back at the same spot.
        mAccountViewModel.loadCount = binding.contentScrollLayout.scrollY ?: 0
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        binding.contentScrollLayout.scrollY = mAccountViewModel.loadCount ?: 0
        mAccountViewModel.run {
            user.userProfile?.let {
                setAddressData(it.deliveryAddress?.addressLine1.isNullOrEmpty().not())
            }
        }
        mAccountViewModel.getSecureLoginStatus()

        MyAccountAnalyticsHelper.trackScreen(getString(R.string.title_my_account), nullSafeString(MyAccountLandingFragment::class.simpleName))

        // Recomputed on every resume, so a change made in the system notification settings shows
        // when the user returns.
        binding.tvPushNotificationsStatus.text = getPushNotificationStatus()
    }

    /**
     * Maps the system-wide notifications-enabled state for this app to the on or off label.
     */
    private fun getPushNotificationStatus(): String {
        return when(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            true -> getString(R.string.push_notification_on)
            false -> getString(R.string.push_notification_off)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity is cast to MainActivity to reuse its AppBarConfiguration, which sets
        // which destinations show an up arrow.
        val navHostFragment = activity as MainActivity
        val appBarConfiguration = navHostFragment.appBarConfiguration
        binding.includeToolbar.toolbar.setupWithNavController(
            findNavController(),
            appBarConfiguration
        )
        binding.includeToolbar.toolbar.apply {
            title = getString(R.string.title_my_account)
            announceForAccessibility(getString(R.string.my_account_heading))
            navigationContentDescription = getString(R.string.back_button)
            AccessibilityHelper.setViewAccessibilityDelegate(getChildAt(0), true)
            // Set after setupWithNavController, so this listener replaces the default up
            // navigation with card-listener selector 2.
            setNavigationOnClickListener(MyAccountCardClickListener(this@MyAccountLandingFragment, 2))
        }

        // The last argument of each click listener selects the action it performs
        binding.apply {
            // Visibility is fixed here: brand card, subscription and free-delivery sections are
            // shown; MVP card and rewards history are hidden.
            binding.brandCardLayout.visibility = View.VISIBLE
            binding.subscriptionProgramTitleLayout.visibility = View.VISIBLE
            binding.signUpForFreeDeliveryLayout.visibility = View.VISIBLE

            binding.mvpCardTitleLayout.visibility = View.GONE
            binding.mvpCardDetailsLayout.visibility = View.GONE
            binding.rewardsAndSavingsHistoryLayout.visibility = View.GONE

            // The brand card label embeds the rewards card name through a format string.
            binding.tvBrandCard.text = getString(R.string.brand_card_details, getString(R.string.rewards_card_name))

            AccessibilityHelper.setViewAccessibilityDelegate(tvInformationAndSettingsLayout, false)
            tvInformationAndSettingsLayout.setOnClickListener(MyAccountLandingClickListener(binding,this@MyAccountLandingFragment, 0))
            AccessibilityHelper.setViewAccessibilityDelegate(tvChangeUserEmail, false)
            tvChangeUserEmail.setOnClickListener(MyAccountLandingClickListener(this@MyAccountLandingFragment,binding, 1))
            AccessibilityHelper.setViewAccessibilityDelegate(myOrders, false)
            myOrders.setOnClickListener(MyAccountLandingClickListener(this@MyAccountLandingFragment,binding, 2))
            AccessibilityHelper.setViewAccessibilityDelegate(brandCardLayout, false)
            brandCardLayout.setOnClickListener(
                    MyAccountLandingClickListener(
                            this@MyAccountLandingFragment,binding, 3
                    )
            )
            AccessibilityHelper.setViewAccessibilityDelegate(deliveryAddressLayout, false)
            deliveryAddressLayout.setOnClickListener(MyAccountLandingClickListener(binding, this@MyAccountLandingFragment, 4))
            AccessibilityHelper.setViewAccessibilityDelegate(paymentMethodsLayout, false)
            paymentMethodsLayout.setOnClickListener(MyAccountLandingClickListener(this@MyAccountLandingFragment,binding, 5))
            AccessibilityHelper.setViewAccessibilityDelegate(pushNotificationsLayout, false)
            // Announces the push-notification state as it is when the view is set up.
            pushNotificationsLayout.announceForAccessibility(getString(R.string.push_notification_button, getPushNotificationStatus()))
            pushNotificationsLayout.setOnClickListener(MyAccountLandingClickListener(this@MyAccountLandingFragment,binding, 6))
            tvNotificationSettingsLayout.setOnClickListener(MyAccountLandingClickListener(this@MyAccountLandingFragment,binding, 7))
            AccessibilityHelper.setViewAccessibilityDelegate(healthAndLifestylePreferenceLayout, false)
            healthAndLifestylePreferenceLayout.setOnClickListener(MyAccountLandingClickListener(this@MyAccountLandingFragment,binding, 8))
            AccessibilityHelper.setViewAccessibilityDelegate(signUpForFreeDeliveryLayout, false)
            signUpForFreeDeliveryLayout.setOnClickListener(
                    MyAccountLandingClickListener(
                            this@MyAccountLandingFragment,binding, 9
                    )
            )
            AccessibilityHelper.setViewAccessibilityDelegate(mvpCardDetailsLayout, false)
            // These two rows use the card listener with selectors 0 and 1, but are hidden above,
            // so they take no taps unless shown elsewhere.
            mvpCardDetailsLayout.setOnClickListener(MyAccountCardClickListener(this@MyAccountLandingFragment, 0))
            AccessibilityHelper.setViewAccessibilityDelegate(rewardsAndSavingsHistoryLayout, false)
            rewardsAndSavingsHistoryLayout.setOnClickListener(MyAccountCardClickListener(this@MyAccountLandingFragment, 1))

        }

        // Each status emission carries the email; the name is re-read from the user then.
        mAccountViewModel.status.observe(viewLifecycleOwner) {
            binding.tvUserEmail.text = it
            val nameParts = mAccountViewModel.user.getNamePair()

            // Missing name parts become empty strings, so the pair ("Ann", null) fills the two
            // placeholders with "Ann" and "".
            binding.tvFullUserName.text = getString(
                R.string.two_place_holder,
                nameParts?.first ?: "",
                nameParts?.second ?: "",
            )
        }
    }
}
