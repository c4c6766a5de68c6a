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
class OtherVersionClickDispatcher(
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
            2 -> {
                val textView = primary as TextView
                val hideDetails = secondary as String
                val expandDetails = tertiary as String
                when {
                    // The toggle compares the current text with the rendered expand string, so
                    // whenever the view shows exactly that string it switches to hideDetails; any
                    // other text, including a freshly bound view, switches to expandDetails.
                    textView.text.contentEquals(Html.fromHtml(textView.context.getString(R.string.tv_substitutionDesc_expand))) -> {
                        textView.text = Html.fromHtml(hideDetails)
                    }

                    else -> {
                        textView.text = Html.fromHtml(expandDetails)
                    }
                }
            }

            3 -> {
                val cartAdapter = primary as CartAdapter
                val item = secondary as CartItem.Item
                // The selected substitute data is forwarded unchanged; if no callback is
                // registered the click does nothing.
                var data = tertiary as SubstituteSelectionDialogFragment.SelectedSubstituteData

                cartAdapter.onItemUpdatedCallback?.invoke(item.cartItem, data)
            }

            4 -> {
                val binding = primary as CartListItemsBinding
                val item = secondary as CartItem.Item
                val holder = tertiary as CartAdapter.ViewHolderItem
                // Visibility acts as the single source of truth for the substitute panel: the flag
                // on the item and the arrow icon are both derived from it after the flip, so the
                // three stay in step.
                binding.layoutSubstituteDetails.visibility = when (binding.layoutSubstituteDetails.visibility == View.VISIBLE) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
                // The expanded state is stored on the item so a rebound row can restore it; holder
                // is cast but not used.
                item.discounted = binding.layoutSubstituteDetails.visibility == View.VISIBLE
                binding.ivTogglePickupSubsDropdown.setImageResource(when (binding.layoutSubstituteDetails.visibility == View.VISIBLE) {
                    true -> R.drawable.ic_arrow_up_substitute
                    false -> R.drawable.ic_arrow_down_substitute
                })
            }

            5 -> {
                val data = primary as GetOrderSummaryQuery.LineItem
                val callback = secondary as CartTotalsRecyclerAdapter
                val context = tertiary as Context
                val description = data.description

                // Only delivery and pickup fee lines open details, and only when they have a
                // description; every other summary type ignores the click.
                when (data.summaryItemType == SummaryItemType.DELIVERY_FEE) {
                    true -> {
                        if (description != null) {
                            callback.onItemClick?.invoke(
                                description,
                                context.getString(R.string.delivery_fee_details)
                            )
                        }
                    }

                    false -> {
                        when (data.summaryItemType == SummaryItemType.PICKUP_FEE) {
                            true -> {
                                if (description != null) {
                                    callback.onItemClick?.invoke(
                                        description,
                                        context.getString(R.string.pickup_fee_details)
                                    )
                                }
                            }

                            false -> {}
                        }
                    }
                }
            }

            6 -> {
                val homeFragment = primary as HomeFragment
                val playPauseButton = secondary as ImageView
                val carouselBanner = tertiary as CarouselHeroBannerBinding
                // The icon set is the one for the next action: while playing the pause image is
                // shown before stopping, and while paused a play image is shown before restarting.
                when (homeFragment.mainActivityViewModel.heroBannerPlaying) {
                    true -> {
                        playPauseButton.setImageResource(R.drawable.hero_banner_pause)
                        // The timer is cancelled before the flag flips so no tick runs against a
                        // state that says playing has stopped.
                        homeFragment.progressTimer?.cancel()
                        homeFragment.mainActivityViewModel.heroBannerPlaying = false
                    }

                    false -> {
                        playPauseButton.setImageResource(R.drawable.hero_banner_play)
                        // A new timer is built on each resume, starting from the full configured
                        // duration rather than continuing the cancelled one.
                        homeFragment.progressTimer =
                            ProgressTimer(
                                homeFragment,
                                carouselBanner.tabLayout,
                                homeFragment.mainActivityViewModel.heroBannerDuration
                            )
                                .start()
                        homeFragment.mainActivityViewModel.heroBannerPlaying = true
                    }
                }
            }

            7 -> {
                val cmsLargeTileAdapter = primary as CmsLargeTileAdapter
                val contentTitle = secondary as String
                val data = tertiary as GetCMSContentInHomePageQuery.HomePageCarousel
                cmsLargeTileAdapter.onItemClickListener?.invoke(
                    contentTitle,
                    data.linkUrl,
                )
            }

            8 -> {
                val weeklyAdAdapter = primary as WeeklyAdAdapter
                val data = secondary as GetWeeklyAdFlyersQuery.WeeklyAdFlyer
                val flag = tertiary as WeeklyAdAdapter.AdViewType
                weeklyAdAdapter.onItemClick(data, flag)
            }

            9 -> {
                val productOutOfStockFragment = primary as ProductOutOfStockFragment
                val binding = secondary as CardProductOutStockDetailsBinding
                val data = tertiary as ProductData
                // The on-list flag is read before the request and flipped afterwards
                // unconditionally, so the button state reflects the request sent, not its result.
                val flag = productOutOfStockFragment.inShoppingList
                when (flag) {
                    true -> {
                        binding.addToListButton.setImageResource(R.drawable.ic_add_to_list_gm_pdp_loading)

                        // -1 is passed as the position for both remove and add calls from this
                        // screen.
                        productOutOfStockFragment.productViewModel.removeProduct(-1, data.prodId)
                    }

                    false -> {
                        binding.addToListButton.setImageResource(R.drawable.ic_add_to_list_pdp_loading)
                        productOutOfStockFragment.productViewModel.addProduct(data = data, position = -1)
                    }
                }
                productOutOfStockFragment.inShoppingList = !productOutOfStockFragment.inShoppingList
            }

            12 -> {
                val product = primary as GetWeeklyAdItemsQuery.Product
                val weeklyAdDetailFragment = secondary as WeeklyAdDetailFragment
                val viewBinding = tertiary as CardWeeklyAdDetailsInfoBinding
                when (val prodId = product.productId) {
                    // Products without an id cannot be added or removed, so the click is ignored
                    // and the toggle flag stays as it is.
                    null -> {}
                    else -> {
                        when (weeklyAdDetailFragment.injected) {
                            true -> {
                                // The flag is flipped before the request is made, so a second tap
                                // sends the opposite request even if the first has not finished.
                                weeklyAdDetailFragment.injected = false
                                viewBinding.addToListButton.setImageResource(R.drawable.ic_add_to_list_gm_loading)
                                weeklyAdDetailFragment.weeklyAdDetailViewModel.removeItem(prodId)
                            }

                            false -> {
                                weeklyAdDetailFragment.injected = true
                                viewBinding.addToListButton.setImageResource(R.drawable.ic_add_to_list_loading)
                                weeklyAdDetailFragment.weeklyAdDetailViewModel.addItem(prodId)
                            }
                        }
                    }
                }
            }

            13 -> {
                val carouselHolder = primary as FacetsCouponAdapter.CarouselHolder
                val couponAdapter = secondary as FacetsCouponAdapter
                val facet = tertiary as GetCouponsFacetsQuery.Facet
                // The checkbox state is read after it has toggled, so a checked box shows the name
                // in bold.
                val layoutStyle = when (carouselHolder.checkBox.isChecked) {
                    true -> Typeface.DEFAULT_BOLD
                    false -> Typeface.DEFAULT
                }
                carouselHolder.nameView.typeface = layoutStyle
                couponAdapter.onFilterClick?.invoke(
                    facet.id?.c0(),
                    facet.name,
                )
            }

        }
    }
}
