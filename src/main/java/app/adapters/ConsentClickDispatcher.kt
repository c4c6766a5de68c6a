package app.adapters

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import consent.sdk.core.ui.preferences.adapter.TopicItem
import consent.sdk.core.ui.preferences.adapter.PurposeItem
import consent.sdk.core.ui.preferences.fragment.OtCloseableBottomSheet
import com.welvozo.squishedpea.GetCMSContentInHomePageQuery
import com.welvozo.squishedpea.GetCouponsFacetsQuery
import com.welvozo.squishedpea.GetOrderSummaryQuery
import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment
import com.welvozo.squishedpea.cart.view.adapter.CartAdapter
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.cart.view.adapter.CartTotalsRecyclerAdapter
import com.welvozo.squishedpea.databinding.CardProductOutStockDetailsBinding
import com.welvozo.squishedpea.databinding.CardWeeklyAdDetailsInfoBinding
import com.welvozo.squishedpea.databinding.CarouselHeroBannerBinding
import com.welvozo.squishedpea.databinding.CartListItemsBinding
import com.welvozo.squishedpea.databinding.FragmentPaymentCardInformationBinding
import com.welvozo.squishedpea.databinding.FragmentProductSortFilterConfigurationBinding
import com.welvozo.squishedpea.databinding.ItemFilterCategoryBinding
import com.welvozo.squishedpea.databinding.LayoutProductSortByBinding
import com.welvozo.squishedpea.home.ui.HomeFragment
import com.welvozo.squishedpea.home.ui.ProgressTimer
import com.welvozo.squishedpea.home.ui.adapter.CmsLargeTileAdapter
import com.welvozo.squishedpea.home.ui.adapter.WeeklyAdAdapter
import com.welvozo.squishedpea.listing.data.model.CouponBindData
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.view.ProductOutOfStockFragment
import com.welvozo.squishedpea.listing.view.SortFilterConfigurationFragment
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import com.welvozo.squishedpea.payment.view.PaymentCardInformationFragment
import com.welvozo.squishedpea.save.data.model.Categories
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.view.WeeklyAdDetailFragment
import com.welvozo.squishedpea.save.view.adapter.FacetsCouponAdapter
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdsClipCouponAdapter
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdsFilterAdapter
import com.welvozo.squishedpea.type.SummaryItemType
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/**
 * Click listener shared by several screens; [caseId] selects the handler and
 * the three captured objects carry its state.
 */
class ConsentClickDispatcher(
    val caseId: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?
) : View.OnClickListener {
    /**
     * Every branch casts primary, secondary and tertiary to fixed types with unchecked "as" casts,
     * so constructing this listener with objects that do not match caseId throws
     * ClassCastException on the first click, not at construction time.
     */
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                val data = primary as PurposeItem
                val bottomSheet = secondary as OtCloseableBottomSheet
                val holder = tertiary as PurposeItem.Holder
                // Skipping when the sheet is already added keeps a fast double tap from calling
                // show() twice on the same fragment instance, which the fragment manager rejects.
                if (!bottomSheet.isAdded) {
                    val extras = Bundle().apply {
                        putParcelableArrayList("CUSTOM_PREF_ARRAY", data.customPrefArray)
                        putString("ITEM_LABEL", data.label)
                        putString("ITEM_DESC", data.description)
                        // adapterPosition is read at click time, not bind time, so the position
                        // passed to the sheet reflects any items moved or removed since the row
                        // was bound.
                        putInt("ITEM_POSITION", holder.adapterPosition)
                        putString("DESC_TEXT_COLOR", data.descTextColor)
                        // This branch passes null for the title color, whereas the topic branch
                        // below reuses its text color for both title and description.
                        putString("TITLE_TEXT_COLOR", null)
                        putBoolean("PURPOSE_TOGGLE_STATE", data.toggleState)
                    }
                    bottomSheet.arguments = extras
                    bottomSheet.title = data.title
                    bottomSheet.showToggle = data.showToggle
                    // The two consent branches show the sheet under different tags, so a purpose
                    // sheet and a topic sheet are tracked as separate fragments by the manager.
                    bottomSheet.show((data.activity as FragmentActivity).supportFragmentManager, "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG")
                }
            }

            1 -> {
                val data = primary as TopicItem
                val bottomSheet = secondary as OtCloseableBottomSheet
                val holder = tertiary as TopicItem.Holder
                if (!bottomSheet.isAdded) {
                    val extras = Bundle().apply {
                        putParcelableArrayList("TOPIC_PREF_ARRAY", data.topicPrefArray)
                        putString("ITEM_LABEL", data.label)
                        putString("ITEM_DESC", data.description)
                        putInt("ITEM_POSITION", holder.adapterPosition)
                        putString("DESC_TEXT_COLOR", data.textColor)
                        putString("TITLE_TEXT_COLOR", data.textColor)
                        putBoolean("PURPOSE_TOGGLE_STATE", data.toggleState)
                    }
                    bottomSheet.arguments = extras
                    bottomSheet.title = data.title
                    bottomSheet.showToggle = data.showToggle
                    bottomSheet.show((data.activity as FragmentActivity).supportFragmentManager, "OT_CONSENT_PREF_FRAGMENT_TAG")
                }
            }

        }
    }
}
