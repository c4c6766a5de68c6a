/*
 * Maps each BonusOfferNavigation state onto the rewards fragment. Loading shows the spinner. A
 * non-empty BonusSuccess sorts the offers, puts them in a new EarnMorePointsAdapter and runs the
 * fragment's RecyclerView setup helpers. It then uses a date kept in the view model's
 * SharedPreferences to show the "offers activated" snackbar at most once per day. An empty success
 * and BonusListNullOrEmpty both fall back to showNoBonusOffers, and Failed only hides the spinner
 * and logs. The shared state it changes is fragment.earnMorePointsAdapter, the view model's
 * pendingOfferIds and the activation-date preference key.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.rewards.utils.BonusOfferNavigation
import com.welvozo.squishedpea.rewards.view.adapter.EarnMorePointsAdapter
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.rewards.view.RewardsFragment.Companion.setEarMoreRVScrollListener
import com.welvozo.squishedpea.rewards.view.RewardsFragment.Companion.setUpRecyclerView
import com.welvozo.squishedpea.rewards.view.RewardsFragment.Companion.showNoBonusOffers
import com.welvozo.squishedpea.utils.CustomSnackbar
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainMenuClickListener
import com.welvozo.squishedpea.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import timber.log.Timber

internal class RewardsFragmentBonusOffersObserver(private val fragment: RewardsFragment) :
    (BonusOfferNavigation) -> Unit {

    override fun invoke(type: BonusOfferNavigation) {

        when (type) {
            is BonusOfferNavigation.Loading -> {
                fragment.binding.includeProgressBar.progressBar.visibility = View.VISIBLE
            }

            is BonusOfferNavigation.BonusSuccess -> {
                // An empty success list goes to the else branch and calls showNoBonusOffers.
                if (type.BonusOfferList.isNotEmpty()) {

                    // remove the no-bonus offers message and show recycler view
                    fragment.binding.tvViewAllButton.visibility = View.VISIBLE
                    fragment.binding.noBonusOfferContainer.visibility = View.GONE
                    fragment.binding.bonusOffersRecyclerView.visibility = View.VISIBLE

                    // The same sorted list fills both the adapter's offerList and its submitList,
                    // so both hold offers in one order.
                    @Suppress("UNCHECKED_CAST")
                    val sortedOffers = RewardsViewModel.sortBonusOffersList(
                        type.BonusOfferList as List<GetBonusOffersListQuery.LoyaltyOffersV2>
                    )
                    fragment.binding.includeProgressBar.progressBar.visibility = View.GONE

                    // Each success creates a new adapter and stores it on the fragment, replacing
                    // any earlier one. offerList is filled before the adapter is attached to the
                    // RecyclerView.
                    fragment.earnMorePointsAdapter = EarnMorePointsAdapter().apply {
                        offerList.clear()
                        offerList.addAll(sortedOffers)
                    }
                    fragment.binding.bonusOffersRecyclerView.adapter = fragment.earnMorePointsAdapter
                    fragment.earnMorePointsAdapter?.submitList(sortedOffers)

                    // Cleared on every non-empty load, so ids collected for an earlier list are
                    // not kept.
                    fragment.rewardsViewModel.pendingOfferIds.clear()
                    fragment.setEarMoreRVScrollListener()
                    fragment.setUpRecyclerView()

                    // The key holds a yyyy-MM-dd string written further down. A missing key reads
                    // as an empty string.
                    val sharedPreferences = fragment.rewardsViewModel.sharedPreferences
                    val activationDate =
                        sharedPreferences.getString("rewards.view.bonusOfferActivationDate", "") ?: ""
                    // forget the stored activation date once the day has changed
                    if (activationDate.isNotEmpty()) {
                        // The whole date is compared, so a date from any earlier day is removed,
                        // even when it falls on the same day of the week.
                        val activationDay: LocalDate =
                            LocalDate.parse(activationDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                        // Example: a date written yesterday parses to a different LocalDate than
                        // today, so the key is removed and the snackbar check below can pass
                        // again. A stored value that does not match yyyy-MM-dd makes
                        // LocalDate.parse throw.
                        if (LocalDate.parse(
                                com.welvozo.squishedpea.utils.DateTimeFormatter.getTodayDate(),
                                DateTimeFormatter.ofPattern("yyyy-MM-dd")
                            ) != activationDay
                        ) {
                            val editor = sharedPreferences.edit()
                            editor.remove("rewards.view.bonusOfferActivationDate")
                            editor.apply()
                        }
                    }

                    // Read again after the possible removal. Null or empty here means no snackbar
                    // date is recorded for today.
                    val storedDate = sharedPreferences.getString("rewards.view.bonusOfferActivationDate", "")
                    // Both conditions are needed: no recorded date today and the user's
                    // offerActivated flag set.
                    if (storedDate.isNullOrEmpty() && fragment.rewardsViewModel.user.offerActivated) {
                        // The cast throws ClassCastException if the hosting activity is not a
                        // MainActivity.
                        val activity = fragment.activity as MainActivity
                        val message = fragment.getString(
                            R.string.bonus_offers_activated,
                            fragment.siteConfig.brand.rewardsOffersDashboardDesc
                        )
                        // With a null activity binding, no snackbar is shown, but today's date is
                        // still written below, so the day counts as handled.
                        activity.binding?.let {
                            val snackbar = CustomSnackbar(it.contentMain.root, Snackbar.LENGTH_SHORT, message)
                            snackbar.setAction(
                                activity.getString(R.string.view_offers),
                                MainMenuClickListener(activity, 1)
                            )
                            snackbar.findActionView()?.setAllCaps(false)
                            snackbar.setActionTextColor(
                                ContextCompat.getColor(activity.applicationContext, R.color.cta_alwaysdm)
                            )
                            snackbar.setTextColor(
                                ContextCompat.getColor(activity.applicationContext, R.color.white_label)
                            )
                            // Anchoring to the bottom navigation happens only when it is visible,
                            // so the snackbar appears above it.
                            if (activity.bottomNavigation.visibility == View.VISIBLE) {
                                snackbar.setAnchorView(activity.bottomNavigation)
                            }
                            snackbar.show()
                        }
                        // Writing today's date blocks the snackbar until the date changes. apply
                        // updates the in-memory preferences at once and writes to disk
                        // asynchronously.
                        val editor = fragment.rewardsViewModel.sharedPreferences.edit()
                        editor.putString(
                            "rewards.view.bonusOfferActivationDate",
                            com.welvozo.squishedpea.utils.DateTimeFormatter.getTodayDate()
                        )
                        editor.apply()
                    }
                }  else {

                    fragment.showNoBonusOffers()

                }
            }

            is BonusOfferNavigation.BonusListNullOrEmpty -> {
                // The spinner is hidden here as well as in the else path's helper, so the empty
                // state is not covered by the loader.
                fragment.binding.includeProgressBar.progressBar.visibility = View.GONE
                fragment.showNoBonusOffers()
            }

            is BonusOfferNavigation.Failed -> {
                fragment.binding.includeProgressBar.progressBar.visibility = View.GONE
                // A failure only logs at debug level. No error view is shown, and the list keeps
                // whatever it showed before.
                Timber.d(type.message)
            }
        }
    }
}
