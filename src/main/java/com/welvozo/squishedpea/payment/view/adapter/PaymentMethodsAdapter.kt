/*
 * Turns a list of payment-method query results into a sectioned RecyclerView list of headers,
 * saved methods and add rows, and binds each row to its layout. refresh sorts the raw entries into
 * card, bank and EBT groups on a background coroutine and builds a flat PaymentItem list. On the
 * main thread it then picks the preferred method and submits the list, which DiffUtil compares
 * with the current one through PaymentItemDiffCallback. Header and add rows get ids from a shared,
 * growing table of trimmed texts, while method rows use their capsId. Row clicks go out through
 * three nullable callback properties, so a click does nothing while its callback is unset.
 */
package com.welvozo.squishedpea.payment.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.PaymentMethodQuery
import com.welvozo.squishedpea.databinding.PaymentListItemBinding
import com.welvozo.squishedpea.databinding.PaymentListItemHeaderBinding
import com.welvozo.squishedpea.databinding.PaymentListItemInfoBinding
import com.welvozo.squishedpea.databinding.PaymentListItemNewCardBinding
import com.welvozo.squishedpea.payment.data.model.BillingAddress
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import com.welvozo.squishedpea.type.PaymentMethod
import com.welvozo.squishedpea.utils.DateTimeUtil
import com.welvozo.squishedpea.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * preferredId is compared with each method's capsId to check the radio and set selectedMethod. The
 * header and add texts are both displayed and used as keys for stableIdFor. ebtEnabled adds the
 * EBT section and changes which controls a method row shows.
 */
