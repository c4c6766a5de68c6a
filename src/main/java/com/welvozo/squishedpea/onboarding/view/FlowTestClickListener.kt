/*
 * Handles the buttons of the onboarding flow test screen by restarting the view model, opening the
 * login graph, re-entering the main graph, or flagging the view model's testUser as new or
 * returning. The flag is written into shared view model state, so it stays set for later reads
 * until another button changes it; each flag change is confirmed with a short toast.
 */
package com.welvozo.squishedpea.onboarding.view

import android.view.View
import android.widget.Toast
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.R

/**
 * Shared click handler for the onboarding flow test screen; [action] selects which button it serves.
 */
class FlowTestClickListener(
    private val fragment: OnboardingFlowTestFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 ->
                with(fragment){
                    fragment.viewModel.restart()
                }
            1 ->
                with(fragment){
                    navigateSafely(R.id.nav_graph_login, null)
                }
            2 ->
                with(fragment) {
                    // The pop to nav_graph, with true passed, runs before nav_graph is navigated
                    // to again, so the navigation starts from the stack the pop leaves.
                    popBackStackTo(R.id.nav_graph, true)
                    navigateSafely(R.id.nav_graph, null)
                }
            3 ->
                with(fragment){
                    viewModel.testUser.isNewUser = true
                    Toast.makeText(requireContext(),"newUser selected",Toast.LENGTH_SHORT).show()
                }
            else ->
                with(fragment) {
                    // Default branch: any action other than 0–3 marks the test user as returning.
                    viewModel.testUser.isNewUser = false
                    Toast.makeText(requireContext(),"return user selected",Toast.LENGTH_SHORT).show()
                }
        }
    }
}
