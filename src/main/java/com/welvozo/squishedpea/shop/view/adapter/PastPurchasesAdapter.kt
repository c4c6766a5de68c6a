/*
 * Renders the past-purchases list as a RecyclerView: a header with four period buttons and result
 * counts, category titles, product rows, and a footer with retrieved counts and a show-more
 * button. The ListAdapter diffs each submitted list of PastPurchasesListViewModel.DataItem values.
 * getItemViewType maps each item subtype to a view-type constant, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the item back and fills the views. User actions
 * leave through nullable lambda properties or shared listener objects that get the adapter itself.
 * The banner fields and highlightedProductId at the end are adapter state that bindProductBanner
 * and showCitrusBanner read at bind time.
 */
package com.welvozo.squishedpea.shop.view.adapter

import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.fragment.Product
import app.adapters.AdapterClickListener
import app.adapters.DispatchClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.databinding.PastPurchasesListItemHeaderBinding
import com.welvozo.squishedpea.databinding.ProductListItemCategoryBinding
import com.welvozo.squishedpea.databinding.ProductListItemFooterBinding
import com.welvozo.squishedpea.listing.data.model.CouponBindData
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.prependStoreBrandIcon
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.view.adapter.ActionClickListener
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.toPixels
import com.welvozo.squishedpea.utils.extension.loadProductImage
import com.welvozo.squishedpea.utils.extension.toTitleCase
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber
import java.util.Locale

/**
 * Open ListAdapter whose positions are those of the last list handed to it, with
 * PastPurchasesDifCallback deciding which rows change between lists; remoteConfig is read on every
 * product bind, so flag changes only reach rows bound afterwards.
 */
