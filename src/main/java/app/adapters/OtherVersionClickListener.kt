package app.adapters

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.account.MyAccountAnalyticsHelper
import com.welvozo.squishedpea.databinding.FragmentUserInformationAndSettingsBinding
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
class OtherVersionClickListener : View.OnClickListener {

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


    override fun onClick(v: View?) {

        // Any classNo other than 0 to 5 falls into the time-slot header branch, so that branch
        // also catches unexpected values.
        when(classNo){

            3->{
                val adapter1 = adapter as FragmentManager
                // The sheet's simple-mode flag comes from the zip held in label; value must be a
                // Context for the string lookups below.
                val holder1 = holder as OrtecZipUtility
                val value1 = label as String
                val value2 = value as Context

                val timeSlotSelectorFragment = DropFerryBottomSheetFragment().apply {
                    val args = Bundle()

                    args.putBoolean(
                        "ortecBottomSheetMethodSelector",
                        false,
                    )
                    args.putBoolean(
                        "ortecsimplebottomsheet",
                        holder1.isSimpleOrtecZip(value1),
                    )
                    arguments = args
                }
                // Shown before analytics, so the sheet opens even if tracking fails.
                timeSlotSelectorFragment.show(adapter1, "TimeSlotSelectorFragment")

                MainActivityAnalyticsHelper.trackClick(
                    label = value2.getString(R.string.island_dock_tooltip_analytics),
                    action = value2.getString(R.string.open_island_dock_pickup_tooltip_analytics),
                    screenName = value2.getString(R.string.select_pick_up_time),
                    subCategory = value2.getString(R.string.how_ferry_orders_work_analytics),
                )

            }

            4->{
                val adapter1 = adapter as CollectionAdapter
                val value1 = value as AisleCollectionsItem
                val holder1 = holder as ShopItemCollectiosBinding
                val label1 = label as CollectionAdapter.CollectionViewHolder

                // A null onItemSelected skips navigation, but the click is still tracked.
                adapter1.onItemSelected?.invoke(value1)

                MainActivityAnalyticsHelper.trackClick(
                    label = holder1.itemTitle.text.nullSafeString(),
                    action = holder1.root.context.getString(R.string.click)+" "+holder1.itemTitle.text.nullSafeString(),
                    screenName = label1.binding.root.context.getString(R.string.shop_tab),
                    category = label1.binding.root.context.getString(R.string.collections),
                    subCategory = holder1.itemTitle.text.nullSafeString(),
                )

            }

            5->{

                val adapter1 = adapter as ShopAdapter
                val value1 = value as AisleCategoryItem
                val holder1 = holder as ItemAisleBinding
                val label1 = label as ShopAdapter.CategoryViewHolder

                // As with collections, a missing callback still records the analytics click.
                adapter1.onCategorySelected?.invoke(value1)

                MainActivityAnalyticsHelper.trackClick(
                    label = holder1.aisleText.text.nullSafeString(),
                    action = holder1.root.context.getString(R.string.click)+" "+holder1.aisleText.text.nullSafeString(),
                    screenName = label1.binding.root.context.getString(R.string.shop),
                )


            }

            else->{
                // Fields are read crossed: adapter holds the header whose selection state is
                // checked, label holds the header whose date is reported, and value carries a
                // shared counter.
                val value1 = adapter as GetTimeSlotsQuery.Header
                val adapter1 = holder as TimeSlotSelectorHeaderAdapter
                val label1 = label as GetTimeSlotsQuery.Header
                val value2 = value as Ref.IntRef

                // Tapping an already selected header, or any header while the counter is zero or
                // negative, clears the selection instead of selecting; for example a counter of 0
                // always clears.
                if (value1.selected == true || value2.element <= 0) {
                    adapter1.onSelectionCleared?.invoke()
                } else {
                    adapter1.onHeaderSelected?.invoke(label1.date)
                }

            }

        }

    }

}
