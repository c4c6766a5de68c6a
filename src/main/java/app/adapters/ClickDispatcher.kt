/*
 * Routes one view click to one of several handlers chosen by an integer case, casting the three
 * untyped captured objects to the types that case expects. Case 10 opens or closes a sort-options
 * radio group with an animated transition and swaps its arrow icon. Case 11 sends card edits to
 * the payment view model. Case 15 restyles a filter label and reports its category. Any other case
 * forwards a coupon click to a callback. Callers must pass the objects in the order each case
 * casts them, or the cast throws ClassCastException.
 */
package app.adapters

import android.graphics.Typeface
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.databinding.FragmentPaymentCardInformationBinding
import com.welvozo.squishedpea.databinding.FragmentProductSortFilterConfigurationBinding
import com.welvozo.squishedpea.databinding.ItemFilterCategoryBinding
import com.welvozo.squishedpea.databinding.LayoutProductSortByBinding
import com.welvozo.squishedpea.listing.data.model.CouponBindData
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.view.SortFilterConfigurationFragment
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import com.welvozo.squishedpea.payment.view.PaymentCardInformationFragment
import com.welvozo.squishedpea.save.data.model.Categories
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdsClipCouponAdapter
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdsFilterAdapter
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/**
 * Click listener shared by several screens; [caseId] selects the handler and
 * the three captured objects carry its state.
 */
class ClickDispatcher(
    val caseId: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any caseId other than 10, 11, 14 or 15 falls to the coupon branch, so an unexpected id
        // still casts its objects as coupon data.
        when (caseId) {
            10 -> {
                val sortBytBinding = primary as LayoutProductSortByBinding
                val productFilterBinding =
                    secondary as FragmentProductSortFilterConfigurationBinding
                val sortfilterConfigurationFragment = tertiary as SortFilterConfigurationFragment
                var sortBy = sortBytBinding.rgSortBy
                // The radio group's visibility is the only toggle state. When it is visible the
                // click collapses it, and when it is GONE or INVISIBLE the click expands it.
                when (sortBy.visibility == View.VISIBLE) {
                    true -> {
                        // The delayed transition is begun before any visibility change so the
                        // framework animates the changes that follow. Collapsing animates within
                        // the include's root in the fragment binding.
                        TransitionManager.beginDelayedTransition(
                            productFilterBinding.includeSortBy.root,
                            AutoTransition(),
                        )
                        sortBytBinding.tvCurrentSortOption.visibility = View.VISIBLE
                        sortBy.visibility = View.GONE

                        sortBytBinding.imgSortByExpand.setImageResource(R.drawable.ic_arrow_down)
                    }

                    false -> {
                        val autoTransition = AutoTransition()
                        TransitionManager.beginDelayedTransition(
                            sortBytBinding.root,
                            autoTransition,
                        )
                        // Filter sections are collapsed whenever the sort group is opened.
                        sortfilterConfigurationFragment.collapseFilterSections()

                        // The current-option label and the radio group are shown alternately: the
                        // label while collapsed, the group while expanded.
                        sortBytBinding.tvCurrentSortOption.visibility = View.GONE

                        sortBy.visibility = View.VISIBLE
                        sortBytBinding.imgSortByExpand.setImageResource(R.drawable.ic_arrow_up)
                    }
                }
            }

            11 -> {
                val paymentCardInformationFragment = primary as PaymentCardInformationFragment
                val paymentMethodDetails = secondary as PaymentMethodDetails
                val binding = tertiary as FragmentPaymentCardInformationBinding
                // The payment method id and address come unchanged from the existing details. Only
                // the nickname and the default flag are taken from the form.
                paymentCardInformationFragment.viewModel.updateCreditCard(
                    paymentMethodId = paymentMethodDetails.capsId,
                    nickName = binding.etCardNickName.text.nullSafeString(),
                    isDefault = binding.cbPrimaryPayment.isChecked,
                    address = paymentMethodDetails.address
                )
            }

            14 -> {
                val data = primary as GetWeeklyAdItemsQuery.Coupon
                val callback = secondary as WeeklyAdsClipCouponAdapter
                val holder = tertiary as WeeklyAdsClipCouponAdapter.CouponCardViewHolder
            }

            15 -> {
                val filtersBinding = primary as ItemFilterCategoryBinding
                val holder = secondary as WeeklyAdsFilterAdapter
                val categories = tertiary as Categories
                // A checked category is shown in bold and an unchecked one in normal weight, based
                // on the checkbox state read at click time.
                val layoutStyle = when (filtersBinding.categoryCheckBox.isChecked) {
                    true -> Typeface.DEFAULT_BOLD
                    false -> Typeface.DEFAULT
                }
                filtersBinding.categoryText.typeface = layoutStyle
                // A null category name is reported as an empty string. If the adapter has no
                // callback set, nothing is reported.
                holder.clickCallback?.invoke(categories.categoryName ?: "")
            }

            else -> {
                val data = primary as CouponBindData
                val item = secondary as CouponCarouselItem.CouponItem
                val couponProductData = tertiary as ProductData
                // If the bind data carries no click callback, the click is ignored before any
                // other value is read.
                val onClick = data.onBtnCouponClick ?: return
                val position = data.position
                // The clipped and free flags, and the fifth boolean argument, are always passed as
                // false from this branch.
                val isClipped = false
                val isFree = false
                val podGroupId = couponProductData.bmsmPodGroupId
                // Only the first tier is forwarded. A null or empty tier list yields null.
                val bmsmTier = couponProductData.bmsmTiers?.firstOrNull()
                onClick(
                    item,
                    position,
                    isClipped,
                    isFree,
                    false,
                    podGroupId,
                    bmsmTier
                )
            }
        }
    }
}
