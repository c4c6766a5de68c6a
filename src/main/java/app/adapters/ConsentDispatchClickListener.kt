package app.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import consent.sdk.core.ui.preference.list.ConsentGroupAdapter
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery
import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.cart.data.model.dataclass.SubstituteSelectionProductData
import com.welvozo.squishedpea.cart.view.adapter.SubstituteSelectionAdapter
import com.welvozo.squishedpea.home.ui.adapter.HeroBannerAdapter
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.view.adapter.BmsmDetailProductAdapter
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarColorAdapter
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarColorData
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarTypeAdapter
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarTypeData
import com.welvozo.squishedpea.listing.view.adapter.ProductOutOfStockAdapter
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.rewards.view.adapter.LoyaltyOffersAdapter
import com.welvozo.squishedpea.rewards.view.adapter.SavingsHistoryPeriodAdapter
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdsDetailsQualifyingAdapter
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.store.view.adapter.DeliveryStoreSearchAdapter
import org.json.JSONObject

// Click handler shared by several adapters; [kind] selects which one owns the click.
class ConsentDispatchClickListener(
    val position: Int,
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : View.OnClickListener {
    /**
     * Secondary constructor takes the adapter first and the kind last, reordering arguments into
     * the primary one; the adapter becomes [owner].
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        payload: Any,
        kind: Int,
    ) : this(position, kind, adapter, payload)

    /**
     * Each branch casts [owner] and [payload] unchecked, so a kind paired with the wrong types
     * throws ClassCastException at click time, not at construction.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = owner as ConsentGroupAdapter
                val consentData = payload as JSONObject
                // Skips showing when the details dialog is already attached, so a double tap
                // cannot add the same fragment twice and crash the fragment manager.
                if (!adapter.detailsFragment.isAdded) {
                    val bundle = Bundle()
                    bundle.putString("SUBGROUP_ARRAY", consentData.toString())
                    // The parent position is stored only for groups that have sub-groups; for a
                    // leaf group the argument is left unset.
                    if (consentData.has("SubGroups")) {
                        bundle.putInt("PARENT_POSITION", position)
                    }
                    bundle.putString("sdkLevelOptOutShow", adapter.preferenceCenterConfig.sdkLevelOptOutShow)
                    adapter.detailsFragment.arguments = bundle
                    // Requires the adapter's context to be a FragmentActivity; any other context
                    // fails the cast.
                    adapter.detailsFragment.show((adapter.context as FragmentActivity).supportFragmentManager, "OT_PC_DETAILS")
                }
            }
        }
    }
}
