/*
 * Shows the confirmation dialog after gas-savings points are redeemed. onViewCreated copies the
 * navigation arguments into fields, then fills in the toolbar title, the balance and the amount,
 * and splits the per-gallon discount into next-visit and second-visit messages. Field injection in
 * onAttach has to run first, because onViewCreated reads siteConfig. The close, done, view-rewards
 * and help taps share one listener class that is keyed by an integer type, and the route taken by
 * done depends on the flow argument.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.FragmentGasSavingsReedeemSuccessBinding
import com.welvozo.squishedpea.listing.view.DispatchingClickListener
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GasSavingsRedeemSuccessFragment : BaseDialogFragment<FragmentGasSavingsReedeemSuccessBinding>(FragmentGasSavingsReedeemSuccessBinding::inflate) {

    companion object {
        const val NO_VALUE = 0
        /**
         * Bolds characters 0 to 20 of the text, so each formatted message must be at least 20
         * characters long, because setSpan rejects a span that ends past the text.
         */
        fun makeBold(text: String): SpannableString {
            val bt = SpannableString(text)
            bt.setSpan(StyleSpan(Typeface.BOLD), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return bt
        }
    }

    /**
     * Built lazily from the fragment's arguments Bundle through
     * GasSavingsRedeemSuccessFragmentArgs.fromBundle on first access.
     */
    val navArgs: GasSavingsRedeemSuccessFragmentArgs by navArgs()

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var siteConfig: SiteConfig

    /**
     * The next three fields are copies of the navigation arguments and are set in onViewCreated.
     * Until then flow stays empty, which would send navigateOnDone to my rewards.
     */
    var balancePoints: Int? = null

    var earnDollar: String? = null

    var flow: String = ""

    /**
     * A flow that contains "rewards", ignoring case, returns to the main screen with an empty
     * signup URL. Any other flow, including an empty one, opens my rewards.
     */
    fun navigateOnDone() {
        if (flow.contains("rewards", true)) {
            navigateIfCurrentDestination(GasSavingsRedeemSuccessFragmentDirections.ActionBackMainScreen(""))
        } else{
            navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_my_rewards))
        }

    }

    // Handles the screen's simple click actions, selected by type
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    class GasSavingsRedeemSuccessClickListener(private val view: GasSavingsRedeemSuccessFragment, private val type: Int) : View.OnClickListener {
        /**
         * Type 0 dismisses the dialog, 1 follows navigateOnDone, 2 opens my rewards and 3 opens
         * the fuel rewards page. Any other type does nothing.
         */
        override fun onClick(v: View?) {
            when (type) {
                0 -> {
                    view.dismiss()
                }
                1 -> {
                    view.navigateOnDone()
                }
                2 -> {
                    view.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_my_rewards))
                }
                3 ->  {
                    view.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.fuel_rewards_page))
                }
            }
        }
    }

    /**
     * The activity's application must be MainApplication or the cast throws. Injecting here fills
     * remoteConfig and siteConfig before the view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component
                .rewardsComponent()
                .create()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.balancePoints = navArgs.balancePoints
        this.earnDollar = navArgs.earnDollar
        this.flow = navArgs.flow

        binding.toolbar.gasSavingsText.text = this.siteConfig.brand.rewardsGasSavingsTitle
        binding.toolbar.closeIcon.setOnClickListener(GasSavingsRedeemSuccessClickListener(this, 0))
        binding.btnDone.setOnClickListener(GasSavingsRedeemSuccessClickListener(this, 1))
        binding.tvPointsAvailable.text = this.balancePoints.toString()

        binding.tvAmount.text = this.earnDollar
        // Drops the first character, such as a currency sign, before parsing. For example, "$2.00"
        // gives 2.0, while the default "0" leaves an empty string that parses to null and falls
        // back to 0.0.
        val earnDollarValue = this.earnDollar?.substring(1)?.toDoubleOrNull() ?: 0.0
        // amounts above 1.5 are split across the next and the second visit
        if (earnDollarValue <= 1.5) {
            val firstOffMessage = getString(R.string.amount_off_per_gallon_at_your_next_visit, earnDollarValue.toDouble())
            binding.tvOffPerGallonAtYourNextVisit.text = makeBold(firstOffMessage)
        } else {
            // For 2.0 the first message shows 1.5 and the second shows 0.5. The second-visit view
            // is made visible only on this branch, so for amounts up to 1.5 its visibility is left
            // unchanged.
            val firstOffMessage = getString(R.string.amount_off_per_gallon_at_your_next_visit, 1.5)
            val secondOffMessage = getString(R.string.amount_off_per_gallon_at_your_second_visit, earnDollarValue.toDouble() - 1.5)
            binding.tvOffPerGallonAtYourNextVisit.text = makeBold(firstOffMessage)
            binding.tvOffPerGallonAtYourSecondVisit.text = makeBold(secondOffMessage)
            binding.tvOffPerGallonAtYourSecondVisit.visibility = View.VISIBLE
        }

        binding.tvFindQualityGasStation.setOnClickListener(
            DispatchingClickListener(
                17,
                binding,
                this
            )
        )
        binding.tvHowDoIApplyMySavings.setOnClickListener(GasSavingsRedeemSuccessClickListener(this, 3))
        binding.tvViewMyRewards.setOnClickListener(GasSavingsRedeemSuccessClickListener(this, 2))
    }
}
