package app.adapters

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.cart.UndoCart
import com.welvozo.squishedpea.cart.view.CartFragment
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.databinding.ItemPdpSponsoredProductBinding
import com.welvozo.squishedpea.databinding.ItemPortraitWeeklyAdTileBinding
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.view.adapter.ProductOutOfStockAdapter
import com.welvozo.squishedpea.listing.view.adapter.ProductTypeAdapter
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.view.adapter.CouponListHorizontalAdapter
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.save.view.adapter.CouponsListVerticalAdapter
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdItemsAdapter
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.R
import app.dispatch.ToStringHelper
import app.dispatch.consent.sdk.core.preferences.model.ConsentCategory
import app.dispatch.consent.sdk.core.preferences.adapter.ConsentPreferencesAdapter
import app.dispatch.consent.sdk.core.preferences.adapter.OtpcDetailsAdapter
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * One click listener shared by many adapters: type picks the branch, and value, extra and thisRef
 * are cast per branch. A mismatched type and argument set throws ClassCastException at click time,
 * not at construction.
 */
class ConsentAdapterClickListener : View.OnClickListener {

    val type: Int
    val extra: Any?
    val value: Any?
    val position: Int
    val thisRef : Any?


    constructor(value: Any?, extra: Any?, position: Int, thisRef : Any?, type: Int) {
        this.type = type
        this.value = value
        this.extra = extra
        this.thisRef = thisRef
        this.position = position
    }

    /**
     * Same fields as the first constructor, with thisRef and position swapped in the parameter
     * order so either call order compiles.
     */
    constructor(value: Any?, extra: Any?, thisRef : Any?, position: Int, type: Int) {
        this.type = type
        this.value = value
        this.extra = extra
        this.thisRef = thisRef
        this.position = position
    }

    override fun onClick(v: View?) {
        when (type) {
            // Type 0: value is the adapter, extra the parent JSON, thisRef the view holder. Only
            // JSONException is caught and logged; a missing "Parent" key or an out-of-range group
            // index lands there.
            0 -> {
                val adapter = value as OtpcDetailsAdapter
                val parent = extra as JSONObject
                val viewHolder = thisRef as OtpcDetailsAdapter.ViewHolder
                try {
                    adapter.updateParentStatus(
                        parent.getString("Parent"), adapter.group.getJSONObject(
                            position
                        ).optString("CustomGroupId", ""),
                        viewHolder.toggle.isChecked,
                        true
                    )
                } catch (e: JSONException) {
                    ToStringHelper.logException(e, StringBuilder("Error while updating parent status "), 6, "OTPCDetailsAdapter")
                }
            }
            // Type 1: the toggle's new checked state is saved first, then the UI and the in-memory
            // category status at position follow it.
            1 -> (value as ConsentPreferencesAdapter).apply {
                val consentCategory = extra as ConsentCategory
                val viewHolder = thisRef as ConsentPreferencesAdapter.ViewHolder

                consentRepository.saveConsent(consentCategory.id, viewHolder.toggle.isChecked)
                val toggle = viewHolder.toggle
                if (toggle.isChecked) {
                    activateToggle(toggle)
                    categories[position].status = "ACTIVE"
                    updateCategory(viewHolder, consentCategory, true)
                } else {
                    // Turning a category off also marks every item in its groups and subgroups as
                    // OPT_OUT; turning it on leaves item statuses unchanged.
                    deactivateToggle(toggle)
                    categories[position].status = "OPT_OUT"
                    updateCategory(viewHolder, consentCategory, false)
                    for (i in 0 until consentCategory.groups.size) {
                        for (j in 0 until consentCategory.groups[i].items.size) {
                            consentCategory.groups[i].items[j].status = "OPT_OUT"
                        }
                    }

                    for (i in 0 until consentCategory.subgroups.size) {
                        for (j in 0 until consentCategory.subgroups[i].items.size) {
                            consentCategory.subgroups[i].items[j].status = "OPT_OUT"
                        }
                    }
                }
            }

        }
    }
}
