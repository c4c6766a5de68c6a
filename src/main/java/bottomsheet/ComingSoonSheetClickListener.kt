package bottomsheet

import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.databinding.LayoutSpacialOffersComingSoonBinding

/**
 * Closes the special offers coming-soon sheet: action 0 is its close icon, 1 its "got it" button.
 */
class ComingSoonSheetClickListener(
    private val behavior: BottomSheetBehavior<*>,
    private val binding: LayoutSpacialOffersComingSoonBinding,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.coordinatorLayout.isVisible = false
    }
}
