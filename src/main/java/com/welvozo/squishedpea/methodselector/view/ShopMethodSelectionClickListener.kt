/*
 * Dismisses the shop method selection sheet on any click, chosen by an integer action code; codes
 * 1 and 2 also launch the Fltg app afterwards.
 */
package com.welvozo.squishedpea.methodselector.view

import android.view.View
import com.welvozo.squishedpea.utils.Utility

class ShopMethodSelectionClickListener(
    private val dialogFragment: ShopMethodSelectionBottomSheetDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialogFragment.dismiss()
            }
            1 -> {
                dialogFragment.dismiss()
                // The fragment's tag is passed as the flow, and a null tag gives an empty flow;
                // code 2 takes this same path.
                with(Utility) { dialogFragment.requireActivity().launchFltgApp(flow = dialogFragment.tag ?: "") }
            }
            2 -> {
                dialogFragment.dismiss()
                with(Utility) { dialogFragment.requireActivity().launchFltgApp(flow = dialogFragment.tag ?: "") }
            }
            else -> {
                dialogFragment.dismiss()
            }
        }
    }
}
