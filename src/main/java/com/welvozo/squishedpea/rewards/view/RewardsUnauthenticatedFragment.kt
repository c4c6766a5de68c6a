/*
 * Shows the rewards screen for users without a rewards account: an FAQ list built from a string
 * array, several join buttons, a support button and a sign-in link, all leading to other
 * destinations through the navigation graph. Dagger fills the view model factory and remote config
 * in onAttach, which must happen before the lazily created view model is first read in
 * onViewCreated. Two LiveData observers on that view model show or hide the sign-in prompt, and
 * once a signed-in user is known to have a loyalty number they move the user on to the rewards
 * graph.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentRewardsUnauthenticatedBinding
import com.welvozo.squishedpea.rewards.data.UnauthenticatedFAQQuestions
import com.welvozo.squishedpea.rewards.view.adapter.RewardsUnauthenticatedFAQAdapter
import com.welvozo.squishedpea.rewards.viewmodel.RewardLandingViewModel
import com.welvozo.squishedpea.utils.LogUtil
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class RewardsUnauthenticatedFragment
    : BaseFragment<FragmentRewardsUnauthenticatedBinding>(
    FragmentRewardsUnauthenticatedBinding::inflate
) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    // Scoped to this fragment through the owner producer; the factory lambda runs only on first
    // access, so viewModelFactory has to be injected by then, which onAttach guarantees.
    val landingViewModel: RewardLandingViewModel by viewModels(
        { this },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var remoteConfig: RemoteConfig

    companion object {
        /**
         * Index handed to RewardsUnauthenticatedClickListener by the three join buttons; the
         * support button passes 1 instead.
         */
        const val ZERO_INDEX = 0
    }

    // Injection follows super.onAttach and relies on the application being a MainApplication,
    // otherwise the cast throws.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create().inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen from another one logs the screen
        // name again.
        LogUtil.logScreenName(
            this::class.java,
            getString(R.string.reward_screen_name)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hamburger icon goes to login through a bare action id, without the boolean argument
        // the sign-in link passes.
        binding.imageViewHamburger.setOnClickListener {

                val directions =
                    ActionOnlyNavDirections(R.id.action_unauthenticated_to_login)

                navigateIfCurrentDestination(directions)
        }

        (requireActivity() as MainActivity).bottomNavigation.menu.findItem(R.id.nav_graph_rewards).isChecked =
            true

        // The whole array is passed as one flat list; how UnauthenticatedFAQQuestions groups it
        // into entries is up to that class.
        val faqQuestionAnswerList: List<String> =
            binding.rvFaqQuestion.context.resources.getStringArray(R.array.faq_question_list)
                .toList()

        val unauthenticatedFAQQuestions = UnauthenticatedFAQQuestions(faqQuestionAnswerList)

        val adapter = RewardsUnauthenticatedFAQAdapter(unauthenticatedFAQQuestions)

        // Any toggle reported by the adapter sends the user to account creation.
        adapter.onToggleCallback = {

            navigateIfCurrentDestination(
                ActionOnlyNavDirections(R.id.action_unauthenticated_to_createAccount)
            )
        }

        binding.rvFaqQuestion.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            this.adapter = adapter
        }

        // Each onViewCreated has a fresh binding, so the divider is added once per view and does
        // not pile up.
        binding.rvFaqQuestion.addItemDecoration(
            DividerItemDecoration(binding.rvFaqQuestion.context, DividerItemDecoration.VERTICAL)
        )

        binding.btnJoinToday.setOnClickListener(RewardsUnauthenticatedClickListener(this@RewardsUnauthenticatedFragment,binding,ZERO_INDEX))

            binding.includeRewardsUnauthenticatedIntro.btnJoinTodayTop.setOnClickListener(
                RewardsUnauthenticatedClickListener(this@RewardsUnauthenticatedFragment,binding, ZERO_INDEX)
            )

            binding.includeRewardsUnauthenticatedIntro.btnJoinTodayBottom.setOnClickListener(
                RewardsUnauthenticatedClickListener(this@RewardsUnauthenticatedFragment,binding,ZERO_INDEX)
            )

            // Same listener type as the join buttons, told apart only by the index 1.
            binding.btnContactSupport.setOnClickListener(

                RewardsUnauthenticatedClickListener(this@RewardsUnauthenticatedFragment,binding,1)
            )

            // Unlike the hamburger, this uses the generated directions and passes true to the
            // login action.
            binding.includeRewardsUnauthenticatedIntro.tvSignIn.setOnClickListener {
                val directions =
                    NavGraphDirections.actionUnauthenticatedToLogin(true)
                navigateIfCurrentDestination(directions)
            }

        // Hides the sign-in prompt for a signed-in user and shows it otherwise.
        landingViewModel.isSignedIn.observe(viewLifecycleOwner) { isLogged ->
            if (isLogged) {
                binding.includeRewardsUnauthenticatedIntro.tvAlreadyHaveUser.isGone = true
                binding.includeRewardsUnauthenticatedIntro.tvSignIn.isGone = true
            } else {
                binding.includeRewardsUnauthenticatedIntro.tvAlreadyHaveUser.isVisible = true
                binding.includeRewardsUnauthenticatedIntro.tvSignIn.isVisible = true
            }
        }

        landingViewModel.hasLoyaltyNumber.observe(viewLifecycleOwner) {
            // Reads isSignedIn's current value instead of observing it, so the outcome depends on
            // which LiveData emits first. Traced: signed in with true navigates to the rewards
            // graph; signed in with false hides the prompt; signed in with null does nothing; not
            // signed in, or no value yet, shows the prompt.
            if (landingViewModel.isSignedIn.value == true) {
                if (it == true) {
                    navigateSafely(R.id.nav_graph_rewards, null)
                } else if (it == false) {
                    binding.includeRewardsUnauthenticatedIntro.tvAlreadyHaveUser.isGone = true
                    binding.includeRewardsUnauthenticatedIntro.tvSignIn.isGone = true
                }
            } else {
                binding.includeRewardsUnauthenticatedIntro.tvAlreadyHaveUser.isVisible = true
                binding.includeRewardsUnauthenticatedIntro.tvSignIn.isVisible = true
            }
        }

    }

}
