/*
 * Routes a click on a filter screen: mode 0 calls dismissFilter, and any other mode shows the
 * owner's otSdkListFilterFragment through the activity's fragment manager.
 */
package app.ui

import android.view.View
import consent.sdk.internal.core.ui.fragments.OtSdkFilterFragment

class FilterDialogClickListener(val owner: OtSdkFilterFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {
            0 -> run {
                owner.dismissFilter()
            }
            else -> run {
                val handler = owner.otSdkListFilterFragment
                // The isAdded check keeps a repeated click from showing the same fragment again
                // while it is attached.
                if (!handler.isAdded) handler.show(
                    (owner).requireActivity().supportFragmentManager,
                    "OT_SDK_FILTER"
                )
            }
        }
    }
}
