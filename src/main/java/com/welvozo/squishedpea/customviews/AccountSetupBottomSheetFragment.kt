/*
 * Shows a bottom sheet that prompts the user to finish account setup. Its title depends on the
 * service type, and its description has a second string resource styled in bold inside it. The
 * service type comes from the constructor, or from the user's saved preference when none was
 * given. The view binding lives between onCreateView and onDestroyView and is read in
 * onViewCreated. onStart opens the sheet fully expanded. Both controls get an
 * AccountSetupClickListener that holds this fragment and an index telling the two apart.
 */
package com.welvozo.squishedpea.customviews

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.databinding.BottomsheetFinishAccountSetupBinding
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.createTypefaceSpan
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class AccountSetupBottomSheetFragment(
    val user: User,
    var serviceType: ServiceType?
) : BottomSheetDialogFragment() {

    /**
     * Public and nullable. It is non-null only between view creation and onDestroyView.
     */
    var binding: BottomsheetFinishAccountSetupBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = BottomsheetFinishAccountSetupBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null serviceType falls back to the user's stored service preference. Because the
        // result is written back into the field, later reads see the resolved type.
        if (serviceType == null) {
            serviceType = user.servicePreference.type
        }
        // If serviceType is still null after the fallback, ordinal is null and the title is set to
        // an empty string. The same happens for any ordinal above 2.
        binding!!.apply {
            // Branches follow the declaration order of ServiceType
            tvBottomSheetTitle.text = when (serviceType?.ordinal) {
                0 -> {
                    getString(R.string.ready_to_shop)
                }

                1 -> {
                    getString(R.string.ready_to_shop_delivery)
                }

                2 -> {
                    getString(R.string.ready_to_shop_pickup)
                }

                else -> {
                    ""
                }
            }

            tvBottomSheetDescription.apply {

                // Bold typeface built from the bundled Roboto bold font. On API 28 and higher the
                // whole typeface is used; below that, only its style flag is.
                val typeFaceBold = Typeface.create(
                    ResourcesCompat.getFont(context, R.font.roboto_bold),
                    Typeface.BOLD
                )

                val finishAccountTxt = getString(R.string.finish_account_setup_description)
                val foodLionToGo = getString(R.string.food_lion_to_go)
                // The builder starts as a copy of the plain description. Utility.applySpan
                // receives the plain text, the text to find in it, a span and this builder, and
                // the builder is then set as the view's text.
                val stylableString = SpannableStringBuilder(finishAccountTxt)
                // On API 28 and higher, the span comes from createTypefaceSpan with the bold
                // typeface. Older versions get a StyleSpan that carries only the BOLD flag, so
                // there the bold weight is applied to the view's current font family.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Utility.applySpan(
                        finishAccountTxt,
                        foodLionToGo,
                        createTypefaceSpan(typeFaceBold),
                        stylableString
                    )
                } else {
                    Utility.applySpan(
                        finishAccountTxt,
                        foodLionToGo,
                        StyleSpan(typeFaceBold.style),
                        stylableString
                    )
                }
                text = stylableString
            }

            // Index 0 goes to the finish-setup button and index 1 to the close icon.
            btnFinishAccountSetup.setOnClickListener(
                AccountSetupClickListener(this@AccountSetupBottomSheetFragment, 0))
            ivCloseBottomSheet.setOnClickListener(
                AccountSetupClickListener(this@AccountSetupBottomSheetFragment, 1)
            )
        }
    }

    companion object
}
