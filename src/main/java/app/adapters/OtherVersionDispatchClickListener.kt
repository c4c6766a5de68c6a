package app.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
class OtherVersionDispatchClickListener(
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
            10 -> {
                val adapter = owner as CouponProductAdapter
                val item = payload as ProductListViewModel.DataItem.ProductItem
                adapter.onProductClick?.invoke(item.product.productId, position)
            }
            6 -> {
                val adapter = owner as ProductOutOfStockAdapter
                val item = payload as ProductListViewModel.DataItem.ProductItem
                adapter.onProductClick?.invoke(item.product.productId, position)
            }
            3 -> {
                val adapter = owner as BmsmDetailProductAdapter
                val item = payload as ProductListViewModel.DataItem.ProductItem
                adapter.onProductClick?.invoke(item.product.productId, position)
            }
            11 -> {
                val adapter = owner as WeeklyAdsDetailsQualifyingAdapter
                val item = payload as ProductListViewModel.DataItem.ProductItem
                adapter.onProductClick?.invoke(item.product.productId, position)
            }
            7 -> {
                val adapter = owner as SponsoredProductAdapter
                val data = payload as ProductSponsoredData
                adapter.onProductImageClick?.invoke(data.product.productId, position)
            }
            9 -> {
                val adapter = owner as SavingsHistoryPeriodAdapter
                val item = payload as String
                // The selection is recorded before the callback runs, so the callback already sees
                // the new position; the full refresh then redraws the old and new highlights.
                adapter.selectedPosition = position
                adapter.onItemClick?.invoke(item)
                adapter.notifyDataSetChanged()
            }
            5 -> {
                // For kinds 5, 4 and 1 the roles are swapped: [owner] holds the row data and
                // [payload] holds the adapter.
                val item = owner as FlyBuyCarTypeData
                val adapter = payload as FlyBuyCarTypeAdapter
                val carType = item.carType
                // Clicking the already-selected type does nothing. With no selection, selected is
                // null and any click proceeds.
                adapter.currentList.firstOrNull { it.isSelected }.let { selected ->
                    if (carType != selected?.carType) {
                        // Clears every selected row rather than just the first, so a list that
                        // somehow holds several selections ends with exactly one.
                        adapter.currentList.withIndex()
                            .filter { (_, value) -> value.isSelected }
                            .forEach { (oldPosition, value) ->
                                value.isSelected = false
                                adapter.notifyItemChanged(oldPosition)
                            }

                        // getOrNull tolerates a stale position after the list shrank; the callback
                        // still fires with [item] even if no row was marked.
                        adapter.currentList.getOrNull(position)?.apply {
                            isSelected = true
                        }
                        adapter.onCarTypeSelected?.invoke(item)
                        adapter.notifyItemChanged(position)
                    }
                }
            }

            4 -> {
                val item = owner as FlyBuyCarColorData
                val adapter = payload as FlyBuyCarColorAdapter
                val colorName = item.colorName
                // Same single-selection rule as kind 5, keyed on colorName instead of carType.
                adapter.currentList.firstOrNull { it.selected }.let { selected ->
                    if (colorName != selected?.colorName) {
                        adapter.currentList.withIndex()
                            .filter { (_, value) -> value.selected }
                            .forEach { (oldPosition, value) ->
                                value.selected = false
                                adapter.notifyItemChanged(oldPosition)
                            }

                        adapter.currentList.getOrNull(position)?.apply {
                            this.selected = true
                        }

                        adapter.onColorSelected?.invoke(item)
                        adapter.notifyItemChanged(position)
                    }
                }
            }

            1 -> {
                val item = owner as SubstituteSelectionProductData
                val adapter = payload as SubstituteSelectionAdapter
                val selectedId = item.prodId
                adapter.currentList.firstOrNull { it.isSelected }.let { selected ->
                    if (selectedId != selected?.prodId) {
                        // Unlike kinds 5 and 4, old selections are not cleared here; clearing the
                        // previous choice is left to this callback, which runs before the new row
                        // is marked.
                        adapter.onSubstituteSelected?.invoke(position)
                        adapter.currentList.getOrNull(position)?.apply {
                            isSelected = true
                        }
                        adapter.onCheckedChanged?.invoke(item, position)
                        adapter.notifyItemChanged(position)
                    }
                }
            }

            8 -> {
                val adapter = owner as LoyaltyOffersAdapter
                val item = payload as GetBonusOffersListQuery.LoyaltyOffersV2
                adapter.onItemClickListener?.invoke(item, position)
            }

            2 -> {
                val adapter = owner as HeroBannerAdapter
                val banner = payload as GetCMSContentInHomePageQuery.HomePageCarousel
                adapter.onItemClickListener?.invoke(banner, position)
            }

            else -> {
                // Default branch covers every kind not listed above, including unknown values, so
                // a wrong kind surfaces as a cast failure here.
                val adapter = owner as DeliveryStoreSearchAdapter
                val item = payload as GetServiceLocationsQuery.Location
                val previousPosition = adapter.selectedPosition
                // Redraws only when the selection moved, refreshing both the old and new rows; the
                // callback below still fires on a repeat click.
                if (previousPosition != position) {
                    adapter.selectedPosition = position
                    adapter.notifyItemChanged(previousPosition)
                    adapter.notifyItemChanged(position)
                }
                // Rows without a location update the highlight but send no callback.
                item.location?.let { location ->
                    adapter.onItemClick?.invoke(true, location)
                }
            }
        }
    }
}