class PaymentMethodsAdapter(
    private val preferredId: Int,
    private val cardsHeaderText: String,
    private val bankHeaderText: String,
    private val ebtHeaderText: String,
    private val addCardText: String,
    private val addBankText: String,
    private val addEbtText: String,
    private val ebtEnabled: Boolean
) : ListAdapter<PaymentMethodsAdapter.PaymentItem, RecyclerView.ViewHolder>(PaymentMethodsAdapter.PaymentItemDiffCallback()) {
    /**
     * Each refresh call launches a new coroutine here, so several builds can run at once on
     * Default threads, which is why stableIdFor locks and refreshGeneration exists.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Written on the main thread, either by refresh when a listed method's capsId equals
     * preferredId or when that row is bound; it keeps its last value when no method matches.
     */
    var selectedMethod: PaymentMethodDetails? = null
        private set
    /**
     * Only written when a refresh builds an add-card row, so with five or more cards it keeps the
     * count from an earlier refresh.
     */
    var cardCount = 0
        private set
    /**
     * Receives the clicked add row, whose method field tells CARD, PEP and EBT rows apart.
     */
    var onAddCardClick: ((PaymentItem.AddNewCard) -> Unit)? = null
    /**
     * Invoked from the remove actions: tvEdit on bank rows, which is labelled with
     * R.string.remove, and tvRemove on any method row.
     */
    var onMethodSelected: ((PaymentItem.Item) -> Unit)? = null
    /**
     * Invoked with the item and the holder's adapter position from edit or details text, the radio
     * button and a click on the whole row.
     */
    var onEditClick: ((PaymentItem.Item, Int) -> Unit)? = null

    /**
     * Texts are only ever added, never removed, so a text keeps the same index for the adapter's
     * lifetime.
     */
    private val itemIds = mutableListOf<String>()
    /**
     * Bumped by each refresh call; a build submits its list only if its captured number is still
     * the latest.
     */
    private val refreshGeneration = AtomicInteger()

    // Each distinct trimmed text gets a fixed index that serves as its item id.
    private fun stableIdFor(id: String) =
        id.let {
            val itemId = it.trim()
            // Locked because overlapping refresh builds can call this at the same time. Example:
            // the first calls with "Cards", "Add card", "Bank" return 0, 1, 2, and a later " Cards
            // " trims to "Cards" and returns 0 again. Two labels that trim to the same text share
            // one index.
            synchronized(itemIds) {
                if (itemIds.contains(itemId).not()) {
                    itemIds.add(itemId)
                }
                itemIds.indexOf(itemId)
            }
        }

    /**
     * Builds the list off the main thread and submits it on Main. Concurrent calls each launch on
     * the same scope, and only the most recent call sets the displayed list.
     */
    fun refresh(paymentMethods: List<PaymentMethodQuery.PaymentMethod?>, cardMethod: PaymentMethod?) {
        // Captured on the caller's thread before launching, so the order of calls, not the order
        // in which coroutines finish, decides which build is shown.
        val generation = refreshGeneration.incrementAndGet()
        scope.launch {
            val paymentItems = mutableListOf<PaymentItem>()
            val cards = mutableListOf<PaymentMethodDetails>()
            val banks = mutableListOf<PaymentMethodDetails>()
            val ebt = mutableListOf<PaymentMethodDetails>()

            // Each entry lands in at most one group. The when checks EBT, then bank, then card, so
            // an entry with several forms counts as its first match, and null entries or entries
            // with none of these forms are dropped.
            paymentMethods.forEach {
                when {
                    // EBT entries get empty nickname, issuer and bank name and are never flagged
                    // expired or expiring.
                    it?.asEbtCard != null -> {
                        ebt.add(
                            PaymentMethodDetails(
                                capsId = it.asEbtCard.capsId,
                                paymentMethod = it.asEbtCard.paymentMethod,
                                cardNickName = "",
                                cardType = "",
                                maskedAccountNumber = it.asEbtCard.maskedAccountNumber,
                                bankName = "",
                                isCardExpired = false,
                                isCardExpiringSoon = false,
                                address = it.asEbtCard.address?.run {
                                    BillingAddress(
                                        firstName,
                                        lastName,
                                        addressLine1,
                                        addressLine2,
                                        city,
                                        state,
                                        zip,
                                        phone
                                    )
                                }
                            )
                        )
                    }
                    it?.asBankAccount != null -> {
                        banks.add(
                            PaymentMethodDetails(
                                capsId = it.asBankAccount.capsId,
                                paymentMethod = it.asBankAccount.paymentMethod,
                                cardNickName = "",
                                cardType = "",
                                maskedAccountNumber = it.asBankAccount.maskedAccountNumber,
                                bankName = it.asBankAccount.bankName.orEmpty(),
                                isCardExpired = false,
                                isCardExpiringSoon = false,
                                creditCardExpiration = "",
                                nameOnCreditCard = "",
                                bankRoutingNumber = it.asBankAccount.bankRoutingNumber
                            )
                        )
                    }
                    // Cards are the only group with expiry flags; expiring soon comes from
                    // DateTimeUtil.isCardExpiringThisMonth applied to the expiration text.
                    it?.asPaymentCard != null -> {
                        cards.add(
                            PaymentMethodDetails(
                                capsId = it.asPaymentCard.capsId,
                                paymentMethod = it.asPaymentCard.paymentMethod,
                                cardNickName = it.asPaymentCard.nickname.orEmpty(),
                                cardType = it.asPaymentCard.creditCardIssuer,
                                maskedAccountNumber = it.asPaymentCard.maskedAccountNumber,
                                bankName = "",
                                isCardExpired = it.asPaymentCard.creditCardExpired,
                                isCardExpiringSoon = DateTimeUtil.isCardExpiringThisMonth(it.asPaymentCard.creditCardExpiration),
                                creditCardExpiration = it.asPaymentCard.creditCardExpiration,
                                nameOnCreditCard = it.asPaymentCard.nameOnCreditCard,
                                primaryAccount = it.asPaymentCard.primaryAccount,
                                address = it.asPaymentCard.address?.run {
                                    BillingAddress(
                                        firstName,
                                        lastName,
                                        addressLine1,
                                        addressLine2,
                                        city,
                                        state,
                                        zip,
                                        phone
                                    )
                                }
                            )
                        )
                    }
                }
            }

            // Sections come in a fixed order: cards, banks, then EBT when enabled. The cards
            // header is added even when there are no cards.
            paymentItems.add(PaymentItem.Header(cardsHeaderText, stableIdFor(cardsHeaderText)))
            // Sorting descending on a Boolean puts primary accounts first, and the sort is stable,
            // so [A, B(primary), C] becomes [B, A, C].
            cards.sortedByDescending { it.primaryAccount }.forEach { paymentItems.add(PaymentItem.Item(it)) }

            // Four cards give header, four items and an add row; five cards give the header and
            // five items with no add row.
            if (cards.size < 5) {
                cardCount = cards.size
                paymentItems.add(
                    PaymentItem.AddNewCard(addCardText, PaymentMethod.CARD, stableIdFor(addCardText))
                )
            }

            // The bank section holds either one add-bank row, when there are no banks, or the bank
            // items, never both; the EBT section below follows the same rule.
            paymentItems.add(PaymentItem.Header(bankHeaderText, stableIdFor(bankHeaderText)))
            when {
                banks.isEmpty() -> {
                    paymentItems.add(
                        PaymentItem.AddNewCard(
                            addBankText,
                            PaymentMethod.PEP,
                            stableIdFor(addBankText)
                        )
                    )
                }
                else -> {
                    banks.forEach {
                        paymentItems.add(PaymentItem.Item(it))
                    }
                }
            }
            // With ebtEnabled false, EBT entries are still grouped, and they are still searched
            // for preferredId when selectedMethod is picked.
            if (ebtEnabled) {
                paymentItems.add(PaymentItem.Header(ebtHeaderText, stableIdFor(ebtHeaderText)))
                if (ebt.isEmpty()) {
                    paymentItems.add(
                        PaymentItem.AddNewCard(
                            addEbtText,
                            PaymentMethod.EBT,
                            stableIdFor(addEbtText)
                        )
                    )
                } else {
                    ebt.forEach { paymentItems.add(PaymentItem.Item(it)) }
                }
            }

            // Adapter state is only touched on Main, and a stale generation discards both the
            // selection and the list.
            withContext(Dispatchers.Main) {
                // The preferred lookup runs over the unsorted groups in card, bank, EBT order. If
                // nothing matches, selectedMethod keeps its previous value; submitList then diffs
                // against the current list.
                if (generation == refreshGeneration.get()) {
                    (cards + banks + ebt).firstOrNull { it.capsId == preferredId }?.let { selectedMethod = it }
                    submitList(paymentItems)
                }
            }
        }
    }

    /**
     * The when is exhaustive over the sealed PaymentItem, so adding a subclass forces a new branch
     * here; the casts in onBindViewHolder rely on this mapping.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is PaymentItem.Header -> VIEW_TYPE_HEADER
        is PaymentItem.AddNewCard -> VIEW_TYPE_ADD_NEW
        is PaymentItem.Item -> VIEW_TYPE_ITEM
        is PaymentItem.Info -> VIEW_TYPE_INFO
        is PaymentItem.UpdatePreferredMethodToChecking -> VIEW_TYPE_UPDATE_PREFERRED
    }

    /**
     * Inflates the layout for each view type without attaching it, since RecyclerView attaches the
     * holder's view itself; a view type with no branch throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER ->
                ViewHolderHeader(PaymentListItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_ADD_NEW ->
                ViewHolderAddNewItem(PaymentListItemNewCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_ITEM ->
                ViewHolderItem(PaymentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_INFO ->
                ViewHolderInfo(PaymentListItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    /**
     * Dispatches on the holder class and casts the item at position to the matching subtype, which
     * holds as long as getItemViewType and onCreateViewHolder agree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderHeader -> {
                (getItem(position) as PaymentItem.Header).run {
                    holder.binding.headerText.text = this.header
                }
            }
            is ViewHolderAddNewItem -> {
                (getItem(position) as PaymentItem.AddNewCard).run {
                    holder.binding.text.text = this.text
                    // The listener is replaced on every bind, so a recycled holder calls back with
                    // its current item.
                    holder.binding.root.setOnClickListener {
                        onAddCardClick?.invoke(this)
                    }
                }
            }
            is ViewHolderInfo -> {
                (getItem(position) as PaymentItem.Info).run {
                    holder.binding.infoText.text = this.text
                }
            }
            is ViewHolderItem -> {
                (getItem(position) as PaymentItem.Item).run {
                    holder.binding.apply {
                        val resources = tvPaymentMethodCard.resources
                        // selectedMethod is set on refresh and again when the preferred row is
                        // bound.
                        val idPreferred = (preferredId == item.capsId)
                        if (preferredId == item.capsId) {
                            selectedMethod = item
                        }
                        btnRadio.isChecked = idPreferred
                        // Holders are recycled, so each view this branch may change is reset to
                        // its default first. Without this, an expired label, a shown remove action
                        // or a hidden radio from an earlier row would carry over.
                        tvPaymentMethodCard.setTextColor(resources.getColor(R.color.colorBlack, null))
                        tvPaymentCardExpired.isVisible = false
                        tvPaymentCardExpired.text = ""
                        btnRadio.isVisible = true
                        tvRemove.isVisible = false
                        tvPrimary.isVisible = item.primaryAccount

                        // Keeps the last four characters, e.g. "XXXX1234" gives "1234"; a shorter
                        // string is kept whole.
                        val maskedAcc = item.maskedAccountNumber.takeLast(4)
                        // Bank rows show the bank name with the full masked number in the
                        // no-nickname format.
                        if (item.paymentMethod == PaymentMethod.PEP) {
                            tvPaymentMethodCard.text = resources.getString(
                                R.string.checkout_card_name_no_nickname,
                                item.bankName,
                                item.maskedAccountNumber
                            )
                            ivCardType.setImageResource(R.drawable.ic_checking_account)
                            tvEdit.text = resources.getString(R.string.remove)
                            tvEdit.setOnClickListener {
                                onMethodSelected?.invoke(this@run)
                            }
                        } else if (item.paymentMethod == PaymentMethod.EBT) {
                            // EBT rows show a fixed label, and their tvEdit reaches onEditClick
                            // under the details title.
                            tvPaymentMethodCard.text = resources.getString(R.string.snap_ebt_card)
                            ivCardType.setImageResource(R.drawable.ic_snap)
                            tvEdit.text = resources.getString(R.string.detail_title)
                            tvEdit.setOnClickListener {
                                onEditClick?.invoke(this@run, holder.adapterPosition)
                            }
                        } else {
                            // The nickname format is used only when a nickname is present;
                            // otherwise issuer and last four digits are shown.
                            tvPaymentMethodCard.text = if (item.cardNickName.isNotEmpty()) {
                                resources.getString(
                                    R.string.checkout_card_name_with_nickname,
                                    item.cardNickName,
                                    item.cardType,
                                    maskedAcc.takeLast(4)
                                )
                            } else {
                                resources.getString(
                                    R.string.checkout_card_name_no_nickname,
                                    item.cardType,
                                    maskedAcc.takeLast(4)
                                )
                            }
                            when {
                                // Expired takes precedence over expiring soon. Either state shows
                                // the label and hides the radio, and it shows tvRemove only while
                                // EBT is disabled.
                                item.isCardExpired -> {
                                    tvPaymentCardExpired.isVisible = true
                                    tvPaymentCardExpired.text =
                                        resources.getString(R.string.checkout_card_expired)
                                    btnRadio.isVisible = false
                                    tvRemove.isVisible = !ebtEnabled
                                }
                                item.isCardExpiringSoon -> {
                                    tvPaymentCardExpired.isVisible = true
                                    tvPaymentCardExpired.text =
                                        resources.getString(R.string.checkout_card_expiring_soon)
                                    btnRadio.isVisible = false
                                    tvRemove.isVisible = !ebtEnabled
                                }
                            }

                            // Unlisted issuers clear the icon.
                            when (item.cardType) {
                                "VISA" -> ivCardType.setImageResource(R.drawable.ic_visa_enabled)
                                "MC" -> ivCardType.setImageResource(R.drawable.ic_mastercard_enabled)
                                "AMEX" -> ivCardType.setImageResource(R.drawable.ic_amex_enabled)
                                "DISC" -> ivCardType.setImageResource(R.drawable.ic_discover_enabled)
                                else -> ivCardType.setImageDrawable(null)
                            }

                            // Every card row, expired ones included, gets the edit action through
                            // onEditClick.
                            tvEdit.text = resources.getString(R.string.edit)
                            tvEdit.setOnClickListener {
                                onEditClick?.invoke(this@run, holder.adapterPosition)
                            }
                        }

                        // With EBT enabled, every method row hides the radio and shows the edit
                        // text and type icon, overriding the choices made above.
                        if (ebtEnabled) {
                            btnRadio.isVisible = false
                            tvEdit.isVisible = true
                            ivCardType.isVisible = true
                        }

                        // This listener is set even while tvRemove is hidden. The radio and
                        // whole-row listeners below read adapterPosition at click time, so the
                        // position reflects moves since binding.
                        tvRemove.setOnClickListener {
                            onMethodSelected?.invoke(this@run)
                        }
                        btnRadio.setOnClickListener {
                            onEditClick?.invoke(this@run, holder.adapterPosition)
                        }
                        root.setOnClickListener {
                            onEditClick?.invoke(this@run, holder.adapterPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * itemId gives each row kind an id: capsId for methods, a text index for add rows, that index
     * negated for headers, and 0 for Info and UpdatePreferredMethodToChecking.
     */
    sealed class PaymentItem {
        abstract val itemId: Int

        override fun equals(other: Any?): Boolean =
            other is PaymentItem && other.itemId == itemId

        override fun hashCode(): Int = itemId

        data class AddNewCard(val text: String, val method: PaymentMethod, val itemID: Int) : PaymentItem() {
            override val itemId: Int = itemID
        }

        /**
         * Example: a header whose text sits at index 2 gets itemId -2, and index 0 gives 0.
         */
        data class Header(val header: String, val itemID: Int) : PaymentItem() {
            // Header ids are the negated text index.
            override val itemId: Int = itemID * -1
        }

        data class Info(val text: String) : PaymentItem() {
            override val itemId: Int = 0
        }

        /**
         * capsId serves both for preferredId matching and as this row's identity in the diff.
         */
        data class Item(val item: PaymentMethodDetails) : PaymentItem() {
            override val itemId: Int = item.capsId
        }

        data class UpdatePreferredMethodToChecking(val text: String) : PaymentItem() {
            override val itemId: Int = 0
        }
    }

    class PaymentItemDiffCallback : DiffUtil.ItemCallback<PaymentItem>() {
        /**
         * Two method rows are the same item when their capsId matches even if other details
         * changed, so DiffUtil rebinds them in place. Other rows match only on full equality, so a
         * changed header text counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: PaymentItem, newItem: PaymentItem): Boolean {
            return if (oldItem is PaymentItem.Item && newItem is PaymentItem.Item) {
                oldItem.item.capsId == newItem.item.capsId
            } else {
                oldItem == newItem
            }
        }

        /**
         * Contents are compared with each item's data class equality, so a method whose nickname,
         * expiry or address changes is rebound by the diff.
         */
        override fun areContentsTheSame(oldItem: PaymentItem, newItem: PaymentItem): Boolean =
            oldItem == newItem
    }

    /**
     * Holders keep only their binding; all row state and listeners are set in onBindViewHolder.
     */
    inner class ViewHolderAddNewItem(val binding: PaymentListItemNewCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewHolderHeader(val binding: PaymentListItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewHolderInfo(val binding: PaymentListItemInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderItem(val binding: PaymentListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to be distinct.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ADD_NEW = 1
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_INFO = 3
        private const val VIEW_TYPE_UPDATE_PREFERRED = 4
    }
}
