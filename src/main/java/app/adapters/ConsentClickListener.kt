package app.adapters

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import app.consent.ConsentGroupAdapter
import app.consent.ConsentPurposeFragment
import app.consent.PurposeListFragment
import app.utils.ContextUtils
import app.utils.StringUtils
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.databinding.ItemAisleBinding
import com.welvozo.squishedpea.databinding.ShopItemCollectiosBinding
import com.welvozo.squishedpea.methodselector.OrtecZipUtility
import com.welvozo.squishedpea.shop.data.model.AisleCategoryItem
import com.welvozo.squishedpea.shop.data.model.AisleCollectionsItem
import com.welvozo.squishedpea.shop.view.adapter.CollectionAdapter
import com.welvozo.squishedpea.shop.view.adapter.ShopAdapter
import com.welvozo.squishedpea.timeslot.DropFerryBottomSheetFragment
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorHeaderAdapter
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * One listener type serves several screens; classNo picks the branch in onClick, and each branch
 * casts the four untyped fields to the types it expects, so a mismatched constructor call fails
 * with ClassCastException at click time, not at construction.
 */
class ConsentClickListener : View.OnClickListener {

    val adapter: Any?
    val holder: Any?
    val value: Any?
    val label: Any?
    // selects which click behaviour onClick runs
    val classNo: Int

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
     * Note the swap: the purpose view holder is stored in value and the two strings in label and
     * holder; branch 1 reads them back in that crossed order.
     */
    constructor(adapter: ConsentPurposeFragment,
                value: ConsentPurposeFragment.PurposeViewHolder,
                label: String,
                holder: String){
        this.adapter = adapter
        this.holder = holder
        this.value = value
        this.label = label
        this.classNo = 1
    }


    override fun onClick(v: View?) {

        // Any classNo other than 0 to 5 falls into the time-slot header branch, so that branch
        // also catches unexpected values.
        when(classNo){

            0 ->{
                val adapter1 = adapter as ConsentGroupAdapter
                val data = value as JSONObject
                val label1 = label as String
                val holder1 = holder as ConsentGroupAdapter.GroupViewHolder

                // A JSONException stops the loop part-way, so some subgroups may already have
                // consent applied while the parent group's own consent is skipped.
                try {
                    if (data.has("SubGroups")) {
                        val subGroups = data.getJSONArray("SubGroups")
                        // Read once before the loop so every eligible subgroup gets the same state
                        // as the parent checkbox.
                        val consent = holder1.checkBox.isChecked
                        for (index in 0 until subGroups.length()) {
                            val subGroup = subGroups.getJSONObject(index)
                            val subGroupId = subGroup.getString("CustomGroupId")
                            // Subgroups without HasConsentOptOut, or with it false, keep their
                            // current consent.
                            if (subGroup.optBoolean("HasConsentOptOut", false)) {
                                adapter1.setConsent(consent, subGroupId)
                                adapter1.purposeCallback.updatePurposeConsent(subGroupId, consent)
                            }
                        }
                    }
                    // The parent group is updated after its subgroups, and only when no JSON error
                    // occurred.
                    adapter1.setConsent(holder1.checkBox.isChecked, label1)
                } catch (e: JSONException) {
                    OTLogger.a(
                        Log.ERROR, "OneTrust",
                        "error in setting subgroup consent parent " + e.message
                    )
                }
            }

            1 -> {

                val adapter1 = adapter as ConsentPurposeFragment
                // Crossed on purpose: value holds the view holder, label the map key, holder the
                // stored value, matching the second constructor.
                val holder1 = value as ConsentPurposeFragment.PurposeViewHolder
                val value1 = label as String
                val label1 = holder as String

                val isChecked = holder1.checkBox.isChecked
                // Colors are applied only when both primary and checkbox tint colors are
                // non-empty; Color.parseColor throws IllegalArgumentException on a malformed
                // string.
                adapter1.colorConfig?.let {
                    if (!StringUtils.isNullOrEmpty(it.primaryColor) &&
                        !StringUtils.isNullOrEmpty(it.checkbox.tintColor)
                    ) {
                        val switchOnColor = Color.parseColor(it.primaryColor)
                        val checkBoxColor = Color.parseColor(it.checkbox.tintColor)
                        ContextUtils.setCheckBoxColors(
                            holder1.checkBox,
                            switchOnColor,
                            checkBoxColor
                        )
                    }
                }
                if (isChecked) {
                    val adapterCallback = adapter1.purposeCallback
                    // An already selected key returns early, so neither the map, the callback's
                    // copy nor the log is touched again.
                    if (adapter1.selectedPurposes.containsKey(value1)) return
                    adapter1.selectedPurposes.put(value1, label1)
                    (adapterCallback as PurposeListFragment).selectedPurposes =
                        adapter1.selectedPurposes
                    OTLogger.a(Log.INFO, "OneTrust", "Purposes Added : $value1")
                } else {
                    // Removing an absent key is harmless, but the callback is still reassigned and
                    // the removal still logged.
                    adapter1.selectedPurposes.remove(value1)
                    (adapter1.purposeCallback as PurposeListFragment).selectedPurposes =
                        adapter1.selectedPurposes
                    OTLogger.a(Log.INFO, "OneTrust", "Purposes Removed : $value1")
                }

            }

        }

    }

}
