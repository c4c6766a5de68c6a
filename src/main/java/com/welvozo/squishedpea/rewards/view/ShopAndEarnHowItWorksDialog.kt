/*
 * Shows a dialog that explains the shop & earn program. onAttach injects remoteConfig through the
 * rewards component, and onViewCreated relies on that having happened. onViewCreated wires the
 * toolbar close icon, the done and support buttons, a tappable "your rewards" phrase inside the
 * donations text, and a list of FAQ entries. Taps on FAQ entries are routed by position: the first
 * opens an account-creation deep link and the second opens an external site. Each of these taps
 * also records an analytics event through MainActivityAnalyticsHelper.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.ShopAndEarnHowItWorksDialogBinding
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * A [ShopAndEarnHowItWorksDialog] that in which users can view details about how the shop & earn program works.
 *
 */
@ExperimentalCoroutinesApi
class ShopAndEarnHowItWorksDialog :
    BaseDialogFragment<ShopAndEarnHowItWorksDialogBinding>(ShopAndEarnHowItWorksDialogBinding::inflate) {

    companion object {
        /**
         * Adapter position of the first FAQ entry; the question click handler checks this value
         * and the one after it.
         */
        const val INITIAL_POSITION = 0
    }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application as MainApplication
        // Injection has to run here, before onViewCreated, because setUpListeners reads
        // remoteConfig. The cast requires the host activity's application to be a MainApplication.
        application.component.rewardsComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeToolbar.closeIcon.setOnClickListener { dismiss() }
        binding.includeToolbar.titleText.text = getString(R.string.reward_how_it_work_page_title)
        setUpListeners()
        setUpQuestions()
    }

    /**
     * This method sets the click listeners of the buttons and the clickable span on the donate text.
     */
    private fun setUpListeners() {
        binding.btnHowItWorkDone.setOnClickListener { dismiss() }

        binding.btnHowItWorksCustomerSupport.setOnClickListener {
            // The support page address comes from remote config rather than a fixed string, and
            // the click is tracked after the browser is opened.
            Utility.openInBrowser(requireContext(), remoteConfig.customerSupportUrl)
            MainActivityAnalyticsHelper.trackClick(
                linkText = getString(R.string.shop_and_earn_tab_how_it_works),
                linkAction = getString(
                    R.string.shop_and_earn_customer_support
                ), siteLocation = getString(R.string.shop_and_earn_tab_how_it_works)
            )
        }

        val donateText = getString(
            R.string.shop_and_earn_rewards_donate
        )
        val sb = SpannableString.valueOf(donateText)
        val youRewards = getString(R.string.shop_and_earn_your_rewards)
        // The span covers the first occurrence of the your-rewards phrase in the donate text. For
        // example, if the phrase starts at index 10 and is 12 characters long, the span runs from
        // 10 to 22 with the end excluded.
        val startIndex = sb.indexOf(youRewards)
        val endIndex = startIndex + youRewards.length

        // the span is drawn with the context of the text view that holds it
        val donationsTitle = binding.tvHowItWorkDonationsTitle
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_rewards_CardFragment))
                MainActivityAnalyticsHelper.trackClick(
                    linkText = getString(R.string.shop_and_earn_your_rewards),
                    linkAction = getString(
                        R.string.go_to_your_rewards
                    ),
                    siteLocation = getString(R.string.shop_and_earn_tab_how_it_works)
                )
            }

            // super is not called, so ClickableSpan's default link color and underline are not
            // applied. The phrase is drawn in the primary CTA color with a bold medium font
            // instead.
            override fun updateDrawState(drawState: TextPaint) {
                // Colors and fonts are resolved with the text view's context, because the span
                // only holds that view through the captured reference.
                drawState.color = ContextCompat.getColor(
                    donationsTitle.context,
                    R.color.cta_primary
                )
                drawState.isFakeBoldText = true
                drawState.typeface = Typeface.create(
                    ResourcesCompat.getFont(
                        donationsTitle.context, R.font.roboto_medium
                    ), Typeface.BOLD
                )
            }
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase outside the
        // clickable range.
        sb.setSpan(clickSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        donationsTitle.run {
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // so the phrase would not respond to taps.
            movementMethod =
                LinkMovementMethod.getInstance()
            text = sb
        }
    }

    /**
     * This method sets up the adapter for the questions recyclerview.
     */
    private fun setUpQuestions() {
        val questions = binding.rvQuestions
        val questionsTitle =
            questions.context.resources.getStringArray(R.array.shop_and_earn_faq_questions)
        val questionsDescriptions =
            questions.context.resources.getStringArray(R.array.shop_and_earn_faq_answers)
        // zip pairs each question with the answer at the same index and stops at the shorter
        // array, so any extra question or answer is dropped.
        val questionsList = ArrayList<Pair<CharSequence, Any>>(questionsTitle.zip(questionsDescriptions))

        with(questions) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                )
            )
            adapter = HowItWorksQuestionsAdapter(questionsList) {
                // The lambda receives the tapped position. Positions other than 0 and 1 fall
                // through the when and do nothing.
                when {
                    it == INITIAL_POSITION -> {
                        val deepLinkUri =
                            Uri.Builder().scheme("app")
                                .authority("CreateAccountFragment").build()
                        navigateToDeepLink(deepLinkUri)
                        MainActivityAnalyticsHelper.trackClick(
                            linkText = getString(R.string.txt_create_an_account),
                            linkAction = getString(
                                R.string.txt_create_an_account
                            ).lowercase(),
                            siteLocation = getString(R.string.shop_and_earn_tab_how_it_works)
                        )
                    }

                    it == INITIAL_POSITION + 1 -> {
                        // The same fixed address is reported as both the link text and the link
                        // URL.
                        Utility.openInBrowser(requireContext(), "https://grocer.example/")
                        MainActivityAnalyticsHelper.trackNavigation(
                            linkText = "https://grocer.example/",
                            linkURL = "https://grocer.example/",
                            siteLocation = getString(R.string.shop_and_earn_tab_how_it_works)
                        )
                    }
                }
            }
        }
    }
}
