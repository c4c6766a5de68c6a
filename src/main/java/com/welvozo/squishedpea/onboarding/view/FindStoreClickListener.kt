/*
 * Routes clicks on the find-store screen to one outcome, chosen by the integer passed at
 * construction. The outcomes are asking the fragment for location permission, opening store search
 * with a false argument, going home, or opening the onboarding flow action. Every navigation goes
 * through the fragment's navigateIfCurrentDestination, and only action 5 also records an analytics
 * click.
 */
package com.welvozo.squishedpea.onboarding.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Shared click handler for the find-store screen; [action] selects which button it serves.
 */
class FindStoreClickListener(
    private val fragment: OnboardingFindStoreFragment,
    private val action: Int
) : View.OnClickListener {


    override fun onClick(view: View) {
        // The action values pair up: 0 and 3 both request permission, 1 and 4 both open store
        // search, and 2 and 5 both go home, with 5 also tracking; any value outside 0–5 falls to
        // the onboarding flow action.
        when (action) {
            0 ->
                with(fragment){
                    requestLocationPermission()
                }

            1 ->
                with(fragment){
                    navigateIfCurrentDestination(
                        OnboardingFindStoreFragmentDirections.actionToStoreSearch(false))
                }

            2 ->
                with(fragment) {
                    navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_home))
                }

            3 ->
                with(fragment) {
                    requestLocationPermission()
                }

            4 ->
                with(fragment) {
                    navigateIfCurrentDestination(OnboardingFindStoreFragmentDirections.actionToStoreSearch(false))
                }

            5 ->
                with(fragment) {
                    navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_home))

                    // The tracking below is issued right after the navigation call, with no check
                    // on its result. The skip string becomes the link text, skip_sign_in the link
                    // action and the landing string the site location.
                    val eventName = getString(R.string.skip)
                    val pageName = getString(R.string.skip_sign_in)
                    val pageLocation = getString(R.string.onboarding_find_store_landing)

                    MainActivityAnalyticsHelper.trackClick(
                        linkText = eventName,
                        linkAction = pageName,
                        siteLocation = pageLocation,
                    )
                }

            else ->
                with(fragment) {
                    // Default branch for any unmatched action value, including negatives.
                    navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_onBoardingFlow))
                }
        }
    }
}
