/*
 * Turns a CartDetails snapshot into one flat, ordered list of cart rows and binds each row type to
 * its own layout in a RecyclerView. updateCart rebuilds the list only when the snapshot differs
 * from the stored one. The list holds an optional removed-items section (count row, header,
 * removed products), then a count row for the live cart, then the live items grouped under
 * category headers. The four view holders read adapter-level settings such as serviceType,
 * provider and the ferry flags at bind time, so those fields must be set before the list is
 * submitted or rebound. User actions leave the adapter only through the nullable callback
 * properties, and selection and per-item notes are kept in maps that persist across updateCart
 * calls.
 */
package com.welvozo.squishedpea.cart.view.adapter

import android.content.res.Resources
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.cart.data.model.dataclass.FeatureProductSubstitutionData
import com.welvozo.squishedpea.cart.data.model.dataclass.SubstitutionPricingModel
import com.welvozo.squishedpea.cart.utils.CartUtil
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment
import com.welvozo.squishedpea.common.cms.data.model.CMSResourceBundleData
import com.welvozo.squishedpea.databinding.CartListItemsBinding
import com.welvozo.squishedpea.databinding.CartListItemsCountBinding
import com.welvozo.squishedpea.databinding.CartListItemsHeaderBinding
import com.welvozo.squishedpea.databinding.CartListItemsRemovedBinding
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.fragment.CartProduct
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.SubstituteType
import com.welvozo.squishedpea.utils.getSizeUnitPrice
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.utils.toCategoryTitle
import com.welvozo.squishedpea.utils.extension.compareWith
import com.welvozo.squishedpea.utils.extension.getFormattedString
import com.welvozo.squishedpea.utils.extension.getViewString
import com.welvozo.squishedpea.utils.extension.toComparable
import com.welvozo.squishedpea.utils.extension.toDisplayName
import com.welvozo.squishedpea.R
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * ListAdapter diffs each submitted list against the previous one with CartItemDiffCallback. Rows
 * are told apart by CartItem subtype, and each subtype maps to one VIEW_TYPE constant.
 */
