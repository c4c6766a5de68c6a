/*
 * Binds one kind of shopping-list row into a RecyclerView. listType decides, for the whole
 * adapter, whether every row is a product, weekly-ad or coupon tile, and onBindViewHolder passes
 * each row's matching payload to the inner view holder of that kind. Each holder attaches its row,
 * button and checkbox listeners with the adapter, model and position. It fills in text, prices and
 * images, and decides whether to show a group header by comparing the row's grouping key with the
 * previous row's under the current sortType. The companion's updateSubCategoryVisibility then
 * makes the final header decision per sort ordinal, and the callbacks and selected-ID lists are
 * public adapter fields that the holders read at bind or click time.
 */
package com.welvozo.squishedpea.shop.view.adapter

import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.fragment.Product
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.GetShoppingListQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.customviews.tags.SaleTag
import com.welvozo.squishedpea.databinding.ItemShoppingListCouponTileBinding
import com.welvozo.squishedpea.databinding.ItemShoppingListProductTileBinding
import com.welvozo.squishedpea.databinding.ItemShoppingListWeeklyAdTileBinding
import com.welvozo.squishedpea.listing.data.model.CouponBindData
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.toWeeklyAdProduct
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.data.model.CouponFulfillmentState
import com.welvozo.squishedpea.save.utils.CouponExpirationDateHelper
import com.welvozo.squishedpea.save.utils.WeeklyAdsUtils
import com.welvozo.squishedpea.save.view.ClickDispatcher
import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.type.SortShoppingList
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.loadProductImage
import com.welvozo.squishedpea.utils.extension.resolveText
import com.welvozo.squishedpea.utils.extension.toSentenceCase
import com.welvozo.squishedpea.utils.extension.toTitleCase
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.toPriceString
import com.welvozo.squishedpea.R
import java.util.Locale
import kotlin.NoWhenBranchMatchedException

/**
 * Constructor values are vals, so listType is fixed for the adapter's life and a different row
 * kind needs a new adapter.
 */
