/*
 * Shows a bottom sheet that states the per-gallon discount given at construction, can show a fuel
 * program section, and turns two phrases of its text into coloured links. onAttach injects the
 * remote config through the rewards component. onCreateDialog applies the frameless style before
 * the dialog is built. onViewCreated then opens the sheet fully expanded and fills the bound
 * views. The binding exists only from onCreateView until onDestroyView, so every binding!! access
 * must stay inside that window. Both links and the close icon hand taps to
 * GasSavingsDetailsClickListener, each built with this fragment and its own index.
 */
package com.welvozo.squishedpea.rewards.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.GasSavingsDetailsDialogBinding
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GasSavingsDetailsBottomSheetDialogFragment(private val amountOffPerGallon: Double, private val showFuelProgram: Boolean) : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Non-null only from onCreateView until onDestroyView; it is cleared there so the fragment
     * does not keep the destroyed view hierarchy.
     */
    private var binding: GasSavingsDetailsDialogBinding? = null

    /**
     * Assigned by the injection in onAttach; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create().inject(
            this
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, because the dialog is built with the
        // style set at that moment.
        setStyle(STYLE_NO_FRAME,R.style.BottomSheetDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GasSavingsDetailsDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behavior is adjusted only when the dialog really is a BottomSheetDialog; otherwise
        // the sheet keeps its default states.
        if (dialog is BottomSheetDialog) {
            val dialog = dialog as BottomSheetDialog
            val behavior = dialog.behavior
            if (behavior != null) {
                // With skipCollapsed, a downward drag from the expanded state goes straight to
                // hidden instead of stopping at the collapsed height.
                behavior.skipCollapsed = true
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        binding!!.layoutFuelProgram.setVisibility(
            if (showFuelProgram) View.VISIBLE else View.GONE
        )
        // amountOffPerGallon is passed unchanged as the single format argument, so the format
        // specifier in the string resource controls rounding and display.
        binding!!.tvDialogOffPerGallon.text = getString(R.string.amount_off_per_gallon_at_your_next_visit, amountOffPerGallon)

        with(binding!!.tvDialogSubtitleParagraphTwo) {
            // makeLinks gets the primary call-to-action colour and a pair of link text and
            // listener; this link uses the lowercased contact-us text with index 0.
            makeLinks(
                    requireActivity().getColor(R.color.cta_primary),
                    Pair(getString(R.string.contact_us).lowercase(), GasSavingsDetailsClickListener(this@GasSavingsDetailsBottomSheetDialogFragment, 0)))

        }
        with(binding!!.tvDialogRewardsProgramSubtitle) {
            // The view-your-balance text is used as is, not lowercased, and is paired with index
            // 1.
            makeLinks(
                requireActivity().getColor(R.color.cta_primary),
                Pair(getString(R.string.view_your_balance), GasSavingsDetailsClickListener(this@GasSavingsDetailsBottomSheetDialogFragment, 1)))
        }


        // The close icon uses the same listener type with index 2.
        binding!!.ivDialogClose.setOnClickListener(GasSavingsDetailsClickListener(this, 2))
    }

}