@ExperimentalCoroutinesApi
class CartAdapter(
    private val remoteConfig: RemoteConfig,
    private val user: User
) : ListAdapter<CartItem, RecyclerView.ViewHolder>(CartItemDiffCallback()) {

    /**
     * Called when the substitution checkbox of an item is toggled.
     */
    var onSubstituteChanged: ((CartItem.Item, Boolean) -> Unit)? = null

    var onItemRemovedCallback: ((Int) -> Unit)? = null

    /**
     * Called when the recommended substitution of an item is clicked.
     */
    var onItemUpdatedCallback: ((CartItem.Item, SubstituteSelectionDialogFragment.SelectedSubstituteData) -> Unit)? = null

    /**
     * When true, removing the last remaining item calls [onLastItemRemoved] instead of [onRemoveFromCart].
     */
    var isSingleItemRemovalAllowed: Boolean = false

    /**
     * This variable is used to store the details of the cart
     * associated.
     */
    private var cartDetails: CartDetails? = null

    /**
     * Callback to handle removal of an item from the cart.
     * Parameters: cartItem (CartItem.Item), position (Int)
     */
    var onRemoveFromCart: ((CartItem.Item, Int) -> Unit)? = null

    /**
     * Callback to handle cart being empty.
     * Triggered when the last item is removed from the cart.
     */
    var onLastItemRemoved: (() -> Unit)? = null

    /**
     * Callback triggered when the cart is updated.
     * Parameters: cart items
     */
    var onCartUpdated: ((Any) -> Unit)? = null

    /**
     * Called when the note of an item is clicked.
     */
    var onItemClick: ((CartItem) -> Unit)? = null

    /**
     * Callback when the quantity of an item in the cart is changed.
     * Parameters: cartItem (CartItem.Item), action (String)
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var onAddToCart: ((CartItem.Item, String) -> Unit)? = null
    /**
     * Generic action callback. The count row's substitution switch calls it with a null item, the
     * new checked state, the switch view, the row's adapter position and a null filter action.
     */
    var onItemAction: ((
        item: CartItem.Item?,
        substitutionsAllowed: Boolean?,
        view: View?,
        position: Int,
        filterAction: String?
    ) -> Unit)? = null

    /**
     * Invoked when the FAQs link is tapped; the link is added only to the simple-ferry pickup
     * message in the count row.
     */
    var onFaqsClick: (() -> Unit)? = null

    /**
     * Keys in first-seen order; an item's index in this list becomes its stable id. Entries are
     * never removed, so the list grows with every distinct key.
     */
    private val stableIds = ArrayList<String>()

    /**
     * Ids come from trimmed keys. For example, "Dairy" seen first gets 0 and "Bakery" gets 1, and
     * a later " Dairy " also maps to 0. contains and indexOf are both linear scans.
     */
    private fun getStableId(key: String): Long {
        if (!stableIds.contains(key.trim())) {
            stableIds.add(key.trim())
        }
        return stableIds.indexOf(key.trim()).toLong()
    }

    /**
     * Marks an Item row as selected and remembers it in selectedItemsById so the flag survives
     * later updateCart rebuilds. Indexes outside the list, or rows that are not Items, are
     * ignored.
     */
    fun selectItem(index: Int) {
        val item = currentList.getOrNull(index)
        (item as? CartItem.Item)?.let {
            it.selected = true
            selectedItemsById[it.itemId] = item
            notifyItemChanged(index)
        }
    }

    /**
     * Insertion-ordered map of selected rows. updateCart keeps only keys that match a current cart
     * item's prodId as a Long and re-applies selected to the rebuilt Items with those ids.
     */
    private val selectedItemsById = linkedMapOf<Long, CartItem>()

    /**
     * Ferry and locker-pickup flags read by the count row to pick the pickup label and the cart
     * message; they take effect on the next bind.
     */
    var isDropFerry: Boolean = false
    var isComplexFerry: Boolean = false
    var isSimpleFerry: Boolean = false
    var isLockerPickup: Boolean = false

    /**
     * This variable is used to checking the service type (delivery / pickup)
     */
    var serviceType: ServiceType = ServiceType.B

    /**
     * This variable is used to checking the service provider
     */
    var provider: String = ""

    /**
     * Brand name inserted into the one-day delivery message of the count row.
     */
    var brandName = ""

    /**
     * Rebuilds the whole row list from a cart snapshot. removedItemsTitle becomes the
     * removed-section header text, and data supplies the substitution disclaimer chosen by
     * CartUtil.getBundleTextForMode for the current substitution setting and serviceType.
     */
    fun updateCart(
        cart: CartDetails,
        removedItemsTitle: String,
        data: CMSResourceBundleData
    ) {
        // Everything below runs only when result.hasChanged is true. If it is false, no list is
        // submitted and onCartUpdated is not called.
        cart.compareWith(cartDetails.toComparable()) { result ->
            if (result.hasChanged) {
                cartDetails = CartDetails(
                    cart.__typename,
                    cart.cartItemCount,
                    cart.total,
                    cart.substitutionsAllowed,
                    cart.cartItems,
                    cart.removedItems,
                    cart.subTotalPrice,
                    cart.savings
                )
                // Row order: [Count(removed), Header(removed title), RemovedItem…] when removed
                // items exist, then Count(cart), then a Header per category followed by its Items.
                val list = mutableListOf<CartItem>()
                var removedItemCount: Int
                val substitutionsAllowed = cart.substitutionsAllowed
                // count() includes null entries, but only entries with a cartProduct fragment
                // become rows. For example, removedItems [a, null] gives a count row of 2 and a
                // single RemovedItem row.
                if (cart.removedItems.isNullOrEmpty().not()) {
                    removedItemCount = cart.removedItems?.count() ?: 0
                    list.add(
                        CartItem.Count(
                            removedItemCount,
                            serviceType,
                            substitutionsAllowed == true,
                            CartUtil.getBundleTextForMode(data, substitutionsAllowed == true, serviceType)
                        )
                    )
                    // The removed section's header takes its stable id from the title, in the same
                    // id space as category headers.
                    list.add(CartItem.Header(removedItemsTitle, getStableId(removedItemsTitle)))
                    cart.removedItems?.forEach {
                        val content = it?.fragments?.cartProduct
                        content?.let { item -> list.add(CartItem.RemovedItem(item)) }
                    }
                }

                // The live-cart count row is always added, with 0 when cartItemCount is null. With
                // removed items present the list therefore holds two Count rows.
                list.add(
                    CartItem.Count(
                        cart.cartItemCount ?: 0,
                        serviceType,
                        substitutionsAllowed == true,
                        CartUtil.getBundleTextForMode(data, substitutionsAllowed == true, serviceType)
                    )
                )

                // Drops selections for products no longer in the cart, so a re-added product does
                // not come back already selected.
                selectedItemsById.keys.retainAll(
                    cart.cartItems.orEmpty().mapNotNull { c -> c?.fragments?.cartItem?.prodId?.toLong() }.toSet()
                )
                // When cartItems is null, the list ends after the live-cart count row.
                cart.cartItems?.let {
                    // mutableMapOf keeps insertion order, so categories appear in the order their
                    // first item occurs in cart.cartItems.
                    val map = mutableMapOf<String, MutableList<CartItem.Item>>()
                    for (cartItem in it) {
                        // Null entries and entries without a cartItem fragment are skipped.
                        val content = cartItem?.fragments?.cartItem ?: continue
                        val item = CartItem.Item(content).apply {
                            replaced = content.substitute != null
                            // Reads the cartDetails just assigned above, so this equals
                            // cart.substitutionsAllowed, or false when that is null.
                            cartSubstitutionsAllowed = this@CartAdapter.cartDetails?.substitutionsAllowed ?: false
                            substituteChecked = content.okToSub ?: false
                            removable = content.hasSubstitute
                            // Restores the selected flag from selectedItemsById, because every
                            // rebuild creates new Item objects.
                            if (selectedItemsById.containsKey(content.prodId.toLong())) selected = true
                        }
                        val category = content.rootCatName
                        // Both the lookup and new entries use toCategoryTitle(category), so items
                        // of the same category are collected into one list.
                        if (map.containsKey(category.toCategoryTitle())) {
                            map[category.toCategoryTitle()]?.add(item)
                            continue
                        }
                        map[category.toCategoryTitle()] = mutableListOf(item)
                    }
                    // Example: Milk(Dairy), Apple(Produce), Cheese(Dairy) becomes Header Dairy,
                    // Cheese, Milk, Header Produce, Apple.
                    for ((key, value) in map.entries) {
                        list.add(CartItem.Header(key, getStableId(key)))
                        // Groups with a single item are not sorted. Larger groups are sorted by
                        // product name with a stable sort.
                        if (value.count() > 1) {
                            value.sortBy { item -> item.item.name }
                        }
                        list.addAll(value)
                    }
                }

                // ListAdapter diffs the new list on a background thread and then applies it, so
                // currentList reflects it only after that completes.
                submitList(list)
                // Receives the raw cartItems list, including nulls, or an empty list when it is
                // null.
                onCartUpdated?.invoke(cart.cartItems ?: emptyList<Any>())
            }
        }
    }

    /**
     * The when has no else branch, so it must cover every CartItem subtype; a new subtype needs a
     * branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CartItem.Count -> VIEW_TYPE_COUNT
            is CartItem.Header -> VIEW_TYPE_HEADER
            is CartItem.Item -> VIEW_TYPE_ITEM
            is CartItem.RemovedItem -> VIEW_TYPE_REMOVED_ITEM
        }
    }

    /**
     * Each cast matches the holder chosen from getItemViewType for the same position. Count rows
     * also receive the adapter-level settings as they are at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderHeader -> {
                val item = getItem(position) as CartItem.Header
                holder.bind(item)
            }

            is ViewHolderCount -> {
                val item = getItem(position) as CartItem.Count
                holder.bind(
                    item,
                    serviceType,
                    provider,
                    isDropFerry,
                    brandName,
                    isComplexFerry,
                    isSimpleFerry,
                    isLockerPickup,
                    onFaqsClick
                )
            }

            is ViewHolderItem -> {
                val item = getItem(position) as CartItem.Item
                holder.bind(item)
            }

            is ViewHolderRemovedItem -> {
                val item = getItem(position) as CartItem.RemovedItem
                holder.bind(item.item)
            }
        }
    }

    /**
     * Creates new ViewHolders for the RecyclerView.
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType not produced by getItemViewType throws a ClassCastException.
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                ViewHolderHeader.from(parent)
            }

            VIEW_TYPE_COUNT -> {
                val binding = CartListItemsCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderCount(binding)
            }

            VIEW_TYPE_ITEM -> {
                val binding = CartListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderItem(binding)
            }

            VIEW_TYPE_REMOVED_ITEM -> {
                ViewHolderRemovedItem.from(parent)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Provides a reference for the views within each data item.
     */
    class ViewHolderHeader(val binding: CartListItemsHeaderBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        companion object {
            /**
             * Inflates the header layout without attaching it; RecyclerView attaches it.
             */
            fun from(parent: ViewGroup): ViewHolderHeader {
                val binding = CartListItemsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderHeader(binding)
            }
        }

        /**
         * Only sets the header text; the stable id is not used when binding.
         */
        fun bind(item: CartItem.Header) {
            binding.headerText.text = item.header
        }
    }

    /**
     * Provides a reference for the views within each data item.
     */
    inner class ViewHolderCount(val binding: CartListItemsCountBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * Binds the service-mode label, logo, substitution switch, service message, substitution
         * disclaimer and item count from the row and the passed adapter settings.
         */
        fun bind(
            item: CartItem.Count,
            serviceType: ServiceType,
            provider: String,
            isDropFerry: Boolean,
            brandName: String,
            isComplexFerry: Boolean,
            isSimpleFerry: Boolean,
            isLockerPickup: Boolean,
            onFaqsClick: (() -> Unit)?
        ) = with(binding) {
            // P shows locker pickup or pickup, D shows delivery, and every other type shows in
            // store.
            val mode = when (serviceType) {
                ServiceType.P -> {
                    if (isLockerPickup) getViewString(R.string.locker_pickup, root) else getViewString(
                        R.string.pickup,
                        root
                    )
                }

                ServiceType.D -> getViewString(R.string.delivery, root)
                else -> getViewString(R.string.in_store, root)
            }
            tvDelivery.text = mode
            progressBarHolder.root.visibility = View.GONE
            substitutionSwitch.visibility = View.VISIBLE

            // Only P gets the pickup icon; D, B and any other type get the delivery icon.
            if (serviceType == ServiceType.P) {
                imgLogo.setImageResource(R.drawable.ic_pickup_direct)
            } else {
                imgLogo.setImageResource(R.drawable.ic_delivery_direct)
            }

            // For B the delivery block and the substitution preference container are hidden,
            // although the switch itself was made visible just above.
            layoutDelivery.isVisible = serviceType != ServiceType.B
            substitutionPrefContainer.isVisible = serviceType != ServiceType.B
            // Removing the listener first stops a recycled holder's old listener from firing when
            // isChecked is restored for this row.
            substitutionSwitch.setOnCheckedChangeListener(null)
            substitutionSwitch.isChecked = item.substitutionsAllowed

            // Only user toggles reach onItemAction, because the listener is attached after the
            // state is set.
            substitutionSwitch.setOnCheckedChangeListener { button, checked ->
                this@CartAdapter.onItemAction?.invoke(
                    null,
                    checked,
                    button,
                    bindingAdapterPosition,
                    null
                )
            }

            // First pass: shown only for P with any ferry flag. The else branch below overrides
            // this when no ferry flag is set.
            tvCartMessage.isVisible =
                (serviceType == ServiceType.P && (isDropFerry || isComplexFerry || isSimpleFerry))
            // Complex ferry wins over simple ferry, which wins over drop ferry. The text is set
            // even when the visibility above is false, for example for D with a ferry flag.
            tvCartMessage.text = when {
                isComplexFerry -> {
                    Html.fromHtml(
                        tvCartMessage.context.getString(R.string.complex_ferry_pickup),
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    )
                }

                isSimpleFerry -> {
                    Html.fromHtml(
                        tvCartMessage.context.getString(R.string.simple_ferry_pickup),
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    )
                }

                isDropFerry -> {
                    Html.fromHtml(
                        tvCartMessage.context.getString(R.string.txt_cart_cart_drop_ferry_pickup),
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    )
                }

                else -> {
                    // Without ferry flags, the message shows only for D when the provider is REEF
                    // or INSTACART, ignoring case.
                    tvCartMessage.isVisible =
                        serviceType == ServiceType.D && (provider.equals("REEF", true) || provider.equals(
                            "INSTACART", true
                        ))
                    // INSTACART uses its display name; any other provider is upper-cased with
                    // Locale.ROOT, for example "reef" becomes "REEF".
                    Html.fromHtml(
                        tvCartMessage.context.getString(
                            R.string.cart_one_day_delivery,
                            brandName,
                            if (provider.equals("INSTACART", true)) "INSTACART".toDisplayName() else provider.uppercase(
                                Locale.ROOT
                            )
                        ),
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    )
                }
            }

            // Turns the FAQs text inside the message into a link in the cta_primary color that
            // calls onFaqsClick.
            if (isSimpleFerry && serviceType == ServiceType.P) {
                tvCartMessage.makeLinks(
                    tvCartMessage.context.getColor(R.color.cta_primary),
                    Pair(tvCartMessage.context.getString(R.string.faqs), View.OnClickListener {
                        onFaqsClick?.invoke()
                    })
                )
            }

            // set substitution disclaimer
            val disclaimerText = item.substitutionDisclaimer
            // This plain text is replaced a few lines below by the shortened HTML version; only
            // the visibility rule here stays in effect.
            tvSubstitutionDisclaimer.text = disclaimerText
            tvSubstitutionDisclaimer.isVisible = !item.substitutionDisclaimer.isNullOrEmpty()
            // Item count
            val count = item.count
            // Exactly one item uses the singular string. Every other count, including 0, uses the
            // formatted plural string.
            if (count == 1) {
                tvCount.text = tvCount.context.getString(R.string.cart_single_item)
            } else {
                tvCount.text = tvCount.context.getString(R.string.cart_item_count, count)
            }

            // A null disclaimer becomes empty, so the view text is just the expand suffix but
            // stays hidden.
            val expandText = disclaimerText.orEmpty()
            // Shows only the first 80 characters of the disclaimer plus an expand suffix.
            val firstPart = expandText.take(80)
            // take(80) counts characters of the raw string, markup included. For example, a
            // 200-character disclaimer shows its first 80 characters plus the expand suffix, and a
            // 50-character one shows in full plus the suffix.
            val extendedText = firstPart + tvSubstitutionDisclaimer.context.getString(R.string.tv_substitutionDesc_expand)
            val longText = expandText + tvSubstitutionDisclaimer.context.getString(R.string.tv_substitutionDesc_hide)
            @Suppress("DEPRECATION")
            tvSubstitutionDisclaimer.text = Html.fromHtml(extendedText)
            // Toggles between the shortened and the full description
            tvSubstitutionDisclaimer.setOnClickListener {
                @Suppress("DEPRECATION")
                if (tvSubstitutionDisclaimer.text.toString() == Html.fromHtml(extendedText).toString()) {
                    tvSubstitutionDisclaimer.text = Html.fromHtml(longText)
                } else {
                    tvSubstitutionDisclaimer.text = Html.fromHtml(extendedText)
                }
            }
        }
    }

    /**
     * Provides a reference for the views within each data item.
     */
    inner class ViewHolderItem(val binding: CartListItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds data for cart item views.
         */
        fun bind(item: CartItem.Item) {
            // Binds name, size/unit price, prices, the quantity stepper and its listeners, the
            // image, the note line and the substitution section of a live cart item.
            var isOnSale = false
            binding.apply {
                val res = tvName.context.resources
                item.item.flags?.let {
                    isOnSale = it.sale == true
                }
                val cartProduct = item.item
                tvName.text = cartProduct.name
                tvSizeUnitPrice.text =
                    getSizeUnitPrice(cartProduct.size, cartProduct.unitPrice, cartProduct.unitMeasure)
                bindPriceViews(
                    this,
                    cartProduct.price,
                    cartProduct.regularPrice,
                    isOnSale,
                    item.quantity,
                    res
                )

                // The stepper is reset for each bind because holders are recycled across products.
                btnPlpAddToCart.hideAllButtons()
                btnPlpAddToCart.variableWeight = cartProduct.variableWeight ?: false
                btnPlpAddToCart.weightRange = cartProduct.weightRange?.fragments?.weightRange
                btnPlpAddToCart.setQuantity(cartProduct.qty ?: 0)
                // Variable-weight items have no input filter when featureWeightedItems is on;
                // every other item uses the shared quantityFilter.
                btnPlpAddToCart.getCartItemQtyEditText().filters =
                    if (btnPlpAddToCart.variableWeight && remoteConfig.featureWeightedItems) emptyArray<InputFilter>() else arrayOf<InputFilter>(
                        quantityFilter
                    )
                btnPlpAddToCart.setOnViewClickListener {
                    // Add: with stepSize 0 the new quantity is quantity + 1 (3 becomes 4); with a
                    // non-zero stepSize it is the stepSize itself (5 for any current quantity).
                    // Nothing happens once quantity has reached 99.
                    viewCartListener = {
                        var newQuantity = item.quantity + 1
                        newQuantity =
                            if (newQuantity > 0 && btnPlpAddToCart.stepSize == 0) newQuantity else btnPlpAddToCart.stepSize
                        if (item.quantity < 99) {
                            cartProduct.let {
                                // A fresh Item carries the requested quantity, so the bound item's
                                // quantity is unchanged until the cart is rebuilt.
                                val newItem = CartItem.Item(it).apply {
                                    quantity = newQuantity
                                }
                                // Updates the stepper to the new quantity at once; the price text
                                // still uses the unit price as passed.
                                bindPriceViews(
                                    this@ViewHolderItem.binding,
                                    it.price,
                                    it.regularPrice,
                                    isOnSale,
                                    newQuantity,
                                    res
                                )
                                onAddToCart?.invoke(newItem, "add_to_cart")
                            }
                        }
                    }

                    // Remove: the new quantity is derived inside apply from the freshly built
                    // Item's own quantity, not from the bound item. It is decremented by one when
                    // stepSize is 0, otherwise set to stepSize.
                    removeFromCartListener = {
                        val newItem = CartItem.Item(cartProduct).apply {
                            // Inside apply, quantity refers to newItem, not to the outer item.
                            var newQuantity = quantity
                            newQuantity =
                                if (newQuantity > 0 && btnPlpAddToCart.stepSize == 0) newQuantity - 1 else btnPlpAddToCart.stepSize
                            quantity = newQuantity
                        }
                        if (newItem.quantity < 1) {
                            // Counts only Item rows. When this is the last one and
                            // isSingleItemRemovalAllowed is true, the stepper's loading state is
                            // cleared and onLastItemRemoved is called instead of onRemoveFromCart.
                            if (currentList.count { curr -> curr is CartItem.Item } == 1 &&
                                isSingleItemRemovalAllowed
                            ) {
                                btnPlpAddToCart.setStepperLoading(false)
                                onLastItemRemoved?.invoke()
                            } else if (!item.selected) {
                                // The removal is reported only for items not yet selected, and the
                                // row is then selected, so repeated taps before the cart refreshes
                                // do not report it again.
                                onRemoveFromCart?.invoke(newItem, bindingAdapterPosition)
                                // bindingAdapterPosition is read at tap time, so it reflects the
                                // row's current position.
                                selectItem(bindingAdapterPosition)
                            }
                        } else {
                            // A quantity of 1 or more is reported as a quantity change tagged
                            // "remove_from_cart".
                            bindPriceViews(
                                this@ViewHolderItem.binding,
                                cartProduct.price,
                                cartProduct.regularPrice,
                                isOnSale,
                                newItem.quantity,
                                res
                            )
                            onAddToCart?.invoke(newItem, "remove_from_cart")
                        }
                    }
                }
                // Load image
                cartProduct.image.let {
                    // Image fallback order: large, then medium, then small.
                    val imageUrl = it.large
                    if (imageUrl != null) {
                        Glide.with(ivItemImage.context).load(imageUrl).into(ivItemImage)
                    } else {
                        val mediumImageUrl = it.medium
                        val result = mediumImageUrl?.let { url ->
                            Glide.with(ivItemImage.context).load(url).into(ivItemImage)
                        }
                        // result is null only when the medium URL is null, because the Glide call
                        // returns its target otherwise.
                        if (result == null) {
                            Glide.with(ivItemImage.context).load(it.small).into(ivItemImage)
                        }
                    }
                }
                // Notes are shown only outside B and only when the remote substitution feature
                // exists. PAY_4 and other models follow featureItemLevelNotes, and PAY_4_PICKUP
                // follows it only for P.
                val showCartVariant = if (this@CartAdapter.serviceType != ServiceType.B) {
                    val featureProductSubstitution: FeatureProductSubstitutionData? =
                        CartUtil.remoteConfig?.featureProductSubstitution
                    if (featureProductSubstitution != null) {
                        when (featureProductSubstitution.substitutionPricingModel) {
                            SubstitutionPricingModel.PAY_4 -> featureProductSubstitution.featureItemLevelNotes

                            SubstitutionPricingModel.PAY_4_PICKUP -> {
                                if (this@CartAdapter.serviceType == ServiceType.P) featureProductSubstitution.featureItemLevelNotes else false
                            }

                            else -> featureProductSubstitution.featureItemLevelNotes
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
                tvAddNote.isVisible = showCartVariant
                if (tvAddNote.isVisible) {
                    // An empty label is refilled from itemNotesById, so a note survives updateCart
                    // creating a new Item for the same itemId.
                    if (item.formattedLabel.isEmpty()) {
                        item.formattedLabel = itemNotesById.getOrDefault(item.itemId, "")
                    }
                    var text = ""
                    // Part of the text shown in the accent color
                    val highlighted = if (item.formattedLabel.isNotEmpty()) {
                        // A non-empty label is written back to the cache. The text becomes "<note
                        // label> <formatted note>" and only the label part is colored.
                        itemNotesById[item.itemId] = item.formattedLabel
                        text = getViewString(R.string.note_label, tvAddNote) + " " +
                            tvAddNote.getFormattedString(R.string.item_note, item.formattedLabel)
                        res.getString(R.string.note_label)
                    } else {
                        text = res.getString(R.string.add_note)
                        res.getString(R.string.add_note)
                    }
                    // Without a note, the whole "add note" text is highlighted.
                    val spannableString = SpannableStringBuilder(text)
                    val foreground = ForegroundColorSpan(
                        ContextCompat.getColor(
                            tvAddNote.context,
                            R.color.cta_primary
                        )
                    )
                    // The span covers the first occurrence of highlighted within text.
                    spannableString.setSpan(
                        foreground,
                        text.indexOf(highlighted),
                        text.indexOf(highlighted) + highlighted.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    tvAddNote.text = spannableString
                }
                // Only P rows get the note click listener that calls onItemClick.
                if (this@CartAdapter.serviceType == ServiceType.P) {
                    tvAddNote.setOnClickListener {
                        onItemClick?.invoke(item)
                    }
                }
                // All substitution views start hidden before one of the two substitution layouts
                // is chosen.
                if (this@CartAdapter.serviceType != ServiceType.B) {
                    tvTogglePickupSubs.visibility = View.GONE
                    ivTogglePickupSubsDropdown.visibility = View.GONE
                    layoutSubstituteDetails.visibility = View.GONE
                    tvSubstitutionRecommended.visibility = View.GONE
                    // Non-SDG users always get the expandable options. SDG users get the one-line
                    // recommended-substitute text when CartUtil.isPay4Substitution is true for the
                    // service type.
                    if (user.isSdgProduct.not()) {
                        bindSubstitutionOptions(this, item)
                    } else {
                        // Builds "<substitution label> <choice>" and records the matching
                        // SelectedSubstituteData for the click callback.
                        if (CartUtil.isPay4Substitution(this@CartAdapter.serviceType)) {
                            tvSubstitutionRecommended.isVisible = true
                            val defaultText =
                                getViewString(R.string.substitution_with_colon, tvSubstitutionRecommended)

                            val replacedText: String
                            val selectedSubstituteType: SubstituteSelectionDialogFragment.SelectedSubstituteData
                            // okToSub true with a user substitute name gives
                            // RECOMMENDED_SUBSTITUTE with its productId, or "" when that is null.
                            // okToSub true without a name gives BEST_COMPARABLE. Anything else
                            // gives DO_NOT_SUBSTITUTE.
                            if (cartProduct.okToSub == true) {
                                val userSubstitution = cartProduct.userSubstitution
                                val substituteName = userSubstitution?.productName
                                if (substituteName != null) {
                                    replacedText = substituteName
                                    selectedSubstituteType =
                                        SubstituteSelectionDialogFragment.SelectedSubstituteData(
                                            userSubstitution.productId ?: "", SubstituteType.RECOMMENDED_SUBSTITUTE
                                        )
                                } else {
                                    replacedText =
                                        getViewString(R.string.best_comparable, tvSubstitutionRecommended)
                                    selectedSubstituteType =
                                        SubstituteSelectionDialogFragment.SelectedSubstituteData(
                                            "", SubstituteType.BEST_COMPARABLE
                                        )
                                }
                            } else {
                                replacedText =
                                    getViewString(R.string.do_not_substitute, tvSubstitutionRecommended)
                                selectedSubstituteType =
                                    SubstituteSelectionDialogFragment.SelectedSubstituteData(
                                        "", SubstituteType.DO_NOT_SUBSTITUTE
                                    )
                            }

                            val finalText = tvSubstitutionRecommended.getFormattedString(
                                R.string.concat_string, defaultText, replacedText
                            )
                            val spannableString = SpannableStringBuilder(finalText)
                            val foregroundColorSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    tvSubstitutionRecommended.context, R.color.cta_primary
                                )
                            )
                            // Colors only the leading substitution label, found by its first
                            // occurrence in finalText.
                            spannableString.setSpan(
                                foregroundColorSpan,
                                finalText.indexOf(defaultText),
                                finalText.indexOf(
                                    defaultText
                                ) + defaultText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            tvSubstitutionRecommended.text = spannableString

                            // Passes the bound item and its current choice to
                            // onItemUpdatedCallback.
                            tvSubstitutionRecommended.setOnClickListener {
                                onItemUpdatedCallback?.invoke(item, selectedSubstituteType)
                            }
                        } else {
                            bindSubstitutionOptions(this, item)
                        }
                    }
                } else {
                    // For B only the expandable-options views are hidden here.
                    tvTogglePickupSubs.visibility = View.GONE
                    ivTogglePickupSubsDropdown.visibility = View.GONE
                    layoutSubstituteDetails.visibility = View.GONE
                }
            }
        }

        /**
         * Binds the expandable substitution panel. It is also called again from its own toggle
         * click, so it must reset every view it changes.
         */
        fun bindSubstitutionOptions(
            binding: CartListItemsBinding,
            item: CartItem.Item
        ) {
            binding.apply {
                val context = root.context
                val title = context.getString(R.string.substitution_options)

                tvTogglePickupSubs.text = title
                tvTogglePickupSubs.visibility = View.VISIBLE
                ivTogglePickupSubsDropdown.visibility = View.VISIBLE
                // The expanded flag lives on the Item object and picks both panel visibility and
                // arrow icon. updateCart builds new Item objects, so it is not carried over by a
                // rebuild.
                layoutSubstituteDetails.visibility = if (item.expanded) View.VISIBLE else View.GONE
                ivTogglePickupSubsDropdown.setImageResource(
                    if (layoutSubstituteDetails.isVisible) R.drawable.ic_arrow_up_substitute else R.drawable.ic_arrow_down_substitute
                )
                progressBarHolder.root.visibility = View.GONE
                cbEnableSubstitute.visibility = View.VISIBLE
                // The listener is removed before isChecked is restored, so binding does not report
                // a change.
                cbEnableSubstitute.setOnCheckedChangeListener(null)
                cbEnableSubstitute.isChecked = item.substituteChecked

                val removableSubstitute = item.removable
                // Substitute details show only when the item has a substitute and one is set
                // (hasSubstitute and substitute != null); otherwise the generic similar-product
                // text is shown.
                if (removableSubstitute && item.replaced) {
                    layoutSubstituteProductDetails.visibility = View.VISIBLE
                    tvSubstituteSimilarProduct.visibility = View.GONE

                    val substitute = item.item.substitute

                    substitute?.image?.medium?.let {
                        Glide.with(ivItemSubsImage.context).load(it).into(ivItemSubsImage)
                    }

                    tvSubsName.text = substitute?.productName ?: ""
                    tvSubsSize.text = substitute?.size ?: ""
                } else {
                    layoutSubstituteProductDetails.visibility = View.GONE
                    tvSubstituteSimilarProduct.visibility = View.VISIBLE
                    tvSubstituteSimilarProduct.text =
                        context.getString(R.string.substitute_with_similar_product_desc)
                }

                // Only user toggles call onSubstituteChanged with the bound item.
                cbEnableSubstitute.setOnCheckedChangeListener { _, checked ->
                    this@CartAdapter.onSubstituteChanged?.invoke(item, checked)
                }

                // Expands or collapses the substitute details
                val onClick: (View) -> Unit = {
                    item.expanded = !item.expanded
                    bindSubstitutionOptions(binding, item)
                }

                // Both the title and the arrow flip expanded and rebind only this panel, without
                // notifying the adapter.
                tvTogglePickupSubs.setOnClickListener(onClick)
                ivTogglePickupSubsDropdown.setOnClickListener(onClick)
            }
        }
    }

    /**
     * Provides a reference for the views within each data item.
     */
    class ViewHolderRemovedItem(val binding: CartListItemsRemovedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflates the removed-item layout without attaching it to the parent.
             */
            fun from(parent: ViewGroup): ViewHolderRemovedItem {
                val binding = CartListItemsRemovedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderRemovedItem(binding)
            }
        }

        /**
         * Shows name and size/unit price. Only the large image is loaded, with no medium or small
         * fallback.
         */
        fun bind(item: CartProduct) {
            val cartProduct = item
            binding.apply {
                tvName.text = cartProduct.name
                tvSizeUnitPrice.text = getSizeUnitPrice(
                    cartProduct.size,
                    cartProduct.unitPrice,
                    cartProduct.unitMeasure
                )
                // When the large URL is null no load is made, so a recycled view can keep an
                // earlier image.
                cartProduct.image.large?.let {
                    Glide.with(ivItemImage.context).load(it).into(ivItemImage)
                }
            }
        }
    }

    /**
     * Notes cache keyed by itemId. It is filled during binds and is never cleared by updateCart.
     */
    internal val itemNotesById = mutableMapOf<Long, String>()

    /**
     * A single filter instance built with this adapter is shared by every item's quantity field.
     */
    private val quantityFilter = QuantityInputFilter(this)

    /**
     * Sets the price text and colors, then sets the stepper quantity. quantity affects only the
     * stepper; both price strings format the passed values unchanged.
     */
    private fun bindPriceViews(
        binding: CartListItemsBinding,
        price: Double,
        regularPrice: Double,
        isOnSale: Boolean,
        quantity: Int,
        res: Resources
    ) {
        binding.apply {
            tvCartItemPrice.text = res.getString(R.string.cart_item_total_price, price)

            val regular = regularPrice
            val current = price
            // Exact Double equality. For example, price 2.5 and regular 3.0 on sale shows the
            // regular price in the secondary color and the price in cta_primary; any case that is
            // not on sale, or has equal prices, hides the regular price and uses black.
            val isSamePrice = (regular == current)
            root.apply {
                if (isSamePrice || !isOnSale) {
                    tvCartRegularPrice.visibility = View.GONE
                    tvCartItemPrice.setTextColor(context.getColor(R.color.colorBlack))
                } else {
                    tvCartRegularPrice.visibility = View.VISIBLE
                    tvCartRegularPrice.text = res.getString(R.string.cart_item_total_price, regular)
                    tvCartRegularPrice.setTextColor(tvCartRegularPrice.context.getColor(R.color.secondary_txt))
                    tvCartItemPrice.setTextColor(context.getColor(R.color.cta_primary))
                }
            }
            // The stepper quantity is updated here, so every call also refreshes the displayed
            // quantity.
            btnPlpAddToCart.setQuantity(quantity)
        }
    }

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder; each must be unique.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_COUNT = 1
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_REMOVED_ITEM = 3
    }
}

/**
 * Wraps a String in a new Editable from the platform's default Editable.Factory.
 */
fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
