package com.welvozo.squishedpea.save

import com.welvozo.squishedpea.view.startedMainActivity
import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.tap
import com.welvozo.squishedpea.view.withRemoteValue
import com.welvozo.squishedpea.view.seedUserToken
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import android.os.Looper
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.save.view.SaveFragment
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.view.AllCouponsFragment
import com.welvozo.squishedpea.save.view.AllCouponsFragmentDirections
import com.welvozo.squishedpea.save.view.ClippedCouponsFragment
import com.welvozo.squishedpea.save.view.CouponSearchFragment
import com.welvozo.squishedpea.customviews.PeapodSearchBar
import com.welvozo.squishedpea.save.view.CouponDetailsFragment
import com.welvozo.squishedpea.save.view.CouponSortFilterFragment
import com.welvozo.squishedpea.save.view.StorefrontFragment
import com.welvozo.squishedpea.save.view.WeeklyAdDetailFragment
import com.welvozo.squishedpea.save.view.WeeklyAdSearchFragment
import com.welvozo.squishedpea.save.view.WeeklyAdSearchFragmentDirections
import com.welvozo.squishedpea.save.view.WeeklyAdsFilterFragment
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import android.view.KeyEvent
import android.view.MotionEvent
import android.os.SystemClock
import server.BackendServer
import androidx.core.view.allViews
import com.fenrolor.sfml.SFFlyerSource
import com.fenrolor.sfml.views.StorefrontImageView
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import com.welvozo.squishedpea.save.data.model.ShoppingListState

// The save tab of the started app: its weekly ad carousel shows the store's flyer and its coupon carousel the
// store's coupons, from the stand-in back end; the screens it leads to: all coupons in a sort and filter, a coupon
// put on the shopping list, a coupon's details, a product's page and the cart from them, a coupon search from the clipped coupons, the weekly ad's items in its grid in a filter or found by a
// search, an item's details, from its grid tile or its area on the flyer's page.
@RunWith(AppHostTestRunner::class)
class SaveTabTest {

    private fun saveTab(token: () -> String = ::seedUserToken): SaveFragment {
        val activity = startedMainActivity(token) // signed in as the seed's user, unless told
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_save
        fun saveFragment() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SaveFragment>().firstOrNull()
        idleUntil { saveFragment()?.view != null }
        return saveFragment()!!
    }

    @Test
    fun saveTabShowsWeeklyAdAndCoupons() {
        val save = saveTab()
        idleUntil { save.weeklyAdCarouselAdapter.itemCount > 0 && save.couponAdapter.itemCount > 0 }
        assertTrue(save.weeklyAdCarouselAdapter.itemCount > 0)
        assertTrue(save.couponAdapter.currentList.isNotEmpty())
    }

