/*
 * Click handler that hides a bottom sheet and clears the background of the binding's
 * noSpecialOffersRoot. Both mode branches run the same steps, so mode does not change the result.
 */
package app.specialoffers

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.databinding.LayoutSpacialOffersComingSoonBinding

class SpecialOffersClickListener(
    private val bottomSheet: BottomSheetBehavior<*>,
    private val binding: LayoutSpacialOffersComingSoonBinding,
    private val mode: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                binding.noSpecialOffersRoot.apply {
                    bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                    binding.apply {
                        // Inside binding.apply, background resolves through the outer apply to
                        // noSpecialOffersRoot.
                        background = null

                    }
                }
            }
            else -> {
                binding.noSpecialOffersRoot.apply {
                    bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                    binding.apply {
                        background = null
                    }
                }
            }
        }
    }

}
