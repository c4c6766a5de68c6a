package com.welvozo.squishedpea.shop

import com.welvozo.squishedpea.view.idleUntil
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.data.datasource.SiteConfigRemoteDataSource
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.databinding.ViewHorizontalWrapperBinding
import com.welvozo.squishedpea.listing.view.FilterSearchResults
import com.welvozo.squishedpea.listing.view.ProductDetailFragment
import com.welvozo.squishedpea.listing.view.SortSearchResults
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.shop.view.PastPurchasesFragment
import com.welvozo.squishedpea.shop.view.adapter.SponsorHorizontalViewHolder
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesIntent
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel.DataItem
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel
import com.welvozo.squishedpea.shop.viewmodel.ShopViewModel
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel.KebabMenuOptionStatus
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.type.PurchasePeriod
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.view.AppHostTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.util.UUID

// The shop tab's view models as its screens get them from the app's Dagger graph, for a new signed-in user of the
// stand-in back end: past purchases in a chosen sort and filter; the shopping list's checked products removed and
// restored, and its products put in the cart.
@RunWith(AppHostTestRunner::class)
class ShopJobsTest {
    private lateinit var factory: DaggerViewModelFactory
    private lateinit var user: MutableMap<String, Any?>

    @Before
    fun signedInUser() {
        BackendServer.start()
        val email = "shop" + UUID.randomUUID().toString().take(6) + "@example.com"
        user = BackendServer.store.register(email, "Grocer123!")
        RuntimeEnvironment.getApplication().getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE)
            .edit().putString("AuthKey_Value", BackendServer.store.login(email, "Grocer123!")).commit()
        val screen = PastPurchasesFragment()
        (RuntimeEnvironment.getApplication() as MainApplication).component.shopComponent().create().inject(screen)
        factory = screen.viewModelFactory
        // the app's user loaded as a sign-in loads it (profile, basket)
        runBlocking { factory.create(PastPurchasesViewModel::class.java).user.fetchData() }
    }

    @Test
    fun pastPurchasesComeInTheChosenSortAndFilterWhichASearchOfTheSamePeriodKeeps() {
        BackendServer.store.orders.add(mutableMapOf("userId" to user["userId"], "items" to listOf("2003", "2101", "2102", "2201").map { mapOf("prodId" to it) }))
        val viewModel = factory.create(PastPurchasesViewModel::class.java)
        fun results(): List<Any> {
            idleUntil { viewModel.pastPurchasesStateView.value is PastPurchasesState.SearchResults }
            return (viewModel.pastPurchasesStateView.value as PastPurchasesState.SearchResults).data.map {
                when (it) { is DataItem.ProductItem -> it.product.name; is DataItem.ProductCategory -> "[${it.name}]"; else -> it!!.javaClass.simpleName }
            }.also { viewModel.pastPurchasesStateView.value = null }
        }

        viewModel.handleIntent(PastPurchasesIntent.ApplySortFilter(PurchasePeriod.ALL_PURCHASES, setOf(FilterSearchResults.Specials), SortSearchResults.AISLE_A_TO_Z, arrayListOf("Specials")))
        val specialsByAisle = listOf("Header", "[Dairy & Eggs]", "Large Eggs", "[Produce]", "Baby Spinach", "Footer")
        assertEquals(specialsByAisle, results())
        assertEquals(listOf("Specials", "AISLE A TO Z"), viewModel.appliedFilters)

        viewModel.handleIntent(PastPurchasesIntent.Search(PurchasePeriod.ALL_PURCHASES))
        assertEquals(specialsByAisle, results())

        viewModel.handleIntent(PastPurchasesIntent.ApplySortFilter(PurchasePeriod.ALL_PURCHASES, emptySet(), SortSearchResults.PRICE_DESC, arrayListOf()))
        assertEquals(listOf("Header", "Sourdough Bread", "Whole Milk", "Baby Spinach", "Large Eggs", "Footer"), results())
    }

    @Test
    fun checkedProductsAreRemovedAndRestoredAndListProductsGoToTheCart() {
        (user["shoppingList"] as MutableList<Any?>).addAll(listOf("2001", "2101"))
        val viewModel = factory.create(ShoppingListViewModel::class.java)

        // a checked product row, as ProductCouponSelectionListener records it, removed by the delete menu's remove selected
        viewModel.addItem(ShoppingListItemType.PRODUCT, "2001")
        viewModel.removeSelectedItems()
        idleUntil { viewModel.updateCartEvent.value != null }
        assertEquals(1, (viewModel.updateCartEvent.value as KebabMenuOptionStatus.RemoveSelectedSuccess).removedCount)
        assertEquals(listOf("2101"), user["shoppingList"])
        // the snackbar's undo
        viewModel.addRemovedItems()
        idleUntil { viewModel.removedItemStatusEvent.value != null }
        assertEquals(listOf("2101", "2001"), user["shoppingList"])

        val detail = factory.create(ProductDetailViewModel::class.java)
        detail.getProductById("2101", "5001")
        idleUntil { detail.infoState.value is ProductDetailViewModel.InfoState.Success }
        val milk = (detail.infoState.value as ProductDetailViewModel.InfoState.Success).productData
        // the kebab menu's add selected products
        viewModel.selectedCartItems.add(milk)
        viewModel.updateCartListItems(viewModel.selectedCartItems, false)
        idleUntil { viewModel.addProductStatusEvent.value is KebabMenuOptionStatus.AddProductSuccess }
        assertEquals(listOf("2101"), (viewModel.addProductStatusEvent.value as KebabMenuOptionStatus.AddProductSuccess).addToCartItems.map { it.prodId })
        assertEquals(1, BackendServer.store.cart(user["basketId"] as String, user)["cartItemCount"].let { (it as Number).toInt() })
    }

    // the snackbar's undo after the kebab menu, opened in between, dropped the removed items: the list stops loading,
    // which keeps the menu and "add all to cart" usable
    @Test
    fun anUndoWithNothingToRestoreEndsTheLoading() {
        val viewModel = factory.create(ShoppingListViewModel::class.java)
        viewModel.addRemovedItems()
        assertEquals(ShoppingListViewModel.ProgressState.Content, viewModel.progressState.value)
    }

    // a past purchase with a coupon and no multi-buy offer, put in the cart: the coupon stays out of the multi-buy slot
    @Test
    fun aCartUpdateLeavesTheMultiBuySlotOfAProductWithOnlyACouponEmpty() {
        BackendServer.store.orders.add(mutableMapOf("userId" to user["userId"], "items" to listOf(mapOf("prodId" to "2101"))))
        val viewModel = factory.create(PastPurchasesViewModel::class.java)
        viewModel.handleIntent(PastPurchasesIntent.Search(PurchasePeriod.LAST_ORDER))
        idleUntil { viewModel.pastPurchasesStateView.value is PastPurchasesState.SearchResults }
        val rows = (viewModel.pastPurchasesStateView.value as PastPurchasesState.SearchResults).data.filterNotNull().toMutableList()
        val at = rows.indexOfFirst { it is DataItem.ProductItem }
        val coupon = CouponCarouselItem.CouponItem("7001", "Milk", null, null, null, null, null, couponType = null, sourceSystem = null,
            loyaltyReward = null, multiQty = null, maxDiscount = null)
        rows[at] = (rows[at] as DataItem.ProductItem).copy(coupon = coupon)
        val row = viewModel.updateCouponState(at, 1, rows, true)[at] as DataItem.ProductItem
        assertEquals(listOf(coupon, null), listOf(row.coupon, row.bmsmCoupons))
    }

    // the period chips: the stand-in answers the last order's products, or those of the orders within the months asked
    @Test
    fun pastPurchasesOfAPeriodAreThoseOfItsOrders() {
        BackendServer.store.orders.add(mutableMapOf("userId" to user["userId"], "createDate" to java.time.LocalDateTime.now().minusMonths(4).toString(), "items" to listOf(mapOf("prodId" to "2003"))))
        BackendServer.store.orders.add(mutableMapOf("userId" to user["userId"], "items" to listOf(mapOf("prodId" to "2101"))))
        val viewModel = factory.create(PastPurchasesViewModel::class.java)
        fun products(period: PurchasePeriod): List<String> {
            viewModel.pastPurchasesStateView.value = null
            viewModel.handleIntent(PastPurchasesIntent.Search(period))
            idleUntil { viewModel.pastPurchasesStateView.value is PastPurchasesState.SearchResults }
            return (viewModel.pastPurchasesStateView.value as PastPurchasesState.SearchResults).data.filterIsInstance<DataItem.ProductItem>().map { it.product.name!! }.sorted()
        }
        assertEquals(listOf("Whole Milk"), products(PurchasePeriod.LAST_ORDER))
        assertEquals(listOf("Whole Milk"), products(PurchasePeriod.PAST_3_MONTH))
        assertEquals(listOf("Baby Spinach", "Whole Milk"), products(PurchasePeriod.PAST_6_MONTH))
    }

    // a shop tab collection headline: "{{brand.cardName}}" reads the site's brand field; a brace without a dot, or a
    // field the brand lacks, leaves the headline as written instead of failing the collections
    @Test
    fun aCollectionHeadlineReadsItsBrandFieldOrStaysAsWritten() = runBlocking {
        val apollo = ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql")).build()
        val siteConfig = SiteConfig(SiteConfigRemoteDataSource(apollo), Dispatchers.IO).apply { fetchSiteConfig() }
        fun headline(copy: String) =
            ShopViewModel.CollectionState.mapToAisleCollectionItem(copy, null, "c1", null, "COLLECTION", siteConfig, "")?.headlineCopy
        val copies = listOf("{{brand.cardName}}", "{{deals}}", "{{brand.noSuchField}}")
        assertEquals(listOf("Grocer Card", "{{deals}}", "{{brand.noSuchField}}"), copies.map(::headline))
    }

    // the past purchases' sponsored strip bound again (scrolled away and back): a scroll saves its offset once, not
    // once more for each earlier bind
    @Test
    fun aReboundSponsoredStripSavesItsScrollOnce() {
        val context = RuntimeEnvironment.getApplication()
        val holder = SponsorHorizontalViewHolder(ViewHorizontalWrapperBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false))
        val tiles = object : ListAdapter<String, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(200, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        tiles.submitList((1..10).map { "tile $it" })
        val saved = mutableListOf<Int>()
        repeat(2) { holder.bind(0, { saved += it }, tiles) }
        holder.binding.recyclerView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 100)
            saved.clear()
            scrollBy(50, 0)
        }
        assertEquals(1, saved.size)
    }
}
