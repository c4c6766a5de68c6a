/*
 * Renders a product search or shelf list with four row kinds: a header, category titles, product
 * rows and a footer. The row kind comes from the DataItem subtype at each position. The owner sets
 * the public callback and text fields, and the view holders read them on each bind, so a change
 * shows only once the affected rows are bound again. User actions and ad impressions leave through
 * the nullable callbacks, and a callback left null turns that action into a no-op. The header bind
 * also writes resultCount, which the same bind reads later when it picks its empty-state text.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.databinding.ProductListItemCategoryBinding
import com.welvozo.squishedpea.databinding.ProductListItemFooterBinding
import com.welvozo.squishedpea.databinding.ProductListItemHeaderBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.data.model.CouponBindData
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.prependStoreBrandIcon
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.dpToPx
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.loadProductImage
import com.welvozo.squishedpea.utils.extension.toTitleCase
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber
import java.util.Locale

/**
 * ListAdapter works out row changes with SearchResultsDifCallback, so rows update from each
 * submitted list rather than from manual notify calls.
 */
@ExperimentalCoroutinesApi
open class SearchResultsAdapter(val remoteConfig: RemoteConfig) :
    ListAdapter<ProductListViewModel.DataItem, RecyclerView.ViewHolder>(SearchResultsDifCallback()) {

    /**
     * Each callback stays null until the owner assigns it, and every call site uses a safe call,
     * so an unassigned callback is simply skipped.
     */
    var onProductItemClick: ((String, Int) -> Unit)? = null
    /**
     * Gets the product id, the coupon id and the bmsm coupon id (empty text when the item has
     * none), the quantity seen at bind time, the holder's position when tapped, and the button's
     * step size.
     */
    var onAddToCartClick: ((String, String, String, Int, Int, Int) -> Unit)? = null
    var onRemoveFromCartClick: ((String, String, String, Int, Int, Int) -> Unit)? = null
    var onProductAddClick: ((String) -> Unit)? = null
    var onProductImageClick: ((String) -> Unit)? = null
    var onBannerClick: ((String) -> Unit)? = null
    var onShowMoreClick: (() -> Unit)? = null
    var onViewAllItemOffersClick: ((ProductData, Int) -> Unit)? = null
    var onShoppingListClick: ((ProductListViewModel.DataItem.ProductItem, Int) -> Unit)? = null
    var onCouponCarouselItemClick: ((ProductListViewModel.DataItem.ProductItem, Int) -> Unit)? = null
    var onCouponCarouselViewed: ((ProductListViewModel.DataItem.ProductItem, Int) -> Unit)? = null
    /**
     * Gets the clipped coupon plus the extra arguments that CouponHelper.bindCouponData supplies;
     * the adapter only passes this callback through.
     */
    var onCouponClipClick: ((CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?) -> Unit)? = null
    var onFooterRetry: (() -> Unit)? = null
    var onHeaderFilterChange: ((String, Boolean, Boolean) -> Unit)? = null
    /**
     * Used instead of onAddToCartClick when the quantity was zero at bind time and
     * couponCarouselEnabled is true; its last two arguments are the button's current quantity and
     * the product name.
     */
    var onCouponCarouselClick: ((String, String, String, Int, Int, Int, String) -> Unit)? = null
    var onLoadMore: (() -> Unit)? = null
    /**
     * Impression callbacks are invoked from bind code, so they fire again each time the same row
     * is bound.
     */
    var onSponsoredProductShown: ((String) -> Unit)? = null
    var onCitrusBannerShown: ((String) -> Unit)? = null
    var onCitrusAddShown: ((String) -> Unit)? = null
    var onSponsoredBannerShown: ((String) -> Unit)? = null
    /**
     * Header texts: an empty image URL means no image, and the exact text "null" hides the shelf
     * title or subtitle view.
     */
    var searchQuery = ""
    var headerNote = ""
    var bannerImageUrl = ""
    var shelfHeaderImageUrl = ""
    var shelfHeaderTitle = ""
    var shelfHeaderSubtitle = ""
    /**
     * Overwritten by every header bind with that header's filterCount.
     */
    var resultCount: Int = 0

    /**
     * When true, coupon data is not bound, so the coupon views hidden at the start of each product
     * bind stay hidden.
     */
    var couponClicksDisabled: Boolean = false
    var couponCarouselEnabled: Boolean = false
    /**
     * Aisle text shows only when this is true and the product has a non-empty aisle.
     */
    var showAisleLabel: Boolean = false

    /**
     * Content for the header's sponsored banner card; an empty image URL hides the card, and an
     * empty link makes its clicks do nothing.
     */
    var citrusBannerImageUrl: String = ""
    var citrusBannerTitle: String = ""
    var citrusBannerDescription: String = ""
    var citrusBannerButtonText: String = ""
    var citrusBannerLink: String = ""
    var citrusBannerAdId: String = ""
    var citrusBannerLabel: String = ""

    /**
     * Content for the ad card that updateCitrusAd shows in place of one product row; a blank image
     * URL means no ad row.
     */
    var citrusAddImageUrl: String = ""
    var citrusAddTitle: String = ""
    var citrusAddDescription: String = ""
    var citrusAddButtonText: String = ""
    var citrusAddClickLink: String = ""
    var citrusAddAdId: String = ""
    var citrusAddLabel: String = ""

    /**
     * Both lists go unchanged to CouponHelper on every product bind.
     */
    var fulfilledCouponIds = ArrayList<String>()
    var fulfilledBmsmIds = ArrayList<String>()

    /**
     * Maps each DataItem subtype to view type 1 to 4, the values onCreateViewHolder expects. A
     * position outside the list, or any other subtype, gives 0, and onCreateViewHolder throws on
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (position in 0 until itemCount) {
            when (getItem(position)) {
                is ProductListViewModel.DataItem.Header -> return 1
                is ProductListViewModel.DataItem.ProductCategory -> return 2
                is ProductListViewModel.DataItem.ProductItem -> return 3
                is ProductListViewModel.DataItem.Footer -> return 4
                else -> {}
            }
        }
        return 0
    }

    /**
     * Picks the bind by holder class and casts the item at that position to the matching subtype.
     * This works only because getItemViewType and onCreateViewHolder pair each subtype with its
     * own holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val item = getItem(position) as ProductListViewModel.DataItem.Header
            holder.bind(item)
        } else if (holder is CategoryViewHolder) {
            val item = getItem(position) as ProductListViewModel.DataItem.ProductCategory
            holder.bind(item.name)
        } else if (holder is ProductViewHolder) {
            val item = getItem(position) as ProductListViewModel.DataItem.ProductItem
            holder.bind(item.product, item.status, item, position)
            // The item click reports the holder's current position; the list click captures the
            // position of this bind. They are set again on every bind so a recycled holder never
            // reports an earlier row.
            holder.itemView.setOnClickListener {
                onProductItemClick?.invoke(item.product.prodId, holder.adapterPosition)
            }
            holder.binding.addToListClickableArea.setOnClickListener {
                onShoppingListClick?.invoke(item, position)
            }
        } else if (holder is FooterViewHolder) {
            val item = getItem(position) as ProductListViewModel.DataItem.Footer
            holder.bind(item)
        }
    }

    /**
     * Inflates the layout for a view type. For example, a ProductItem row gives type 3 and gets an
     * ItemProductResultBinding inside a ProductViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ProductListItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }

            2 -> {
                // Types 2 to 4 cast parent to RecyclerView, so they expect to be created by a
                // RecyclerView.
                val binding = ProductListItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                CategoryViewHolder(binding)
            }

            3 -> {
                val binding = ItemProductResultBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                ProductViewHolder(binding)
            }

            4 -> {
                val binding = ProductListItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
                FooterViewHolder(binding)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Header row: decides which banner to show, sets the filter chips and the item count, and
     * picks the results card or the no-results card. Each bind sets all of this again, because the
     * same holder can be rebound after the adapter fields have changed.
     */
    inner class HeaderViewHolder(val binding: ProductListItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: ProductListViewModel.DataItem.Header,
        ) {
            val adapter = this@SearchResultsAdapter
            val shelfHeaderImageUrl = adapter.shelfHeaderImageUrl
            val shelfHeaderTitle = adapter.shelfHeaderTitle
            val shelfHeaderSubtitle = adapter.shelfHeaderSubtitle
            val context = itemView.context
            // There are three banner sources. A shelf header image wins over the sponsored banner
            // card. When featureCitrusBannerAd is on and bannerImageUrl is set, the block further
            // down hides both and shows the plain ad image instead.
            if (shelfHeaderImageUrl.isNotEmpty()) {
                // Show the native shelf header image and hide the citrus banner
                binding.citrusAdView.visibility = View.GONE
                binding.nativeShelfHeader.citrusBannerX.addCard.visibility = View.GONE
                binding.nativeShelfHeader.citrusBannerX.sponsoredText.visibility = View.GONE
                binding.nativeShelfHeader.nativeShelfHeaderContainer.visibility = View.VISIBLE
                Glide.with(context).load(shelfHeaderImageUrl).into(binding.nativeShelfHeader.nativeShelfHeaderBanner)
            } else {
                // Hide the native shelf header image and show the citrus banner
                binding.nativeShelfHeader.nativeShelfHeaderContainer.visibility = View.GONE
                // The banner card shows only when it has an image URL; the impression callback
                // then fires on each bind if there is an ad id.
                if (adapter.citrusBannerImageUrl.isNotEmpty()) {
                    binding.citrusAdView.visibility = View.GONE
                    binding.nativeShelfHeader.citrusBannerX.addCard.visibility = View.VISIBLE
                    binding.nativeShelfHeader.citrusBannerX.sponsoredText.visibility = View.VISIBLE
                    binding.nativeShelfHeader.citrusBannerX.bannerImage.loadProductImage(adapter.citrusBannerImageUrl)
                    binding.nativeShelfHeader.citrusBannerX.bannerTitle.visibility = when (adapter.citrusBannerTitle) {
                        "null" -> View.GONE
                        else -> View.VISIBLE
                    }
                    binding.nativeShelfHeader.citrusBannerX.bannerTitle.text = adapter.citrusBannerTitle
                    binding.nativeShelfHeader.citrusBannerX.bannerDescription.visibility =
                        when (adapter.citrusBannerDescription) {
                            "null" -> View.GONE
                            else -> View.VISIBLE
                        }

                    binding.nativeShelfHeader.citrusBannerX.bannerDescription.text = adapter.citrusBannerDescription
                    binding.nativeShelfHeader.citrusBannerX.shopNowButton.text = adapter.citrusBannerButtonText
                    binding.nativeShelfHeader.citrusBannerX.sponsoredText.visibility = View.VISIBLE
                    if (adapter.citrusBannerAdId.isNotEmpty()) {
                        adapter.onCitrusBannerShown?.invoke(adapter.citrusBannerAdId)
                    }
                } else {
                    binding.nativeShelfHeader.citrusBannerX.addCard.visibility = View.GONE
                    binding.nativeShelfHeader.citrusBannerX.sponsoredText.visibility = View.GONE
                }
                // These click listeners are set even while the card is hidden; with an empty link
                // a click does nothing.
                binding.nativeShelfHeader.citrusBannerX.addCard.setOnClickListener {
                    if (adapter.citrusBannerLink.isNotEmpty()) {
                        adapter.onBannerClick?.invoke(adapter.citrusBannerLink)
                    }
                }
                binding.nativeShelfHeader.citrusBannerX.shopNowButton.setOnClickListener {
                    if (adapter.citrusBannerLink.isNotEmpty()) {
                        adapter.onBannerClick?.invoke(adapter.citrusBannerLink)
                    }
                }
            }

            // Title and subtitle are set on both branches, but the container holding them is
            // visible only on the shelf-image branch.
            binding.nativeShelfHeader.nativeShelfHeaderTitle.visibility = when (shelfHeaderTitle) {
                "null" -> View.GONE
                else -> View.VISIBLE
            }
            binding.nativeShelfHeader.nativeShelfHeaderTitle.text = shelfHeaderTitle

            binding.nativeShelfHeader.nativeShelfHeaderSubTitle.visibility = when (shelfHeaderSubtitle) {
                "null" -> View.GONE
                else -> View.VISIBLE
            }
            binding.nativeShelfHeader.nativeShelfHeaderSubTitle.text = shelfHeaderSubtitle

            val bannerImageUrl = adapter.bannerImageUrl
            val context2 = itemView.context

            // The when yields true after hiding the other banners and loading the image, and true
            // maps to VISIBLE; without a URL it yields false, which maps to GONE. When the flag is
            // off, citrusAdView is left as set above.
            if (adapter.remoteConfig.featureCitrusBannerAd) {
                binding.citrusAdView.visibility = when (bannerImageUrl.isNotEmpty()) {
                    true -> {
                        binding.nativeShelfHeader.citrusBannerX.addCard.visibility = View.GONE
                        binding.nativeShelfHeader.citrusBannerX.sponsoredText.visibility = View.GONE
                        binding.nativeShelfHeader.nativeShelfHeaderContainer.visibility = View.GONE
                        Glide.with(context2).load(bannerImageUrl).into(binding.citrusAdView)
                        if (adapter.citrusBannerAdId.isNotEmpty()) {
                            adapter.onSponsoredBannerShown?.invoke(adapter.citrusBannerAdId)
                        }
                        true
                    }
                    false -> false
                }.let { if (it) View.VISIBLE else View.GONE }
            }

            // The chip states come from the header item, so the chips show the view model's filter
            // state rather than the last tap.
            binding.btnOnSale.visibility = if (data.isBtnOnSaleVisible) View.VISIBLE else View.GONE
            binding.btnOnSale.isChecked = data.isBtnOnSaleChecked

            binding.btnPastPurchasesResults.visibility =
                if (data.isBtnPastPurchasesResultsVisible) View.VISIBLE else View.GONE
            binding.btnPastPurchasesResults.isChecked = data.isBtnPastPurchasesResultsChecked

            // Stored here because the no-results branch below reads adapter.resultCount, so the
            // value comes from this same header.
            adapter.resultCount = data.filterCount

            val productsCount = data.productsCount
            // For example, a productsCount of 12 fills the string's count placeholder with 12.
            val countItemsText = itemView.context.getString(
                R.string.products_header_items_count, productsCount
            )
            binding.tvPlpNumItems.text = countItemsText

            // Both chip listeners send the query together with both chips' current checked states,
            // so a change to one chip still carries the other chip's state.
            binding.btnOnSale.setOnClickListener {
                adapter.onHeaderFilterChange?.invoke(
                    adapter.searchQuery, binding.btnOnSale.isChecked, binding.btnPastPurchasesResults.isChecked
                )
            }

            binding.nativeShelfHeader.nativeShelfHeaderContainer.setOnClickListener {
                if (adapter.citrusBannerLink.isNotEmpty()) {
                    adapter.onBannerClick?.invoke(adapter.citrusBannerLink)
                }
            }

            binding.citrusAdView.setOnClickListener {
                if (adapter.citrusBannerLink.isNotEmpty()) {
                    adapter.onBannerClick?.invoke(adapter.citrusBannerLink)
                }
            }

            binding.btnPastPurchasesResults.setOnClickListener {
                adapter.onHeaderFilterChange?.invoke(
                    adapter.searchQuery, binding.btnOnSale.isChecked, binding.btnPastPurchasesResults.isChecked
                )
            }

            val resultHint = binding.tvNoResultHint
            val resultTitle = binding.tvNoResultTitle

            val cvWithItems = binding.cvItemHeaderWithResults
            val cvNoItem = binding.cvItemHeaderNoResults

            // With products, the results card shows, unless isFiltersEmpty switches to the
            // no-results card with the query and count as HTML text. With none, a checked chip or
            // a positive filterCount shows both cards with filter hints; for example, count 0,
            // chips off and filterCount 3 takes that branch. Otherwise only the no-results card
            // shows, with an empty hint.
            if (productsCount > 0) {
                cvNoItem.visibility = View.GONE
                cvWithItems.visibility = View.VISIBLE
                val plpNumItemsAd = binding.tvPlpNumItems
                plpNumItemsAd.visibility = View.VISIBLE
                if (data.isFiltersEmpty) {
                    cvNoItem.visibility = View.VISIBLE
                    cvWithItems.visibility = View.GONE
                    // FROM_HTML_MODE_LEGACY turns markup in the formatted string resource into
                    // styled text once the query is filled in.
                    resultTitle.text = Html.fromHtml(
                        itemView.context.getString(R.string.products_header_no_result, adapter.searchQuery),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    resultHint.text = Html.fromHtml(
                        itemView.context.getString(R.string.products_header_no_result_hint, productsCount),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }
            } else {
                // No matching items - empty list
                if (binding.btnOnSale.isChecked || binding.btnPastPurchasesResults.isChecked || adapter.resultCount > 0) {
                    cvNoItem.visibility = View.VISIBLE
                    cvWithItems.visibility = View.VISIBLE
                    binding.tvPlpNumItems.visibility = View.VISIBLE
                    resultTitle.text = itemView.context.getString(R.string.products_header_no_result_filter)
                    resultHint.text = itemView.context.getString(R.string.products_header_no_result_filter_hint)
                } else {
                    cvNoItem.visibility = View.VISIBLE
                    cvWithItems.visibility = View.GONE
                    resultTitle.text = Html.fromHtml(
                        itemView.context.getString(R.string.products_header_no_result, adapter.searchQuery),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    resultHint.text = ""
                }
            }
        }
    }

    /**
     * Category row: sets only the title text.
     */
    inner class CategoryViewHolder(val binding: ProductListItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(categoryName: String) {
            binding.title.text = categoryName
        }
    }

    /**
     * Product row: shows either the product or the ad card, then sets prices, badges, coupons, the
     * sponsored label, the ship info and the cart button. Everything runs inside a try, so any
     * exception is logged and the rest of that bind is skipped.
     */
    inner class ProductViewHolder(val binding: ItemProductResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ProductData, stockStatus: Int, productItem: ProductListViewModel.DataItem.ProductItem, position: Int,
        ) {
            val adapter = this@SearchResultsAdapter
            val regularPrice = item.regularPrice
            val price = item.price
            val productName = item.name
            val isVariableWeight = item.variableWeight
            try {
                // Only these two states change the icon; any other state leaves whatever icon the
                // view already had.
                when (productItem.stateShoppingList) {
                    ShoppingListState.RemoveShoppingList -> binding.icAddToList.setImageResource(R.drawable.ic_add_to_list)
                    ShoppingListState.AddShoppingList -> binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_gm)
                    else -> {}
                }

                // Runs first, so a reused holder that last showed the ad card gets its product
                // container visible again before the product is filled in.
                updateCitrusAd(adapter, binding, position)

                val productImage = binding.imgProductResult
                val remoteConfig = adapter.remoteConfig
                val context = itemView.context

                // Hidden on every bind so a reused holder never keeps the previous product's
                // coupon views; bindCouponData below can show them again.
                binding.includeCouponClipped.root.visibility = View.GONE
                binding.includeCouponClipButton.root.visibility = View.GONE
                binding.txtCouponTitle.visibility = View.GONE

                binding.btnViewAllItemOffers.visibility = View.GONE
                binding.tvPlpOfferDetails.visibility = View.GONE
                binding.includeBmsm.root.visibility = View.GONE

                // The placeholder shows while the image loads and also when loading fails.
                Glide.with(context)
                    .load(item.image.medium).placeholder(R.drawable.ic_product_placeholder)
                    .error(R.drawable.ic_product_placeholder).into(productImage)

                binding.txtProductTitle.text = productName.toTitleCase().prependStoreBrandIcon(
                    binding.root.context,
                    item.flags?.privateLabel
                )

                // Weighted items show only the unit price and measure; other items show size plus
                // unit price, lowercased with the device locale.
                binding.txtProductPrice.text = if (isWeightedItem(isVariableWeight)) context.getString(
                    R.string.weighted_product_unit_price, item.unitPrice, item.unitMeasure
                )
                else context.getString(
                    R.string.product_size_and_unit_price, item.size, item.unitPrice, item.unitMeasure
                ).lowercase(Locale.getDefault())

                // Current product price split into dollars and cents
                val stringBuilder = price.nullSafeString().split(".")
                // For example, a price of "3.49" splits into "3" and "49" and reaches the spoken
                // text as 3 and 49. Price text without a dot makes index 1 throw, and the catch
                // below then ends the bind.
                val isSale = item.flags?.sale == true
                // Weighted items show their unit price as the main price and everything else shows
                // price; with featureWeightedItems off, every item uses price.
                val salePrice =
                    if (isWeightedItem(isVariableWeight)) item.unitPrice else price
                val weightedUnitPrice = item.unitPrice

                val regularPriceTxt = binding.txtProductRegularPrice
                val productDetail = binding.txtProductDetails
                // Sale rows use the sale color and show the regular price, which is the weighted
                // regular price for weighted items; other rows hide it. The color is set on both
                // branches because holders are reused.
                if (isSale) {
                    val regularPriceStringBuilder = regularPrice.nullSafeString().split(".")
                    productDetail.setTextColor(context.getColor(R.color.sales_header))
                    productDetail.text = context.getString(
                        R.string.product_price, salePrice
                    )
                    regularPriceTxt.text = context.getString(
                        R.string.product_price,
                        if (isWeightedItem(isVariableWeight)) item.weightedRegularPrice else regularPrice
                    )
                    regularPriceTxt.visibility = View.VISIBLE
                    // The container's spoken description uses the split dollars and cents of both
                    // the current and the regular price.
                    binding.productContainer.contentDescription = context.getString(
                        R.string.product_sale_talkback_description,
                        productName,
                        stringBuilder[0].toInt(),
                        stringBuilder[1].toInt(),
                        regularPriceStringBuilder[0].toInt(),
                        regularPriceStringBuilder[1].toInt(),
                        item.size, weightedUnitPrice, item.unitMeasure,
                    )
                } else {
                    productDetail.setTextColor(context.getColor(R.color.primary_txt))
                    productDetail.text = context.getString(
                        R.string.product_price, salePrice
                    )
                    regularPriceTxt.visibility = View.GONE
                    binding.productContainer.contentDescription = context.getString(
                        R.string.product_regular_talkback_description,
                        productName,
                        stringBuilder[0].toInt(),
                        stringBuilder[1].toInt(),
                        item.size, weightedUnitPrice, item.unitMeasure,)
                }

                // Coupon views are shown only through CouponHelper, which gets the row's binding
                // and bind position so its clip callbacks can report them.
                if (!adapter.couponClicksDisabled) {
                    CouponHelper.bindCouponData(
                        CouponBindData(
                            productItem = productItem,
                            fulFilledCouponIds = adapter.fulfilledCouponIds,
                            fulFilledBmsmIds = adapter.fulfilledBmsmIds,
                            onBtnCouponClick = adapter.onCouponClipClick,
                            onBtnViewAllItemOffersClick = adapter.onViewAllItemOffersClick,
                            position = position,
                            productResultBinding = binding
                        )
                    )
                }

                // Sale badge
                binding.tagSale.visibility = if (isSale) View.VISIBLE else View.GONE

                // New arrival badge
                val isNewArrival = item.flags?.newArrival == true
                // The new badge shows only for a new arrival that is not on sale, so a row never
                // carries both badges.
                binding.tagNew.visibility = if (isSale && isNewArrival) View.GONE
                else if (isNewArrival) View.VISIBLE else View.GONE

                binding.txtAisle.apply {
                    val aisle = item.aisle
                    visibility = if (adapter.showAisleLabel && !aisle.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The text is set even when the label is hidden, and a null aisle becomes
                    // empty text.
                    text = context.getString(R.string.product_aisle_plp, aisle ?: "")
                }

                // Sponsored Ads badge
                val sponsoredProductInfo = item.sponsoredProductInfo
                // With featureCitrusBannerAd on, the label follows sponsoredProductInfo; otherwise
                // it follows hasElevaateSponsoredInfo, with null counting as false.
                val hasSponsoredInfo = if (remoteConfig.featureCitrusBannerAd) {
                    sponsoredProductInfo != null
                } else {
                    item.hasElevaateSponsoredInfo ?: false
                }
                binding.txtSponsored.visibility = if (hasSponsoredInfo) View.VISIBLE else View.GONE

                // An impression is reported only when sponsoredProductInfo is present with a
                // non-empty ad id, so in the second mode the label can show without a report.
                if (hasSponsoredInfo && sponsoredProductInfo != null) {
                    val adId = sponsoredProductInfo.adId
                    if (adId != null && adId.isNotEmpty()) {
                        adapter.onSponsoredProductShown?.invoke(adId)
                    }
                }

                // The ship icon and text show only when ship2me is on and the product is a
                // marketplace product, with null counting as not marketplace.
                if (!remoteConfig.ship2me) {
                    // hide UI
                    binding.imgShip2me.visibility = View.GONE
                    binding.txtShip2me.visibility = View.GONE
                } else {
                    // show UI only for marketplace product
                    val isMarketplaceProduct = item.isMarketplaceProduct ?: false
                    binding.imgShip2me.visibility = if (isMarketplaceProduct) View.VISIBLE else View.GONE
                    binding.txtShip2me.visibility = if (isMarketplaceProduct) View.VISIBLE else View.GONE
                }

                val productQuantityState = item.quantity
                binding.btnPlpAddToCart.apply {
                    // Status 0 and status 1 switch the button to its two out-of-stock displays;
                    // any other value sets weight mode and range, then shows the current quantity.
                    when (stockStatus) {
                        0 -> setOutOfStockSimilarVisible(true)
                        1 -> setOutOfStockVisible(true)
                        else -> {
                            variableWeight = isVariableWeight ?: false
                            weightRange = item.weightRange
                            setQuantity(productQuantityState)
                        }
                    }
                }

                // Clears a loading state left over from an earlier tap on this reused button.
                binding.btnPlpAddToCart.resetLoadingState()

                // The listeners capture productQuantityState and position from this bind, while
                // adapterPosition is read only when a listener runs.
                binding.btnPlpAddToCart.setOnViewClickListener {
                    // Marks the item as loading before calling out; on the carousel path the
                    // button's own loading state is cleared at once, since the carousel callback
                    // handles the tap.
                    viewCartListener = {
                        productItem.isLoading = true
                        if (productQuantityState == 0 && adapter.couponCarouselEnabled) {
                            binding.btnPlpAddToCart.resetLoadingState()
                            // For example, quantity 0 at bind time with the carousel enabled goes
                            // here with the bind position, while quantity 2 goes to
                            // onAddToCartClick.
                            adapter.onCouponCarouselClick?.invoke(
                                item.prodId,
                                productItem.coupon?.id ?: "",
                                productItem.bmsmCoupons?.id ?: "",
                                productQuantityState,
                                position,
                                binding.btnPlpAddToCart.quantity,
                                item.name
                            )
                        } else {
                            adapter.onAddToCartClick?.invoke(
                                item.prodId,
                                productItem.coupon?.id ?: "",
                                productItem.bmsmCoupons?.id ?: "",
                                productQuantityState,
                                adapterPosition,
                                binding.btnPlpAddToCart.stepSize
                            )
                        }
                    }
                    // Gets the same arguments as the add path, so the owner can tell the two apart
                    // only by which callback fires.
                    removeFromCartListener = {
                        adapter.onRemoveFromCartClick?.invoke(
                            item.prodId,
                            productItem.coupon?.id ?: "",
                            productItem.bmsmCoupons?.id ?: "",
                            productQuantityState,
                            adapterPosition,
                            binding.btnPlpAddToCart.stepSize
                        )
                    }
                    // Gets just the product id.
                    addToCartListener = {
                        adapter.onProductAddClick?.invoke(item.prodId)
                    }
                }
                // The button's visibility follows Utility.enabled on every bind.
                binding.btnPlpAddToCart.visibility = if (Utility.enabled) View.VISIBLE else View.GONE

                // When the cart button is not visible, the image gets 16 dp margins at top and
                // bottom.
                if (binding.btnPlpAddToCart.visibility != View.VISIBLE) {
                    val margin = dpToPx(16.0)
                    val layoutParams = productImage.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(0, margin, 0, margin)
                    productImage.layoutParams = layoutParams
                }
            } catch (e: Exception) {
                // Logging is the only handling, so the row stays however far the bind got.
                Timber.e(e)
            }
        }

        /**
         * True only when featureWeightedItems is on and the item's flag is true; null counts as
         * false.
         */
        fun isWeightedItem(isVariableWeight: Boolean?): Boolean {
            return remoteConfig.featureWeightedItems && (isVariableWeight == true)
        }
    }

    /**
     * Footer row: the retrieved-versus-retrievable count and the show more button.
     */
    inner class FooterViewHolder(val binding: ProductListItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Bind a data model to the View
         */
        fun bind(item: ProductListViewModel.DataItem.Footer) {
            // INVISIBLE rather than GONE keeps the count's space in the layout when it is hidden.
            if (item.isRetrievedVsRetrievableItemsVisible) {
                binding.retrievedCount.text = itemView.context.getString(
                    R.string.products_footer_retrieved_vs_retrievable_item,
                    item.retrievedItemsNumber,
                    item.retrievableItemsNumber
                )
                binding.retrievedCount.visibility = View.VISIBLE
            } else {
                binding.retrievedCount.visibility = View.INVISIBLE
            }

            // show/hide see more
            binding.showMoreContent.showMoreText.visibility = View.VISIBLE
            binding.showMoreContent.progressBar.visibility = View.GONE
            binding.showMoreButton.visibility = if (item.isBtnShowMoreVisible) View.VISIBLE else View.GONE
            binding.showMoreButton.isClickable = true
            // A click turns off further clicks and shows the progress bar until the footer is
            // bound again, so onShowMoreClick runs at most once per bind.
            binding.showMoreButton.setOnClickListener {
                binding.showMoreButton.isClickable = false
                binding.showMoreContent.showMoreText.visibility = View.GONE
                binding.showMoreContent.progressBar.visibility = View.VISIBLE
                onShowMoreClick?.invoke()
            }
        }
    }

    /**
     * Lives on the companion and takes the adapter as an argument, so it reads the ad fields from
     * the adapter that is passed in.
     */
    companion object {
        // The sponsored citrus ad replaces the product shown at position 16
        fun updateCitrusAd(
            adapter: SearchResultsAdapter,
            binding: ItemProductResultBinding,
            position: Int,
        ) {
            // For example, position 16 with a non-blank image URL replaces the product container
            // with the ad card, while position 15, or 16 with a blank URL, shows the product. The
            // check uses the bind position, not the item.
            val isAdAvailable = position == 16 && adapter.citrusAddImageUrl.isNotBlank()
            if (isAdAvailable) {
                binding.productContainer.visibility = View.GONE
                binding.citrusAddContainer.addCard.visibility = View.VISIBLE
                binding.citrusAddContainer.apply {
                    bannerImage.loadProductImage(adapter.citrusAddImageUrl)
                    // The exact text "null" hides the title or description; any other value, empty
                    // text included, keeps the view visible.
                    bannerTitle.visibility = when (adapter.citrusAddTitle) {
                        "null" -> View.GONE
                        else -> View.VISIBLE
                    }
                    bannerTitle.text = adapter.citrusAddTitle
                    bannerDescription.visibility = when (adapter.citrusAddDescription) {
                        "null" -> View.GONE
                        else -> View.VISIBLE
                    }
                    bannerDescription.text = adapter.citrusAddDescription
                    shopNowButton.text = adapter.citrusAddButtonText
                    sponsoredText.visibility = View.VISIBLE
                }

                // The card and its button both open the ad's click link, and an empty link does
                // nothing.
                binding.citrusAddContainer.addCard.setOnClickListener {
                    val citrusAdUrl = adapter.citrusAddClickLink
                    if (citrusAdUrl.isNotEmpty()) {
                        adapter.onBannerClick?.invoke(citrusAdUrl)
                    }
                }

                binding.citrusAddContainer.shopNowButton.setOnClickListener {
                    val citrusAdUrl = adapter.citrusAddClickLink
                    if (citrusAdUrl.isNotEmpty()) {
                        adapter.onBannerClick?.invoke(citrusAdUrl)
                    }
                }

                // The impression is reported on each bind of that row when an ad id is set.
                if (adapter.citrusAddAdId.isNotEmpty()) {
                    adapter.onCitrusAddShown?.invoke(adapter.citrusAddAdId)
                }
            } else {
                // Reset so a holder that showed the ad at position 16 shows its product again when
                // bound at another position.
                binding.citrusAddContainer.addCard.visibility = View.GONE
                binding.citrusAddContainer.sponsoredText.visibility = View.GONE
                binding.productContainer.visibility = View.VISIBLE
            }
        }
    }
}