    // a coupons answer may hold a null coupon: the carousel leaves it out and lays out the rest
    @Test
    fun saveTabCouponCarouselLeavesOutANullCoupon() {
        val save = saveTab()
        idleUntil { save.couponAdapter.itemCount > 0 }
        save.couponAdapter.submitCoupons(listOf(null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(CouponCarouselItem.ViewAll), save.couponAdapter.currentList)
    }

    // the screen's search bar, as a user taps it (the bar's own row inside it)
    private fun Fragment.searchBar(): View = requireView().findViewById<PeapodSearchBar>(R.id.peapod_search_bar).getChildAt(0)

    // the screen of that type in the save tab's navigation host
    private inline fun <reified T : Fragment> SaveFragment.screen(): T? = parentFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    // the storefront's search bar, holding a term, opens the weekly ad search; gives its field
    private fun SaveFragment.weeklyAdSearchField(storefront: StorefrontFragment, term: String): EditText {
        storefront.openSearch(term)
        idleUntil { screen<WeeklyAdSearchFragment>()?.view != null }
        return screen<WeeklyAdSearchFragment>()!!.requireView().findViewById(R.id.et_search_bar)
    }

    // all coupons, opened from the save tab, with its first coupons listed
    private fun SaveFragment.openAllCoupons(): AllCouponsFragment {
        findNavController().navigate(R.id.action_saveFragment_to_allCouponsFragment)
        idleUntil { screen<AllCouponsFragment>()?.couponAdapter?.currentList.orEmpty().isNotEmpty() }
        return screen<AllCouponsFragment>()!!
    }

    @Test
    fun allCouponsComeNarrowedToTheFilterInTheChosenSort() {
        val save = saveTab { newUserToken() } // a user of its own: the list leaves out the coupons a user clipped
        val allCoupons = save.openAllCoupons()
        fun ids() = allCoupons.couponAdapter.currentList.map { (it as? CouponDataItem.CouponItem)?.couponId ?: it.toString() }
        // the Dairy & Eggs coupons in brand order
        val dairy = listOf("C3002", "C3001")
        assertTrue("C3003" in ids())
        tap(allCoupons.requireView().findViewById<View>(R.id.i_filter))
        idleUntil { save.screen<CouponSortFilterFragment>()?.facetsCouponAdapter?.currentList.orEmpty().isNotEmpty() }
        // the Dairy & Eggs box ticked, brand order chosen, applied
        val sortFilter = save.screen<CouponSortFilterFragment>()!!
        sortFilter.facetsCouponAdapter.run { onFilterClick!!(currentList.single { it.name == "Dairy & Eggs" }, true) }
        tap(sortFilter.binding.includeSortBy.rbBrand)
        tap(sortFilter.binding.btnApply)
        val expected = dairy + "FooterItem(size=${dairy.size}, type=ALLCOUPON)"
        idleUntil { ids() == expected }
        assertEquals(expected, ids())
    }

    @Test
    fun allCouponsCouponGoesOnAndOffTheShoppingList() {
        val save = saveTab()
        val allCoupons = save.openAllCoupons()
        fun coupon() = allCoupons.couponAdapter.currentList.first() as CouponDataItem.CouponItem
        // a tap on the first coupon's list icon adds it (or takes it off, if on the list), and the row shows it; a second
        // tap undoes it (and leaves the seed user's list as it was)
        val before = coupon().stateShoppingList
        allCoupons.couponAdapter.onShoppingListClickListener!!(coupon(), 0)
        idleUntil { coupon().stateShoppingList != before }
        assertTrue(coupon().stateShoppingList != before)
        allCoupons.couponAdapter.onShoppingListClickListener!!(coupon(), 0)
        idleUntil { coupon().stateShoppingList == before }
        assertEquals(before, coupon().stateShoppingList)
    }

    // a term that matches no coupon gets the screen's message; the bar's filter button opens the sort and filter
    @Test
    fun allCouponsTakeTheTermTypedInTheCouponSearch() = withRemoteValue("feature_coupons_search", "true") {
        val save = saveTab()
        val allCoupons = save.openAllCoupons()
        fun ids() = allCoupons.couponAdapter.currentList.map { (it as? CouponDataItem.CouponItem)?.couponId ?: it.toString() }
        assertTrue("C3003" in ids())
        // the empty bar shows its hint
        assertEquals("Search coupons", allCoupons.requireView().findViewById<EditText>(R.id.et_search_bar).hint.toString())
        // a tap on the screen's search bar (shown with feature_coupons_search) opens the coupon search
        fun search(term: String) {
            tap(allCoupons.searchBar())
            idleUntil { save.screen<CouponSearchFragment>()?.view != null }
            val field = save.screen<CouponSearchFragment>()!!.requireView().findViewById<EditText>(R.id.et_search_bar)
            field.setText(term)
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        }
        search("muffins")
        val expected = listOf("C3003", "FooterItem(size=1, type=ALLCOUPON)")
        idleUntil { ids() == expected }
        assertEquals(expected, ids())
        search("truffle")
        fun message() = allCoupons.view?.findViewById<View>(R.id.peapod_no_result)?.takeIf { it.isShown }?.findViewById<TextView>(R.id.title)?.text?.toString()
        idleUntil { message() == "No coupons found" }
        tap(allCoupons.requireView().findViewById<View>(R.id.peapod_search_bar).findViewById<View>(R.id.i_filter))
        idleUntil { save.screen<CouponSortFilterFragment>()?.view != null }
    }

    @Test
    fun allCouponsLinkLoyaltyCardActionOpensItsScreen() {
        val save = saveTab()
        save.openAllCoupons()
        save.findNavController().navigate(AllCouponsFragmentDirections.ActionAllCouponsFragmentToLinkLoyaltyCardFragment())
        idleUntil { save.findNavController().currentDestination?.id == R.id.linkLoyaltyCardFragment }
    }

    @Test
    fun allCouponsSayWhenAClipFails() {
        val save = saveTab()
        val allCoupons = save.openAllCoupons()
        idleUntil { !allCoupons.allCouponsViewModel.userNameState.value.isNullOrEmpty() }
        // a clip the back end refuses (a coupon it no longer has)
        val gone = CouponDataItem.CouponItem("C9999", null, null, null, null, null, null, circularId = null, couponType = null,
            sourceSystem = null, loyaltyReward = null, multiQty = null, maxDiscount = null, topCategoryTreeName = null)
        allCoupons.couponAdapter.onClipClickListener!!(gone, 0)
        fun message() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        idleUntil { message() != null }
        assertEquals(allCoupons.getString(R.string.wait_few_minutes_or_try_again), message())
    }

    @Test
    fun couponDetailsShowTheCouponAndItsProductsWhichOpenTheirPage() {
        val save = saveTab()
        save.findNavController().navigate(R.id.action_to_coupon_details, bundleOf("couponId" to "C3001"))
        idleUntil { save.screen<CouponDetailsFragment>()?.couponProductAdapter?.currentList.orEmpty().any { it is DataItem.ProductItem } }
        val details = save.screen<CouponDetailsFragment>()!!
        val rows = details.couponProductAdapter.currentList
        assertEquals("C3001", (rows.first() as DataItem.CouponHeader).coupon.id)
        assertEquals(listOf("2103"), rows.filterIsInstance<DataItem.ProductItem>().map { it.product.prodId })
        // a tap on the product's row opens its page
        val row = rows.indexOfFirst { it is DataItem.ProductItem }
        details.couponProductAdapter.onCouponItemClick2!!(row, rows[row] as DataItem.ProductItem)
        idleUntil { save.findNavController().currentDestination?.id == R.id.productDetailFragment }
        assertEquals(R.id.productDetailFragment, save.findNavController().currentDestination?.id)
    }

    // a new user's: the coupon's details put the coupon on the shopping list, and the header shows it
    @Test
    fun couponDetailsPutTheCouponOnTheShoppingList() {
        val save = saveTab { newUserToken() }
        save.findNavController().navigate(R.id.action_to_coupon_details, bundleOf("couponId" to "C3002"))
        idleUntil { save.screen<CouponDetailsFragment>()?.couponProductAdapter?.currentList.orEmpty().isNotEmpty() }
        val details = save.screen<CouponDetailsFragment>()!!
        fun header() = details.couponProductAdapter.currentList.first() as DataItem.CouponHeader
        details.couponProductAdapter.onAddToListClick!!(header().coupon, header().shoppingListState)
        idleUntil { header().shoppingListState == ShoppingListState.AddShoppingList }
        assertEquals(ShoppingListState.AddShoppingList, header().shoppingListState)
    }

    // a new user's (no order open to add to): a coupon's product goes into the cart from the coupon's details
    @Test
    fun couponDetailsPutTheirProductInTheCart() {
        val save = saveTab { newUserToken() }
        save.findNavController().navigate(R.id.action_to_coupon_details, bundleOf("couponId" to "C3001"))
        idleUntil { save.screen<CouponDetailsFragment>()?.couponProductAdapter?.currentList.orEmpty().any { it is DataItem.ProductItem } }
        val details = save.screen<CouponDetailsFragment>()!!
        idleUntil { details.viewModel.user.basketId != null }
        val row = details.couponProductAdapter.currentList.indexOfFirst { it is DataItem.ProductItem }
        details.couponProductAdapter.onAddToCartClick!!("2103", "C3001", "", 0, row, 0)
        idleUntil { details.viewModel.addToCartStatus.value is AddToCartStatus.UpdateQtySuccess }
        assertEquals(AddToCartStatus.UpdateQtySuccess(1, row), details.viewModel.addToCartStatus.value)
    }

    // the weekly ad, opened as a tap on the save tab's weekly ad card opens it, once its items came
    private fun storefront(save: SaveFragment): StorefrontFragment {
        idleUntil { save.weeklyAdCarouselAdapter.currentList.isNotEmpty() }
        save.onWeeklyAdFlyerClicked(save.weeklyAdCarouselAdapter.currentList.first())
        idleUntil { save.screen<StorefrontFragment>()?.shownItems().orEmpty().isNotEmpty() }
        return save.screen<StorefrontFragment>()!!
    }

    // the items the weekly ad's grid shows
    private fun StorefrontFragment.shownItems() =
        weeklyAdAdapter.currentList.map { (it as? StorefrontViewModel.DataItem.WeeklyAdItems)?.product?.itemId ?: it.toString() }

    // a user with clipped coupons (with none, the screen shows its empty state and no search bar)
    @Test
    fun couponSearchHandsTheTermTypedBackToClippedCoupons() = withRemoteValue("feature_coupons_search", "true") {
        val token = newUserToken()
        BackendServer.store.signedIn(token)["clippedCouponIds"] = mutableListOf<Any?>("C3001")
        val save = saveTab { token }
        save.findNavController().navigate(R.id.action_saveFragment_to_clippedCouponsFragment)
        idleUntil { save.screen<ClippedCouponsFragment>()?.view != null }
        val clipped = save.screen<ClippedCouponsFragment>()!!
        // a tap on the screen's search bar (shown with feature_coupons_search) opens the coupon search
        tap(clipped.searchBar())
        idleUntil { save.screen<CouponSearchFragment>()?.view != null }
        val field = save.screen<CouponSearchFragment>()!!.requireView().findViewById<EditText>(R.id.et_search_bar)
        field.setText("yogurt")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idleUntil { clipped.clippedCouponsViewModel.pendingSearchKey == "yogurt" }
        assertEquals("yogurt", clipped.clippedCouponsViewModel.pendingSearchKey)
    }

    @Test
    fun clippedCouponsListTheUsersClippedCoupons() {
        val token = newUserToken()
        BackendServer.store.signedIn(token)["clippedCouponIds"] = mutableListOf<Any?>("C3001", "C3003")
        val save = saveTab { token }
        save.findNavController().navigate(R.id.action_saveFragment_to_clippedCouponsFragment)
        fun ids() = save.screen<ClippedCouponsFragment>()?.couponAdapter?.currentList.orEmpty().mapNotNull { (it as? CouponDataItem.CouponItem)?.couponId }
        idleUntil { ids().isNotEmpty() }
        assertEquals(setOf("C3001", "C3003"), ids().toSet())
    }

    @Test
    fun couponSearchListsTheCouponCategories() = withRemoteValue("feature_coupons_search", "true") {
        val save = saveTab()
        val allCoupons = save.openAllCoupons()
        tap(allCoupons.searchBar())
        fun list() = save.screen<CouponSearchFragment>()?.view?.let { save.screen<CouponSearchFragment>()!!.binding.listViewCouponCards }
        idleUntil { (list()?.childCount ?: 0) > 0 }
        // the first category's row, with its name
        val name = list()!!.getChildAt(0).findViewById<TextView>(R.id.tv_coupon_collection_name).text.toString()
        assertTrue(name.isNotEmpty())
    }

    @Test
    fun weeklyAdComesNarrowedToTheChosenCategory() {
        val save = saveTab()
        val storefront = storefront(save)
        assertEquals(listOf("2003", "2102", "2202", "FooterItem(size=3)"), storefront.shownItems())
        tap(storefront.binding.peapodFilterBar.findViewById<View>(R.id.i_filter))
        idleUntil { save.screen<WeeklyAdsFilterFragment>()?.view != null }
        val filter = save.screen<WeeklyAdsFilterFragment>()!!
        filter.weeklyAdsFilterAdapter.clickCallback!!("Bakery")
        tap(filter.binding.btnApply)
        idleUntil { storefront.shownItems() == listOf("2202", "FooterItem(size=1)") }
        assertEquals(listOf("2202", "FooterItem(size=1)"), storefront.shownItems())
        // the grid tab shows them, its row on screen
        tap(storefront.binding.tabLayoutStoreFront.getTabAt(1)!!.view)
        assertEquals(View.VISIBLE, storefront.binding.rvWeeklyAdItems.visibility)
        idleUntil { storefront.binding.rvWeeklyAdItems.getChildAt(0)?.let { it.isShown && it.height > 0 } == true }
    }

    @Test
    fun weeklyAdComesInTheSortChosenInItsFilter() {
        val save = saveTab()
        val storefront = storefront(save)
        tap(storefront.binding.peapodFilterBar.findViewById<View>(R.id.i_filter))
        idleUntil { save.screen<WeeklyAdsFilterFragment>()?.view != null }
        val filter = save.screen<WeeklyAdsFilterFragment>()!!
        tap(filter.binding.includeSortBy.rbAlphabetical)
        tap(filter.binding.btnApply)
        idleUntil { storefront.view != null }
        assertEquals("Alphabetical", storefront.storefrontViewModel.sortOrder)
    }

    // the weekly ad header's arrow opens the storefront without a flyer: it finds the current flyer and lists its items
    @Test
    fun weeklyAdHeaderOpensTheCurrentFlyersItems() {
        val save = saveTab()
        tap(save.binding.weeklyAdCarousel.weeklyAdHeader.weeklyAdHeaderButton)
        idleUntil { save.screen<StorefrontFragment>()?.shownItems().orEmpty().isNotEmpty() }
        assertEquals(listOf("2003", "2102", "2202", "FooterItem(size=3)"), save.screen<StorefrontFragment>()!!.shownItems())
    }

    // with next week's flyer out too, the header's arrow still finds this week's flyer and lists its items
    @Test
    fun weeklyAdHeaderFindsTheCurrentFlyerBesideNextWeeks() {
        BackendServer.start()
        val flyers = BackendServer.store.flyers as MutableList<MutableMap<String, Any?>>
        val nextWeek = HashMap(flyers.first()).apply {
            put("id", "4002")
            listOf("validFrom", "availableFrom").forEach { put(it, "2031-01-01T00:00:00") }
            listOf("validTo", "availableTo").forEach { put(it, "2031-01-07T23:59:59") }
        }
        flyers.add(0, nextWeek)
        try {
            val save = saveTab()
            tap(save.binding.weeklyAdCarousel.weeklyAdHeader.weeklyAdHeaderButton)
            idleUntil { save.screen<StorefrontFragment>()?.shownItems().orEmpty().isNotEmpty() }
            assertEquals("4001", save.screen<StorefrontFragment>()!!.args.publicationId)
        } finally {
            flyers.remove(nextWeek)
        }
    }

    @Test
    fun weeklyAdSearchSaysWhenNothingIsFound() {
        val save = saveTab()
        val storefront = storefront(save)
        val field = save.weeklyAdSearchField(storefront, "")
        field.setText("caviar")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idleUntil { storefront.view != null && storefront.binding.tvCouldNotFindResult.visibility == View.VISIBLE }
        assertEquals(storefront.getString(R.string.we_could_not_find_results_for, "caviar"), storefront.binding.tvCouldNotFindResult.text.toString())
    }

    @Test
    fun weeklyAdSearchShowsTheItemsFound() {
        val save = saveTab()
        val storefront = storefront(save)
        val field = save.weeklyAdSearchField(storefront, "")
        field.setText("muffin")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idleUntil { storefront.shownItems() == listOf("2202", "FooterItem(size=1)") }
        assertEquals(listOf("2202", "FooterItem(size=1)"), storefront.shownItems())
    }

    @Test
    fun weeklyAdSearchsStorefrontActionOpensTheStorefront() {
        val save = saveTab()
        save.weeklyAdSearchField(storefront(save), "")
        save.findNavController().navigate(WeeklyAdSearchFragmentDirections.actionWeeklyAdSearchFragmentToStorefrontFragment(loadWithoutUrl = true))
        idleUntil { save.findNavController().currentDestination?.id == R.id.storefrontFragment }
    }

    // the weekly ad's search bar, holding a term, opens the search with that term in its field
    @Test
    fun weeklyAdSearchOpensWithTheTermSearched() {
        val save = saveTab()
        val storefront = storefront(save)
        val field = save.weeklyAdSearchField(storefront, "muffin")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("muffin", field.text.toString())
    }

    @Test
    fun weeklyAdItemDetailsOpenFromItsSheet() {
        val save = saveTab()
        val storefront = storefront(save)
        val item = (storefront.storefrontViewModel.weeklyAdItemsState.value as StorefrontViewModel.WeeklyAdProductsLoadingState.LoadedWithPagination)
            .products.filterIsInstance<StorefrontViewModel.DataItem.WeeklyAdItems>().first().product
        // a tap on the item's tile, then on the sheet's details button
        storefront.weeklyAdAdapter.onItemClick!!(item, 0)
        // the sheet offers no Add to cart: this storefront has no cart path
        assertEquals(View.GONE, storefront.binding.includeBottomsheetWeeklyAdd.btnAddToCart.visibility)
        tap(storefront.binding.includeBottomsheetWeeklyAdd.btnViewDetails)
        idleUntil { save.screen<WeeklyAdDetailFragment>()?.view != null }
        shadowOf(Looper.getMainLooper()).idle()
        // the item chosen reached the screen, which leaves its searching state
        assertEquals(View.GONE, save.screen<WeeklyAdDetailFragment>()!!.binding.includeQualifyingProducts.container.visibility)
        // and shows no alert box, as nothing failed
        assertFalse(save.screen<WeeklyAdDetailFragment>()!!.requireView().findViewById<View>(R.id.include_technical_issue_box).isShown)
    }

    @Test
    fun weeklyAdFlyerAreaOpensItsDetails() {
        val storefront = storefront(saveTab())
        // the flyer's page in the print view, once the print view's items came
        fun page() = storefront.binding.wfSfmlWrapper.allViews.filterIsInstance<StorefrontImageView>().firstOrNull { it.currentSource is SFFlyerSource }
        idleUntil { page() != null && storefront.storefrontViewModel.items.value is StorefrontViewModel.WeeklyAdProductsLoadingState.Loaded }
        // a tap in the middle of the page, on its second area (the flyer's second item, of three side by side), then on
        // the details button of the sheet it opens
        val page = page()!!
        idleUntil { page.width > 0 && page.height > 0 }
        val now = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, page.width / 2f, page.height / 2f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, page.width / 2f, page.height / 2f, 0))
        idleUntil { storefront.storefrontViewModel.pendingAdItem != null }
        tap(storefront.binding.includeBottomsheetWeeklyAdd.btnViewDetails)
        idleUntil { storefront.parentFragmentManager.fragments.any { it is WeeklyAdDetailFragment && it.view != null } }
        assertEquals("2102", storefront.storefrontViewModel.selectedProduct.value?.itemId)
        // back on the weekly ad, the flyer's page is shown again
        storefront.findNavController().navigateUp()
        idleUntil { storefront.view != null && page() != null }
        assertTrue(page() != null)
    }

    // two scroll steps at the end of the weekly ad's grid while its next page is on the way ask for that page once
    @Test
    fun weeklyAdGridAsksForItsNextPageOnceWhileItComes() {
        val storefront = storefront(saveTab())
        tap(storefront.binding.tabLayoutStoreFront.getTabAt(1)!!.view)
        val grid = storefront.binding.rvWeeklyAdItems
        // laid out tall enough to show all its items, the last one too
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 480, 4000)
        // the screen's scroll listener, called as the grid calls it on each step of a swipe
        val listener = (RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }.get(grid) as List<*>)
            .single() as RecyclerView.OnScrollListener
        val counts = mutableListOf<Int>()
        val counter = Observer<Int> { counts += it } // each fetch starts by setting the item count to 0
        storefront.storefrontViewModel.itemCount.observeForever(counter)
        repeat(2) { listener.onScrolled(grid, 0, 10) }
        storefront.storefrontViewModel.itemCount.removeObserver(counter)
        assertEquals(1, counts.count { it == 0 })
    }
}
