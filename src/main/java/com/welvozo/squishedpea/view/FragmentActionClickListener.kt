/*
 * Routes a click to one of three fragment actions by actionId, casting the held fragment to the
 * type that action needs, so a mismatched pair throws ClassCastException. 0 opens the store
 * listing, 1 starts MainActivity, and any other value dismisses a bottom sheet.
 */
package com.welvozo.squishedpea.view

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.welvozo.squishedpea.utils.Utility

class FragmentActionClickListener(
    private val fragment: Fragment,
    private val actionId: Int
) : View.OnClickListener {

    /**
     * Functional:
     *
     * Handles the click for the fragment selected by actionId.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                fragment as AppInitFragment

                // Skipped when the fragment is detached and has no context.
                fragment.context?.also {
                    Utility.openPlayStore(it, fragment.remoteConfig.appStoreAppLink)
                }
            }
            1 -> {
                fragment as GlobalErrorFragment

                val intent = Intent(fragment.activity, MainActivity::class.java)

                fragment.startActivity(intent)
            }
            else -> {
                fragment as TitleAndContentBottomSheetFragment

                fragment.dismiss()
            }
        }
    }
}
