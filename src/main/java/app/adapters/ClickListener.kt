/*
 * Holds four untyped values and a selector, and onClick picks its behaviour by that selector. Only
 * selector 2 does anything: it casts the values back to a fragment and three strings, opens that
 * fragment's email editor, then reports the click to analytics.
 */
package app.adapters

import android.view.View
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.account.view.UserInformationAndSettingsFragment
import com.welvozo.squishedpea.R

class ClickListener : View.OnClickListener {

    /**
     * Types depend on classNo; for 2, adapter must be the fragment and the rest strings.
     */
    val adapter: Any?
    val holder: Any?
    val value: Any?
    val label: Any?
    // selects which click behaviour onClick runs
    val classNo: Int

    /**
     * With classNo other than 2, clicks do nothing; with 2, mismatched types fail in onClick.
     */
    constructor(
        adapter: Any?,
        value: Any?,
        holder: Any?,
        label: Any?,
        classNo: Int
    ){
        this.adapter = adapter
        this.holder = holder
        this.value = value
        this.label = label
        this.classNo = classNo
    }


    /**
     * Takes label before value, unlike the general constructor, and fixes the selector at 2.
     */
    constructor(adapter: UserInformationAndSettingsFragment,
                label: String,
                value: String,
                holder: String){
        this.adapter = adapter
        this.holder = holder
        this.value = value
        this.label = label
        this.classNo= 2
    }

    override fun onClick(v: View?) {

        when(classNo){

            2 -> {

                val adapter1 = adapter as UserInformationAndSettingsFragment
                val label1 = label as String
                val holder1 = holder as String
                val value1 = value as String

                // The primary address is edited only when the clicked view is its edit link; v must
                // be non-null or this throws.
                adapter1.navigateToEditEmail(
                    isPasswordUpdate = false,
                    isPrimaryEmail = v!!.id == adapter1.binding.tvPrimaryEmailEdit.id
                )

                // Runs after navigation, so a throw there skips tracking.
                MyAccountAnalyticsHelper.trackClickEvents(
                    label1,
                    value1,
                    adapter1.getString(R.string.screen_name_user_information_settings),
                    holder1,
                    adapter1.getString(R.string.analytics_account),
                )

            }

        }

    }

}