class ShoppingListAdapter(
    val remoteConfig: RemoteConfig,
    val expirationDateHelper: CouponExpirationDateHelper,
    val listType: ShoppingListType
) : ListAdapter<ShoppingListData, RecyclerView.ViewHolder>(DiffUtilCallBack()) {

    var debugMode = false
    /**
     * Invoked with the product ID by the product cart button's add-to-cart action.
     */
    var onProductClick: ((String) -> Unit)? = null
    var onWeeklyAdClick: ((ShoppingListData, Int) -> Unit)? = null
    var onWeeklyAdShopClick: ((ShoppingListData, Int) -> Unit)? = null
    var onCouponShopClick: ((ShoppingListData, Int) -> Unit)? = null
    var onSelectionChanged: ((ShoppingListData, Int) -> Unit)? = null
    var onCouponSelectionChanged: ((ShoppingListData, Int, Boolean) -> Unit)? = null
    /**
     * Fired by the product cart button's view-cart action with product ID, coupon ID, BMSM ID,
     * bind-time quantity, position and step size; onCouponUnclipClick gets the same values from
     * the remove action.
     */
    var onCouponClipClick: ((String, String, String, Int, Int, Int) -> Unit)? = null
    var onCouponUnclipClick: ((String, String, String, Int, Int, Int) -> Unit)? = null
    /**
     * This callback and onAddToCartClick are handed to CouponHelper as the coupon tile's button
     * callbacks; they are not invoked directly in this adapter.
     */
    var onCouponBind: ((CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?) -> Unit)? = null
    var onAddToCartClick: ((productData: ProductData, item: Int) -> Unit)? = null
    /**
     * The grouping code reads this on every bind and branches on its ordinal, so changing it
     * affects only rows bound afterwards.
     */
    var sortType: SortShoppingList = SortShoppingList.DEPARTMENT_DESC
    /**
     * When true, product rows skip CouponHelper.bindCouponData entirely.
     */
    var isCouponBindEnabled = false
    /**
     * Handed to CouponHelper as the fulfilled coupon IDs for every product row bound while coupon
     * binding is active.
     */
    val selectedItems = ArrayList<String>()
    /**
     * Handed to CouponHelper as the fulfilled BMSM IDs, alongside selectedItems.
     */
    val selectedProducts = ArrayList<String>()

    enum class ShoppingListType {
        PRODUCT, WEEKLYADS, COUPON
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShoppingListProductTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val couponTileBinding =
            ItemShoppingListCouponTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val weeklyAdTileBinding =
            ItemShoppingListWeeklyAdTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The holder type comes only from listType, so every row of this adapter gets the same
        // tile layout and viewType plays no part.
        return when (listType) {
            ShoppingListType.PRODUCT -> ProductViewHolder(binding)
            ShoppingListType.COUPON -> CouponViewHolder(couponTileBinding, expirationDateHelper)
            ShoppingListType.WEEKLYADS -> WeeklyAdViewHolder(weeklyAdTileBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)

        when (listType) {
            ShoppingListType.PRODUCT -> {
                val h = holder as ProductViewHolder
                // A row whose payload for this listType is null is left unbound, so its recycled
                // view keeps whatever it last showed.
                val currentProductItem = currentItem.product ?: return
                h.bindData(currentProductItem, position, currentItem)
            }
            ShoppingListType.WEEKLYADS -> {
                val h = holder as WeeklyAdViewHolder
                val currentWeeklyAdItem = currentItem.weeklyAd ?: return
                h.bindData(currentWeeklyAdItem, position, currentItem)
            }
            ShoppingListType.COUPON -> {
                val h = holder as CouponViewHolder
                val couponDataItem = currentItem.couponDataItem ?: return
                h.bindData(couponDataItem, position, currentItem)
            }
        }
    }

    companion object {
        // The numeric branches follow the declaration order of SortShoppingList.
        fun updateSubCategoryVisibility(
            adapter: ShoppingListAdapter,
            tvSubCategoryLayout: ConstraintLayout,
            showOnlyIfVisible: Boolean
        ) {
            // Reads the visibility the caller has just assigned to the header, so this function
            // must run after that assignment.
            fun isTopCategoryVisible(): Boolean = tvSubCategoryLayout.visibility == View.VISIBLE

            // Ordinals 0, 1, 4 and 5 always hide the header, 2, 3 and 7 keep the caller's
            // decision, and 6 keeps it only when showOnlyIfVisible is true. For example, a header
            // made visible at position 0 stays visible under ordinal 2 but is hidden under ordinal
            // 0. Coupon and weekly-ad holders pass false, so their headers are always hidden under
            // ordinal 6.
            val shouldShowChildren = when (adapter.sortType.ordinal) {
                0, 1, 4, 5 -> false

                2, 3, 7 -> isTopCategoryVisible()

                6 -> showOnlyIfVisible && isTopCategoryVisible()

                else -> throw NoWhenBranchMatchedException()
            }

            tvSubCategoryLayout.isVisible = shouldShowChildren
        }

        /**
         * True only when the featureWeightedItems remote flag is on and the item is flagged
         * variable-weight; a null flag counts as not weighted.
         */
        fun ShoppingListAdapter.isWeightedProduct(isVariableWeight: Boolean?) =
            remoteConfig.featureWeightedItems && isVariableWeight == true
    }

    // region COUPON HOLDER
    @Suppress("TooManyFunctions")
    inner class CouponViewHolder(val binding: ItemShoppingListCouponTileBinding,
                                 val expirationDateHelper: CouponExpirationDateHelper) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The clip-button update runs before the fulfillment update, which may hide the check mark
         * the former showed. updateExpirationUI runs before updateProductInfo, which rewrites the
         * expiration text when endDate is present.
         */
        fun bindData(couponDataItem: CouponDataItem.CouponItem, position: Int, model: ShoppingListData) {
            // Each ShoppingListClickListener in this adapter gets a different number: 0 and 1
            // here, 3 and 4 for weekly-ad rows and 2 for product rows. They are rebuilt on each
            // bind so they capture the current model and position.
            itemView.setOnClickListener(ShoppingListClickListener(this@ShoppingListAdapter, model, position, 0))

            binding.btnClip.setOnClickListener(ShoppingListClickListener(this@ShoppingListAdapter, model, position, 1))

            // ClickDispatcher numbers also differ per tile: 3 here, 5 for weekly ads and 4 for
            // products.
            binding.checkboxClickableArea.setOnClickListener(ClickDispatcher(3, binding))

            updateClipButtonUI(couponDataItem)

            updateFulfillmentStatus(couponDataItem)

            updateExpirationUI(couponDataItem)

            updateCategoryVisibility(couponDataItem, position)

            // Checkbox
            binding.cbSelection.apply {
                setOnCheckedChangeListener(null)
                // The new listener carries this row's model, position and checked-change number: 0
                // here, 2 for weekly ads and 1 for products.
                setOnCheckedChangeListener(ShoppingListCheckedChangeListener(this@ShoppingListAdapter, model, position, 0))
                // This is assigned after the new listener is attached, so when the recycled box
                // was checked, the reset reaches the new listener as an unchecked change.
                isChecked = false
            }

            updateProductInfo(couponDataItem)

            @Suppress("SuspiciousIndentation")
            binding.imgCouponProductImage.loadProductImage(couponDataItem.imageUrl.orEmpty())
        }

        // Width is given in dp; the check mark follows the clipped state.
        fun setClipButtonWidth(width: Float, showCheck: Boolean, context: Context) {
            // Converts dp to pixels using the display density, truncated by toInt; for example,
            // 150 dp at density 2.0 becomes 300 px.
            val layoutParams = binding.btnClip.layoutParams
            layoutParams.width =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.resources.displayMetrics).toInt()
            binding.btnClip.layoutParams = layoutParams
            binding.check.isVisible = showCheck
        }

        private fun updateClipButtonUI(couponDataItem: CouponDataItem.CouponItem) {
            val btnClip = binding.btnClip

            // Each of the four states sets the visibility of both the button and the progress bar,
            // so a recycled row does not keep the spinner from an earlier loading state.
            when (couponDataItem.state) {
                CouponClipState.UnClipped -> {
                    btnClip.text = resolveText(R.string.coupon_button_clip, btnClip)
                    btnClip.clipped = false
                    setClipButtonWidth(150.0f, false, btnClip.context)
                    btnClip.isVisible = true
                    binding.couponClipProgressBar.isVisible = false
                }

                // Loading only hides the button and shows the spinner; the button's text, width
                // and check mark stay as last set.
                CouponClipState.Loading -> {
                    btnClip.isVisible = false
                    binding.couponClipProgressBar.isVisible = true
                }

                CouponClipState.ClippedWithoutProducts -> {
                    btnClip.text = resolveText(
                        if (Utility.enabled) R.string.coupon_button_details
                        else R.string.coupon_button_view_details,
                        btnClip
                    )

                    btnClip.clipped = true
                    // Clipped tiles are 100 dp wide when Utility.enabled is true and 150 dp
                    // otherwise, the same width as unclipped; the check mark is shown in both
                    // clipped states.
                    val width = if (Utility.enabled) 100.0f else 150.0f
                    setClipButtonWidth(width, true, btnClip.context)
                    btnClip.hasProducts = false
                    btnClip.isVisible = true
                    binding.couponClipProgressBar.isVisible = false
                }

                CouponClipState.ClippedWithProducts -> {
                    btnClip.text = resolveText(
                        if (Utility.enabled) R.string.coupon_button_shop
                        else R.string.coupon_button_view_details,
                        btnClip
                    )

                    btnClip.clipped = true
                    val width = if (Utility.enabled) 100.0f else 150.0f
                    setClipButtonWidth(width, true, btnClip.context)
                    btnClip.hasProducts = true
                    btnClip.isVisible = true
                    binding.couponClipProgressBar.isVisible = false
                }
            }
        }

        /**
         * Loading takes priority over fulfillment. Because this runs after updateClipButtonUI, a
         * fulfilled coupon's check mark is hidden even though the clipped branch just showed it.
         */
        private fun updateFulfillmentStatus(couponDataItem: CouponDataItem.CouponItem) {
            val isLoading = couponDataItem.state == CouponClipState.Loading

            when {
                isLoading -> {
                    // During loading, COUPON_FULFILLED should not be kept visible at this stage
                    binding.tvCouponFulfilled.isVisible = false
                }
                couponDataItem.fulfilledState == CouponFulfillmentState.FULFILLED -> {
                    binding.tvCouponFulfilled.isVisible = true
                    binding.check.isVisible = false
                }
                else -> {
                    binding.tvCouponFulfilled.isVisible = false
                }
            }
        }

        private fun updateExpirationUI(couponDataItem: CouponDataItem.CouponItem) {
            val context = binding.root.context

            // With no endDate, the alert is hidden and the expiration text keeps whatever the
            // recycled view last showed.
            binding.txtCouponExpirationAlert.isVisible = false
            // Only an empty formatted date skips the text update. Because updateProductInfo runs
            // later in bindData, its exp-prefixed text replaces this one whenever endDate is set.
            couponDataItem.endDate?.let { endDate ->
                val formattedDate = CouponExpirationDateHelper.formatExpirationDate(endDate)
                if (formattedDate.isNotEmpty()) {
                    binding.txtCouponExpiration.text =
                        context.getString(R.string.coupon_tile_expiration_date, formattedDate)
                }

                val daysLeft = CouponExpirationDateHelper.getDaysUntilExpiration(endDate)
                // Whole days until endDate decide the alert: 0 means ends today, 1 ends tomorrow,
                // and 2 to 6 a days-left count. Any other value, including a negative one, falls
                // to FullDate, which hides the alert. For example, daysLeft 4 formats
                // coupon_detail_day_left with 4.
                val expireDays = when {
                    daysLeft == 0 -> CouponExpirationDateHelper.ExpireDays.Today
                    daysLeft == 1 -> CouponExpirationDateHelper.ExpireDays.Tomorrow
                    daysLeft in 2..6 -> CouponExpirationDateHelper.ExpireDays.XDays(daysLeft)
                    else -> CouponExpirationDateHelper.ExpireDays.FullDate(
                        CouponExpirationDateHelper.formatExpirationDate(endDate)
                    )
                }

                with(binding.txtCouponExpirationAlert) {
                    when (expireDays) {
                        is CouponExpirationDateHelper.ExpireDays.Today -> {
                            text = context.getString(R.string.ends_today)
                            isVisible = true
                        }
                        is CouponExpirationDateHelper.ExpireDays.Tomorrow -> {
                            text = context.getString(R.string.ends_tomorrow)
                            isVisible = true
                        }
                        is CouponExpirationDateHelper.ExpireDays.XDays -> {
                            text = context.getString(
                                R.string.coupon_detail_day_left,
                                expireDays.days
                            )
                            isVisible = true
                        }
                        is CouponExpirationDateHelper.ExpireDays.FullDate -> {
                            isVisible = false
                        }
                    }
                }
            }
        }

        private fun updateCategoryVisibility(
            couponDataItem: CouponDataItem.CouponItem,
            position: Int
        ) {
            val endDate = couponDataItem.endDate
            val desc = couponDataItem.description
            val topCategoryTreeName = couponDataItem.topCategoryTreeName

            // The header label depends on the sort ordinal (endDate for 0 and 1,
            // topCategoryTreeName for 2, 3, 6 and 7, description for 4 and 5), but the grouping
            // comparison below always uses topCategoryTreeName.
            val startCatName = when (sortType.ordinal) {
                0, 1 -> endDate
                2, 3, 6, 7 -> topCategoryTreeName
                4, 5 -> desc
                else -> throw NoWhenBranchMatchedException()
            }
            binding.txtSubCategoryName.text = startCatName

            // Position 0 always starts a group. A later row starts one only when both its and the
            // previous row's category names are non-null and differ, and only under ordinals 0 to
            // 3 and 7. After the companion check, coupon headers can therefore appear only under
            // ordinals 2, 3 and 7.
            val shouldShowSubLayout = if (position > 0) {
                val previousStartCatName = getItem(position - 1).couponDataItem?.topCategoryTreeName

                if (previousStartCatName == null || topCategoryTreeName == null) {
                    false
                } else {
                    when (sortType.ordinal) {
                        0, 1, 2, 3, 7 -> previousStartCatName != topCategoryTreeName
                        4, 5, 6 -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                true
            }

            // isVisible is assigned first because updateSubCategoryVisibility reads it back to
            // make the final decision.
            binding.tvSubCategoryLayout.apply {
                isVisible = shouldShowSubLayout
                updateSubCategoryVisibility(this@ShoppingListAdapter, this, false)
            }
        }

        private fun updateProductInfo(couponDataItem: CouponDataItem.CouponItem) {
            val couponName = couponDataItem.name?.toTitleCase()
            binding.txtCouponName.text = couponName

            with(binding.txtCouponDescription) {
                maxLines = 1
                text = couponDataItem.description
            }

            val couponTitle = couponDataItem.title
            // The savings title is shown, sentence-cased in the sales_header color, only when its
            // null-safe string is non-empty; otherwise the view is hidden.
            val invisible = couponTitle?.nullSafeString().isNullOrEmpty()

            binding.txtCouponAmountSave.apply {
                if (invisible.not()) {
                    setTextColor(context.getColor(R.color.sales_header))
                    val couponTitle = couponDataItem.title?.toSentenceCase()
                    text = couponTitle
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            // Without endDate this block is skipped, so the expiration text and its visibility
            // keep what updateExpirationUI or the recycled view left.
            couponDataItem.endDate?.let { endDate ->
                binding.txtCouponExpiration.apply {
                    val expExpiration = resolveText(R.string.txt_exp, this)
                    val dateExpiration = DateTimeFormatter.convertToUsDate(endDate)
                    val expiration = "$expExpiration $dateExpiration"
                    text = expiration
                    isVisible = true
                }
            }
        }
    }
    // endregion

    // region WEEKLYAD HOLDER
    @Suppress("TooManyFunctions")
    inner class WeeklyAdViewHolder(val binding: ItemShoppingListWeeklyAdTileBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Follows the same order as the coupon holder: listeners, header, checkbox reset, text,
         * then image.
         */
        fun bindData(weeklyAd: GetShoppingListQuery.WeeklyAd, position: Int, model: ShoppingListData) {
            binding.root.setOnClickListener(ShoppingListClickListener(this@ShoppingListAdapter, model, position, 3))

            binding.btnShopNow.setOnClickListener(ShoppingListClickListener(this@ShoppingListAdapter, model, position, 4))

            binding.checkboxClickableArea.setOnClickListener(ClickDispatcher(5, binding))

            updateCategoryVisibility(weeklyAd, position)

            binding.cbSelection.apply {
                setOnCheckedChangeListener(null)
                setOnCheckedChangeListener(ShoppingListCheckedChangeListener(this@ShoppingListAdapter, model, position, 2))
                isChecked = false
            }

            updateProductInfo(weeklyAd)

            @Suppress("SuspiciousIndentation")
            binding.imgWeeklyAdProductImage.loadProductImage(weeklyAd.imageUrl.orEmpty())
        }

        private fun updateCategoryVisibility(
            weeklyAd: GetShoppingListQuery.WeeklyAd,
            position: Int
        ) {
            val catSubName = weeklyAd.categories?.firstOrNull()
            val description = weeklyAd.description

            // Groups by the first category; for ordinals 4 and 5 the label is the description,
            // although the companion check hides the header under those ordinals.
            val startCatName = when (sortType.ordinal) {
                0, 1, 2, 3, 6, 7 -> weeklyAd.categories?.firstOrNull()
                4, 5 -> description
                else -> throw NoWhenBranchMatchedException()
            }
            binding.txtSubCategoryName.text = startCatName

            // Same rule as for coupons, keyed on the first category of this and the previous row:
            // position 0 starts a group, a null name on either side never does, and only ordinals
            // 0 to 3 and 7 compare.
            val shouldShowSubLayout = if (position > 0) {
                val previousStartCatName = getItem(position - 1).weeklyAd?.categories?.firstOrNull()

                if (previousStartCatName == null || catSubName == null) {
                    false
                } else {
                    when (sortType.ordinal) {
                        0, 1, 2, 3, 7 -> previousStartCatName != catSubName
                        4, 5, 6 -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                true
            }

            binding.tvSubCategoryLayout.apply {
                isVisible = shouldShowSubLayout
                updateSubCategoryVisibility(this@ShoppingListAdapter, this, false)
            }
        }

        private fun updateProductInfo(weeklyAd: GetShoppingListQuery.WeeklyAd) {
            val context = binding.root.context

            binding.txtWeeklyAdDescription.text = weeklyAd.description

            // savings text
            binding.txtWeeklyAdSave.apply {
                setTextColor(context.getColor(R.color.sales_header))
                // The savings line comes from WeeklyAdsUtils.formatPrice applied to the ad
                // converted by toWeeklyAdProduct, shown in the sales_header color.
                val price = weeklyAd.toWeeklyAdProduct()
                text = WeeklyAdsUtils.formatPrice(price, context)
            }

            // This block only sets the text and makes it visible, so a row without endDate keeps
            // the recycled view's expiration text.
            weeklyAd.endDate?.let { endDate ->
                binding.txtWeeklyAdExpiration.apply {
                    val expExpiration = resolveText(R.string.txt_exp, this)
                    val dateExpiration = DateTimeFormatter.convertToUsDate(endDate)
                    text = "$expExpiration $dateExpiration"
                    isVisible = true
                }
            }

            // A null product name goes through nullSafeString before title casing, so the name
            // label is assigned on every bind.
            weeklyAd.productName.nullSafeString().toTitleCase().also {
                binding.txtWeeklyAdProductName.text = it
            }
        }
    }
    // endregion

    // region PRODUCT HOLDER
    @Suppress("TooManyFunctions")
    inner class ProductViewHolder(val binding: ItemShoppingListProductTileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(productItem: ProductData, position: Int, model: ShoppingListData) {
            val context = binding.root.context

            // The model here is the same ShoppingListData whose product onBindViewHolder passed in
            // as productItem.
            binding.root.setOnClickListener(ShoppingListClickListener(this@ShoppingListAdapter, model, position, 2))

            binding.checkboxClickableArea.setOnClickListener(ClickDispatcher(4, binding))

            updateCategoryVisibility(productItem, position)

            binding.cbSelection.apply {
                setOnCheckedChangeListener(null)
                setOnCheckedChangeListener(ShoppingListCheckedChangeListener(this@ShoppingListAdapter, model, position, 1))
                isChecked = false
            }

            updateProductInfo(productItem)

            // With a null aisle, tvProductType is left untouched and keeps the recycled row's text
            // and visibility; otherwise it is hidden under PRODUCT_LOCATION sorting.
            if (productItem.aisle != null) {
                binding.tvProductType.apply {
                    isVisible = sortType != SortShoppingList.PRODUCT_LOCATION
                    // An aisle string that already contains "Aisle" is shown as it is; any other
                    // value is wrapped by product_aisle_sl.
                    val singularSection = productItem.aisle?.contains("Aisle") ?: false
                    if (singularSection) {
                        text =
                            productItem.aisle

                    } else {
                        text =
                            context.getString(R.string.product_aisle_sl, productItem.aisle)
                    }
                }
            }

            // The image loads on every bind, so a recycled row never keeps another product's
            // image.
            binding.imgProduct.loadProductImage(productItem.image.medium.orEmpty())

            // Quantity is read once here, so both cart callbacks report the bind-time value.
            val quantity = productItem.quantity
            // Status 1 and 0 call the button's two out-of-stock setters; any other status sets
            // weight and quantity. Branches 1 and 0 leave the weight fields and quantity of a
            // recycled button as they were.
            when (model.status) {
                1 -> {
                    binding.btnPlpAddToCart.setOutOfStockVisible(true)
                }
                0 -> {
                    binding.btnPlpAddToCart.setOutOfStockSimilarVisible(true)
                }
                else -> {
                    binding.btnPlpAddToCart.variableWeight = productItem.variableWeight ?: false
                    binding.btnPlpAddToCart.weightRange = productItem.weightRange
                    binding.btnPlpAddToCart.setQuantity(quantity)
                }
            }

            // Runs for every status, so a loading state left from the previous row does not carry
            // over.
            binding.btnPlpAddToCart.resetLoadingState()

            // View-cart and remove actions forward to the clip and unclip callbacks, with coupon
            // and BMSM IDs falling back to empty strings. stepSize is read when the listener runs,
            // not at bind. Add-to-cart forwards only the product ID to onProductClick.
            binding.btnPlpAddToCart.setOnViewClickListener {
                viewCartListener = {
                    onCouponClipClick?.invoke(
                        productItem.prodId,
                        model.couponItem?.id.orEmpty(),
                        model.bmsmCoupons?.id.orEmpty(),
                        quantity,
                        position,
                        binding.btnPlpAddToCart.stepSize
                    )
                }

                removeFromCartListener = {
                    onCouponUnclipClick?.invoke(
                        productItem.prodId,
                        model.couponItem?.id.orEmpty(),
                        model.bmsmCoupons?.id.orEmpty(),
                        quantity,
                        position,
                        binding.btnPlpAddToCart.stepSize
                    )
                }

                addToCartListener = {
                    onProductClick?.invoke(productItem.prodId)
                }
            }

            // Button visibility follows Utility.enabled and is set after all of the button's
            // configuration above.
            binding.btnPlpAddToCart.isVisible = Utility.enabled

            // Coupon data is bound only while isCouponBindEnabled is false, using this row's
            // product, the two selected-ID lists, the onCouponBind and onAddToCartClick callbacks,
            // the position and this tile's binding.
            if (!isCouponBindEnabled) {
                model.product?.let {
                    CouponHelper.bindCouponData(
                        CouponBindData(
                            productItem = it,
                            fulFilledCouponIds = selectedItems,
                            fulFilledBmsmIds = selectedProducts,
                            onBtnCouponClick = onCouponBind,
                            onBtnViewAllItemOffersClick = onAddToCartClick,
                            position = position,
                            shoppingListProductTileBinding = binding
                        )
                    )
                }
            }
        }

        private fun updateCategoryVisibility(
            productItem: ProductData,
            position: Int
        ) {
            val catName = productItem.aisle
            val name = productItem.name

            // Label per ordinal: the root category name, or the txt_sub_cat_other string when it
            // is null, for 0 to 3 and 7; the product name for 4 and 5; and the aisle, or the
            // literal "Other Aisles", for 6.
            val startCatName = when (sortType.ordinal) {
                0, 1, 2, 3, 7 -> productItem.rootCatName ?: itemView.context.getString(R.string.txt_sub_cat_other)
                4, 5 -> name
                6 -> catName ?: "Other Aisles"
                else -> throw NoWhenBranchMatchedException()
            }
            binding.txtSubCategoryName.text = startCatName

            // Ordinals 0 to 3 and 7 start a group when rootCatName differs from the row above, 6
            // when aisle differs, and 4 and 5 never; a row above with no product hides the header.
            // Unlike the other holders, two null names compare equal and a null beside a non-null
            // name counts as a change.
            val shouldShowSubLayout = if (position > 0) {
                val previousProduct = getItem(position - 1).product

                if (previousProduct == null) {
                    false
                } else {
                    when (sortType.ordinal) {
                        0, 1, 2, 3, 7 -> productItem.rootCatName != previousProduct.rootCatName
                        4, 5 -> false
                        6 -> productItem.aisle != previousProduct.aisle
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                true
            }

            // Passes true, so under ordinal 6 the aisle header computed here survives the
            // companion check; under 0, 1, 4 and 5 it is hidden there.
            binding.tvSubCategoryLayout.apply {
                isVisible = shouldShowSubLayout
                updateSubCategoryVisibility(this@ShoppingListAdapter, this@apply, true)
            }
        }

        private fun updateProductInfo(productItem: ProductData) {
            val printName = productItem.name
            binding.txtProductTitle.text = printName.toTitleCase()

            // Pricing info
            val context = binding.root.context
            // A variable-weight product counts as weighted only when the remote flag is also on.
            // Weighted items show unit price per unit of measure; others show size and unit price,
            // lowercased with the default locale.
            val isVariableWeight = productItem.variableWeight ?: false
            val isWeightedItem = isWeightedProduct(isVariableWeight)
            val packageSize = productItem.size
            val unitOfMeasure = productItem.unitMeasure
            val unitPrice = productItem.unitPrice

            if (isWeightedItem) {
                binding.txtProductDetails.text = context.getString(
                    R.string.weighted_product_unit_price, unitPrice, unitOfMeasure
                )
            } else {
                binding.txtProductDetails.text = context.getString(
                    R.string.product_size_and_unit_price, packageSize, unitPrice, unitOfMeasure
                ).lowercase(Locale.getDefault())
            }

            val price = productItem.price

            // Splits the formatted price on the decimal point into whole and fractional parts for
            // the sale talkback; for example, a price string of 3.49 gives 3 and 49.
            val normalPrice = productItem.price.toPriceString().split(".").toTypedArray()

            // Weighted items show the unit price as the main price and the others show price,
            // while both talkback texts always read price.
            val mainPrice = (if (isWeightedItem) unitPrice else productItem.price)

            // Is the product on sale?
            val isOnSale = productItem.flags?.sale ?: false

            // Regular product price vs. sales price
            val txtRegularPriceView: TextView = binding.txtProductRegularPrice
            val txtPriceView: TextView = binding.txtProductPrice
            val saleTag: SaleTag = binding.tagSale

            // Regular-price path: hides the sale tag and the regular-price line, shows mainPrice
            // in the primary text color and builds the talkback from price split into its two
            // parts plus size and unit data.
            fun handleRegularPrice() {
                saleTag.isVisible = false
                txtPriceView.setTextColor(context.getColor(R.color.primary_txt))
                txtPriceView.text =
                    context.getString(R.string.product_price, mainPrice)
                txtRegularPriceView.isVisible = false
                val regularPriceTalkback = context.getString(
                    R.string.product_regular_talkback_description,
                    productItem.name,
                    price.toPriceString().split(".")[0].toInt(),
                    price.toPriceString().split(".")[1].toInt(),
                    productItem.size,
                    productItem.unitPrice,
                    productItem.unitMeasure
                )
                binding.contentLayout.contentDescription = regularPriceTalkback
            }

            // Sale path: shows the tag and mainPrice in the sales color, plus a regular-price line
            // using weightedRegularPrice for weighted items and regularPrice otherwise. The
            // talkback reads price and regularPrice split on the decimal point, not mainPrice.
            fun handleSalePrice() {
                saleTag.isVisible = true
                val regularPrice = productItem.regularPrice
                val regularPriceSplit = productItem.regularPrice.toPriceString().split(".").toTypedArray()
                txtPriceView.setTextColor(context.getColor(R.color.sales_header))
                txtPriceView.text =
                    context.getString(R.string.product_price, mainPrice)

                // Show Regular Price
                txtRegularPriceView.text = context.getString(
                    R.string.product_price,
                    if (isWeightedItem) productItem.weightedRegularPrice else regularPrice
                )
                txtRegularPriceView.isVisible = true
                val saleTalkback = context.getString(
                    R.string.product_sale_talkback_description,
                    printName,
                    normalPrice[0].toInt(),
                    normalPrice[1].toInt(),
                    regularPriceSplit[0].toInt(),
                    regularPriceSplit[1].toInt(),
                    productItem.size,
                    productItem.unitPrice,
                    productItem.unitMeasure
                )
                binding.contentLayout.contentDescription = saleTalkback
            }

            // A null sale flag counts as not on sale, so exactly one of the two paths runs on
            // every bind.
            if (isOnSale) {
                handleSalePrice()
            } else if (!isOnSale) {
                // Hide Sale Tag
                handleRegularPrice()
            }
        }
    }
    // endregion

    class DiffUtilCallBack : DiffUtil.ItemCallback<ShoppingListData>() {
        /**
         * Identity uses the same equality as contents, so DiffUtil treats a row whose data differs
         * in any field as removed and reinserted, not updated in place.
         */
        override fun areItemsTheSame(oldItem: ShoppingListData, newItem: ShoppingListData): Boolean = oldItem == newItem

        /**
         * DiffUtil calls this only for pairs that already passed areItemsTheSame, so for those
         * pairs it always returns true.
         */
        override fun areContentsTheSame(oldItem: ShoppingListData, newItem: ShoppingListData): Boolean = oldItem == newItem
    }

}