@ExperimentalCoroutinesApi
open class PastPurchasesAdapter(
    val remoteConfig: RemoteConfig
) : ListAdapter<PastPurchasesListViewModel.DataItem, RecyclerView.ViewHolder>(PastPurchasesDifCallback()) {

    /**
     * Outward callbacks are all nullable and called with ?.invoke where used here, so a callback
     * that was never set silently does nothing.
     */
    var onFilterSelected: ((ProductData, Int) -> Unit)? = null
    /**
     * Called by the cart button's viewCartListener with product id, coupon id (or "" when absent),
     * buy-more-save-more coupon id (or ""), bind-time quantity, the holder's current adapter
     * position and the button's step size.
     */
    var onCouponClick: ((String, String, String, Int, Int, Int) -> Unit)? = null
    /**
     * Same six arguments as onCouponClick, but called from the cart button's
     * removeFromCartListener.
     */
    var onCouponAddClick: ((String, String, String, Int, Int, Int) -> Unit)? = null
    /**
     * Called with the product id by the cart button's addToCartListener.
     */
    var onProductClick: ((String) -> Unit)? = null
    var onRetryClick: (() -> Unit)? = null
    var onItemAddClick: ((String) -> Unit)? = null
    var onItemRemoveClick: ((String) -> Unit)? = null
    var onFooterClick: ((String) -> Unit)? = null
    var onHeaderFilterClick: ((String) -> Unit)? = null
    var onClearFilters: (() -> Unit)? = null
    var onCouponItemClick: ((CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?) -> Unit)? =
        null
    var onCouponBindClick: ((ProductData, Int) -> Unit)? = null
    var onPeriodSelected: ((PastPurchasesListViewModel.DataItem.ProductItem, Int) -> Unit)? = null
    var onSortSelected: ((PastPurchasesListViewModel.DataItem.ProductItem, Int) -> Unit)? = null
    var onBannerAction: ((String, String, String) -> Unit)? = null
    /**
     * Called with bannerAdId each time showCitrusBanner binds a banner, so it fires again whenever
     * a banner row is rebound.
     */
    var onBannerClick: ((String) -> Unit)? = null
    /**
     * Both lists go, together with the row's item, position and binding, into CouponBindData for
     * every product row bind; contents are read when a row binds.
     */
    var couponItems = ArrayList<String>()
    var couponOffers = ArrayList<String>()

    /**
     * Out-of-range positions and unlisted subtypes both yield 0, which no VIEW_TYPE constant uses,
     * so onCreateViewHolder would reach its throwing else. Example: [Header, ProductCategory,
     * ProductItem, ProductItem, Footer] gives types 1, 3, 2, 2, 4.
     */
    override fun getItemViewType(position: Int) = if (position in 0 until itemCount) {
        when (getItem(position)) {
            is PastPurchasesListViewModel.DataItem.Header -> VIEW_TYPE_HEADER
            is PastPurchasesListViewModel.DataItem.ProductCategory -> VIEW_TYPE_CATEGORY
            is PastPurchasesListViewModel.DataItem.ProductItem -> VIEW_TYPE_PRODUCT
            is PastPurchasesListViewModel.DataItem.Footer -> VIEW_TYPE_FOOTER
            else -> 0
        }
    } else {
        0
    }

    /**
     * Each branch inflates a fresh binding without attaching it to parent; RecyclerView adds the
     * root itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                PastPurchasesListItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // The product, category and footer branches cast parent to RecyclerView, so any other
            // parent type throws ClassCastException here.
            VIEW_TYPE_PRODUCT -> ProductViewHolder(
                ItemProductResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent as RecyclerView
                )
            )
            VIEW_TYPE_CATEGORY -> CategoryViewHolder(
                ProductListItemCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent as RecyclerView
                )
            )
            VIEW_TYPE_FOOTER -> FooterViewHolder(
                ProductListItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent as RecyclerView
                )
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Picks the branch from the holder class and casts getItem(position) to the matching subtype;
     * this holds because getItemViewType chose the holder from that same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // Holders are recycled, so every button below sets checked state, checkability and
                // listener in both branches; skipping one would leave a previous bind's state
                // behind.
                val headerItem =
                    getItem(position) as PastPurchasesListViewModel.DataItem.Header
                with(holder.binding) {
                    // All Time button
                    if (headerItem.isBtnPastPurchasesAllTimeChecked) {
                        // The selected period is shown checked, then made non-checkable with no
                        // listener, so tapping the current period changes nothing.
                        btnPastPurchasesAllTime.isChecked = true
                        btnPastPurchasesAllTime.isCheckable = false
                        btnPastPurchasesAllTime.setOnClickListener(null)
                    } else {
                        // Checkability is restored before unchecking, so the button can be toggled
                        // again; the listener carries the period index, which is 0 here and 1, 2,
                        // 3 for Last Order, Three Months and Six Months below.
                        btnPastPurchasesAllTime.isCheckable = true
                        btnPastPurchasesAllTime.isChecked = false
                        btnPastPurchasesAllTime.setOnClickListener(
                            PastPurchasesPeriodClickListener(
                                holder,
                                this@PastPurchasesAdapter,
                                0
                            )
                        )
                    }

                    // Last Order button
                    if (headerItem.isBtnPastPurchasesLastOrderChecked) {
                        btnPastPurchasesLastOrder.isChecked = true
                        btnPastPurchasesLastOrder.isCheckable = false
                        btnPastPurchasesLastOrder.setOnClickListener(null)
                    } else {
                        btnPastPurchasesLastOrder.isCheckable = true
                        btnPastPurchasesLastOrder.isChecked = false
                        btnPastPurchasesLastOrder.setOnClickListener(
                            PastPurchasesPeriodClickListener(
                                holder,
                                this@PastPurchasesAdapter,
                                1
                            )
                        )
                    }

                    // Three Months button
                    if (headerItem.isBtnPastPurchasesThreeMonthsChecked) {
                        btnPastPurchasesThreeMonths.isChecked = true
                        btnPastPurchasesThreeMonths.isCheckable = false
                        btnPastPurchasesThreeMonths.setOnClickListener(null)
                    } else {
                        btnPastPurchasesThreeMonths.isCheckable = true
                        btnPastPurchasesThreeMonths.isChecked = false
                        btnPastPurchasesThreeMonths.setOnClickListener(
                            PastPurchasesPeriodClickListener(
                                holder,
                                this@PastPurchasesAdapter,
                                2
                            )
                        )
                    }

                    // Six Months button
                    if (headerItem.isBtnPastPurchasesSixMonthsChecked) {
                        btnPastPurchasesSixMonths.isChecked = true
                        btnPastPurchasesSixMonths.isCheckable = false
                        btnPastPurchasesSixMonths.setOnClickListener(null)
                    } else {
                        btnPastPurchasesSixMonths.isCheckable = true
                        btnPastPurchasesSixMonths.isChecked = false
                        btnPastPurchasesSixMonths.setOnClickListener(
                            PastPurchasesPeriodClickListener(
                                holder,
                                this@PastPurchasesAdapter,
                                3
                            )
                        )
                    }

                    // Num Items
                    val productsCount = headerItem.productsCount
                    // Example: productsCount 7 shows the results card, hides both no-results cards
                    // and fills tvPlpNumItems with the count string for 7.
                    if (productsCount > 0) {
                        // All Items - x
                        cvPastPurchasesItemHeaderWithResults.visibility = View.VISIBLE
                        cvPastPurchasesItemHeaderNoResults.visibility = View.GONE
                        cvPastPurchasesItemHeaderFilterNoResults.visibility = View.GONE
                        tvPlpNumItems.visibility = View.VISIBLE
                        tvPlpNumItems.text = holder.itemView.context.getString(
                            R.string.products_header_items_count,
                            productsCount
                        )
                    } else {
                        // Zero results with filters active: the results card stays, the
                        // filter-no-results card shows, and the count string is built with 0.
                        if (headerItem.hasFilters) {
                            // All Items - 0
                            cvPastPurchasesItemHeaderWithResults.visibility = View.VISIBLE
                            cvPastPurchasesItemHeaderFilterNoResults.visibility = View.VISIBLE
                            tvPlpNumItems.visibility = View.VISIBLE
                            tvPlpNumItems.text = holder.itemView.context.getString(
                                R.string.products_header_items_count,
                                0
                            )
                        } else {
                            // Period buttons - No results
                            val viewStateResults = when {
                                btnPastPurchasesLastOrder.isChecked -> View.VISIBLE
                                btnPastPurchasesThreeMonths.isChecked -> View.VISIBLE
                                btnPastPurchasesSixMonths.isChecked -> View.VISIBLE
                                else -> View.GONE
                            }
                            // Reads the buttons' checked state set earlier in this same bind, so
                            // the button code must run first. Example: Last Order selected with 0
                            // items and no filters gives VISIBLE; All Time selected gives GONE,
                            // since none of the three checks matches.
                            cvPastPurchasesItemHeaderWithResults.visibility =
                                viewStateResults
                            cvPastPurchasesItemHeaderNoResults.visibility = View.VISIBLE
                            cvPastPurchasesItemHeaderFilterNoResults.visibility =
                                View.GONE
                            tvPlpNumItems.visibility = View.GONE
                        }

                        // Set only when productsCount is 0 or less; the listener gets the adapter
                        // and the index 2.
                        btnPastPurchasesSearchProducts.setOnClickListener(
                            PastPurchasesClickListener(
                                this@PastPurchasesAdapter,
                                2
                            )
                        )
                    }
                }
            }
            is ProductViewHolder -> {
                val productItem =
                    getItem(position) as PastPurchasesListViewModel.DataItem.ProductItem
                val product = productItem.product
                // Any exception in the row bind is caught and logged, and the rest of the row is
                // skipped; the item click listener after the catch is still set.
                try {
                    val price = product.price
                    val regularPrice = product.regularPrice
                    val size = product.size
                    val unitMeasure = product.unitMeasure
                    val unitPrice = product.unitPrice
                    val variableWeight = product.variableWeight
                    val name = product.name

                    // The list icon follows the item's shopping-list state: ic_add_to_list for
                    // RemoveShoppingList, ic_add_to_list_gm for AddShoppingList.
                    when (productItem.stateShoppingList) {
                        ShoppingListState.RemoveShoppingList -> {
                            holder.binding.icAddToList.setImageResource(R.drawable.ic_add_to_list)
                        }
                        ShoppingListState.AddShoppingList -> {
                            holder.binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_gm)
                        }
                    }

                    // With the remote flag off, bindProductBanner never runs, so productContainer
                    // and the banner card keep whatever visibility this holder had before.
                    if (remoteConfig.featurePastpurchaseBannerX) {
                        bindProductBanner(this, holder.binding, position, product)
                    }

                    // The outer run labels the binding as btnPlpAddToCart for AdapterClickListener
                    // below; the inner run makes the Context the receiver, so getString, getColor,
                    // resources and Glide.with(this) use the Context, while view names still come
                    // from the binding.
                    holder.binding.run btnPlpAddToCart@{
                        holder.itemView.context.run context@{
                            // Coupon views are reset to hidden on every bind;
                            // CouponHelper.bindCouponData runs later in this block with this
                            // binding.
                            includeCouponClipped.root.visibility = View.GONE
                            includeCouponClipButton.root.visibility = View.GONE
                            txtCouponTitle.visibility = View.GONE
                            btnViewAllItemOffers.visibility = View.GONE
                            tvPlpOfferDetails.visibility = View.GONE

                            // Glide shows ic_product_placeholder until the medium image loads into
                            // imgProductResult.
                            Glide.with(this)
                                .load(product.image.medium)
                                .placeholder(R.drawable.ic_product_placeholder)
                                .into(imgProductResult)

                            // The title is title-cased, then handed to prependStoreBrandIcon with
                            // the product's privateLabel flag (null when flags is null).
                            txtProductTitle.text =
                                name.toTitleCase().prependStoreBrandIcon(
                                    root.context,
                                    product.flags?.privateLabel
                                )

                            // The weighted text is used only when the product's variableWeight is
                            // exactly true and the remote flag is on; otherwise size and unit text
                            // is lowercased with the default locale.
                            txtProductDetails.text =
                                if (variableWeight == true && remoteConfig.featureWeightedItems) {
                                    this.getString(
                                        R.string.weighted_product_unit_price,
                                        price,
                                        unitMeasure
                                    )
                                } else {
                                    getString(
                                        R.string.product_size_and_unit_price,
                                        size,
                                        unitPrice,
                                        unitMeasure
                                    ).lowercase(Locale.getDefault())
                                }

                            // Kotlin's split with a String delimiter is literal, not a regex.
                            // Example: "3.99" gives ["3", "99"], read later as 3 and 99; a price
                            // with no dot leaves one part, so priceArr[1] throws and the catch
                            // below ends the bind.
                            val priceArr = price.nullSafeString().split(".")

                            // Null flags give (false, false); a null sale becomes false, but
                            // newArrival may stay null, hence the == true test for tagNew.
                            val (saleFlag, newFlag) = product.flags?.run {
                                (sale ?: false) to newArrival
                            } ?: Pair(false, false)

                            val tag: String
                            // The sale branch colors the price with sales_header, shows the
                            // regular price and builds the accessibility description with both
                            // prices split into whole and fractional parts; the other branch hides
                            // the regular price and uses primary_txt.
                            if (saleFlag) {
                                val saleRegularPrice = regularPrice.nullSafeString().split(".")
                                txtProductPrice.setTextColor(getColor(R.color.sales_header))
                                txtProductPrice.text =
                                    getString(R.string.product_price, price)
                                txtProductRegularPrice.text =
                                    getString(R.string.product_price, regularPrice)
                                txtProductRegularPrice.visibility = View.VISIBLE
                                tag =
                                    getString(
                                        R.string.product_sale_talkback_description,
                                        name,
                                        priceArr[0].toInt(),
                                        priceArr[1].toInt(),
                                        saleRegularPrice[0].toInt(),
                                        saleRegularPrice[1].toInt(),
                                        size,
                                        unitPrice,
                                        unitMeasure
                                    )
                            } else {
                                txtProductPrice.setTextColor(getColor(R.color.primary_txt))
                                txtProductPrice.text =
                                    getString(R.string.product_price, price)
                                txtProductRegularPrice.visibility = View.GONE
                                tag =
                                    getString(
                                        R.string.product_regular_talkback_description,
                                        name,
                                        priceArr[0].toInt(),
                                        priceArr[1].toInt(),
                                        size,
                                        unitPrice,
                                        unitMeasure
                                    )
                            }
                            // The built description text becomes the content description of
                            // productContainer.
                            productContainer.contentDescription = tag

                            tagSale.visibility = if (saleFlag) View.VISIBLE else View.GONE

                            // A product on sale never shows the New tag, even when newArrival is
                            // true.
                            tagNew.visibility =
                                if (!saleFlag && newFlag == true) View.VISIBLE else View.GONE

                            tagSponsored.visibility =
                                if (product.hasElevaateSponsoredInfo == true) View.VISIBLE else View.GONE
                            imgShip2me.visibility =
                                if (product.isMarketplaceProduct == true) View.VISIBLE else View.GONE
                            txtShip2me.visibility =
                                if (product.isMarketplaceProduct == true) View.VISIBLE else View.GONE

                            val quantity = product.quantity
                            // Status 0 and 1 switch the cart button to its two out-of-stock
                            // setters; any other status sets weight data and the bind-time
                            // quantity.
                            when (productItem.status) {
                                0 -> btnPlpAddToCart.setOutOfStockSimilarVisible(
                                    true)
                                1 -> btnPlpAddToCart.setOutOfStockVisible(
                                    true)
                                else -> {
                                    btnPlpAddToCart.apply {
                                        // The unqualified variableWeight is the local value, since
                                        // a local shadows the button's property; this. picks the
                                        // property, and a null becomes false.
                                        this.variableWeight = variableWeight ?: false
                                        weightRange = product.weightRange
                                        setQuantity(quantity)
                                    }
                                }
                            }
                            // Coupon bindings
                            CouponHelper.bindCouponData(
                                CouponBindData(
                                    productItem,
                                    couponItems,
                                    couponOffers,
                                    onCouponItemClick,
                                    onCouponBindClick,
                                    position,
                                    holder.binding
                                )
                            )

                            // The loading state is reset before new listeners are attached, so a
                            // recycled button starts fresh.
                            btnPlpAddToCart.resetLoadingState()
                            btnPlpAddToCart.setOnViewClickListener {
                                // The cart lambdas read holder.adapterPosition when they run, not
                                // the bind-time position, while quantity is fixed at bind time.
                                viewCartListener = {
                                    onCouponClick?.invoke(
                                        product.prodId,
                                        productItem.coupon?.id ?: "",
                                        productItem.bmsmCoupons?.id ?: "",
                                        quantity,
                                        holder.adapterPosition,
                                        btnPlpAddToCart.stepSize
                                    )
                                }
                                removeFromCartListener = {
                                    onCouponAddClick?.invoke(
                                        product.prodId,
                                        productItem.coupon?.id ?: "",
                                        productItem.bmsmCoupons?.id ?: "",
                                        quantity,
                                        holder.adapterPosition,
                                        btnPlpAddToCart.stepSize
                                    )
                                }
                                addToCartListener = {
                                    onProductClick?.invoke(product.prodId)
                                }
                            }

                            // The list icon gets a listener holding the item, the binding, this
                            // adapter, the bind-time position and the number 11.
                            icAddToList.setOnClickListener(
                                AdapterClickListener(
                                    productItem,
                                    this@btnPlpAddToCart,
                                    this@PastPurchasesAdapter,
                                    position,
                                    11
                                )
                            )

                            // Adding a check to verify if the add to cart button needs to be visible
                            btnPlpAddToCart.visibility =
                                if (Utility.enabled) View.VISIBLE else View.GONE
                            // With Utility.enabled false the cart button is GONE, and the image
                            // gets top and bottom margins of peapod_16 converted with toPixels;
                            // nothing here puts the margins back when the button is visible.
                            if (btnPlpAddToCart.visibility != View.VISIBLE) {
                                val margins = resources.getInteger(R.integer.peapod_16)
                                val marginPixels = margins.toPixels()
                                val layoutParams =
                                    imgProductResult.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.setMargins(0, marginPixels, 0, marginPixels)
                                imgProductResult.layoutParams = layoutParams
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("Error is Past Purchase adapter: " + e + " ")
                }
                // The row click listener holds the bind-time position, the number 12, this adapter
                // and the item, and is set even if the try block failed.
                holder.itemView.setOnClickListener(
                    DispatchClickListener(
                        position,
                        12,
                        this,
                        productItem
                    )
                )
            }
            is CategoryViewHolder -> {
                val categoryItem =
                    getItem(position) as PastPurchasesListViewModel.DataItem.ProductCategory
                // Only the category name is bound; the row has no click handling here.
                val catName = categoryItem.name
                holder.binding.run {
                    title.text = catName
                }
            }
            is FooterViewHolder -> {
                val footerItem =
                    getItem(position) as PastPurchasesListViewModel.DataItem.Footer
                with(holder.binding) {
                    // Retrieved vs Retrievable Items
                    if (footerItem.isRetrievedVsRetrievableItemsVisible) {
                        // The count string is built from the retrieved and retrievable numbers,
                        // e.g. 40 and 120.
                        retrievedCount.text =
                            holder.itemView.context.getString(
                                R.string.products_footer_retrieved_vs_retrievable_item,
                                footerItem.retrievedItemsNumber,
                                footerItem.retrievableItemsNumber
                            )
                        retrievedCount.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE keeps the footer's layout space, unlike GONE.
                        retrievedCount.visibility = View.INVISIBLE
                    }

                    // Show More Button
                    showMoreContent.showMoreText.visibility = View.VISIBLE
                    // Shows the text and hides the progress bar on every bind, so a recycled
                    // footer starts out not loading.
                    showMoreContent.progressBar.visibility = View.GONE
                    showMoreButton.run {
                        // The button is shown or hidden from the item flag, but it always stays
                        // clickable and always gets a listener with 11, the footer binding and the
                        // adapter.
                        visibility = if (footerItem.isBtnShowMoreVisible) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        isClickable = true
                        setOnClickListener(
                            ActionClickListener(
                                11,
                                this@with,
                                this@PastPurchasesAdapter
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * An inner class, so it can reach the adapter instance.
     */
    inner class HeaderViewHolder(val binding: PastPurchasesListItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Makes all four period buttons checkable and unchecked but leaves their listeners as they
         * were; the next header bind sets both again from the item.
         */
        fun uncheckChips() {
            with(binding) {
                btnPastPurchasesAllTime.apply {
                    isCheckable = true
                    isChecked = false
                }
                btnPastPurchasesLastOrder.apply {
                    isCheckable = true
                    isChecked = false
                }
                btnPastPurchasesThreeMonths.apply {
                    isCheckable = true
                    isChecked = false
                }
                btnPastPurchasesSixMonths.apply {
                    isCheckable = true
                    isChecked = false
                }
            }
        }
    }

    inner class ProductViewHolder(val binding: ItemProductResultBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CategoryViewHolder(val binding: ProductListItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FooterViewHolder(val binding: ProductListItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Constants start at 1, so the fallback 0 from getItemViewType matches none of them.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_PRODUCT = 2
        private const val VIEW_TYPE_CATEGORY = 3
        private const val VIEW_TYPE_FOOTER = 4

        /**
         * Three cases. With no highlighted id and position 9, the product is hidden and the banner
         * takes its place. With a highlighted id equal to this prodId, the product and the banner
         * both show. Otherwise the banner card and sponsored text are hidden. position counts
         * every list item, header and categories included. The first test uses isBlank and the
         * second isNotEmpty, so an id of only spaces counts as absent in the first and present in
         * the second.
         */
        fun bindProductBanner(
            adapter: PastPurchasesAdapter,
            binding: ItemProductResultBinding,
            position: Int,
            data: ProductData
        ) {
            if (position == 9 && adapter.highlightedProductId.isBlank()) {
                binding.productContainer.visibility = View.GONE
                adapter.showCitrusBanner(binding)
            } else if (adapter.highlightedProductId.isNotEmpty() && data.prodId == adapter.highlightedProductId) {
                binding.productContainer.visibility = View.VISIBLE
                adapter.showCitrusBanner(binding)
            } else {
                // Hiding addCard and sponsoredText clears the banner from a recycled holder.
                with(binding.citrusAddContainer) {
                    addCard.visibility = View.GONE
                    sponsoredText.visibility = View.GONE
                }
                binding.productContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the banner card from the adapter's banner fields as they stand at bind time, makes the
     * card and the sponsored text visible, and sets listeners carrying index 0 for the card and 1
     * for the shop-now button.
     */
    fun showCitrusBanner(binding: ItemProductResultBinding) {
        with(binding.citrusAddContainer) {
            addCard.visibility = View.VISIBLE
            bannerImage.loadProductImage(bannerImageUrl)

            bannerTitle.apply {
                // Title and description are hidden only when their value is the literal text
                // "null"; any other value, blank included, is shown.
                visibility = if (this@PastPurchasesAdapter.bannerTitle != "null") View.VISIBLE else View.GONE
                text = this@PastPurchasesAdapter.bannerTitle
            }

            bannerDescription.apply {
                visibility = if (this@PastPurchasesAdapter.bannerDescription != "null") View.VISIBLE else View.GONE
                text = this@PastPurchasesAdapter.bannerDescription
            }

            shopNowButton.text = bannerButtonText
            sponsoredText.visibility = View.VISIBLE

            addCard.setOnClickListener(PastPurchasesClickListener(this@PastPurchasesAdapter, 0))
            shopNowButton.setOnClickListener(PastPurchasesClickListener(this@PastPurchasesAdapter, 1))
        }
        // With no ad id, onBannerClick is not called.
        if (bannerAdId.isNotEmpty()) {
            onBannerClick?.invoke(bannerAdId)
        }
    }

    /**
     * Banner fields are plain adapter state read during binding, so changing them only affects
     * rows bound afterwards.
     */
    var bannerImageUrl: String = ""
    var bannerTitle: String = ""
    var bannerButtonText: String = ""
    var bannerSubtitle: String = ""
    var bannerAdId: String = ""
    var bannerDescription: String = ""
    var bannerActionUrl: String = ""
    /**
     * Compared against each row's prodId in bindProductBanner; while empty, the banner shows only
     * at position 9.
     */
    var highlightedProductId: String = ""
}
