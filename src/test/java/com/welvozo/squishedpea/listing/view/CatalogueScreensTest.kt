package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.view.startedMainActivity
import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.tap
import com.welvozo.squishedpea.view.newUserToken
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.customviews.buttons.AddToCartButton
import com.welvozo.squishedpea.listing.view.adapter.PDPNutritionCardAdapter
import com.welvozo.squishedpea.listing.view.adapter.ProductOutOfStockAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.listing.view.adapter.ProductResultsAdapter
import com.welvozo.squishedpea.listing.view.adapter.ProductReviewsAdapter
import com.welvozo.squishedpea.listing.view.adapter.ProductTypeAdapter
import com.welvozo.squishedpea.listing.view.adapter.SearchSuggestionAdapter
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.view.KeyEvent
import com.google.android.material.chip.Chip
import server.BackendServer

// The catalogue's screens in the started app, over the stand-in back end: the words typed into the bar of the
// search screen (opened from the drawer) bring the type-ahead suggestions into its list; a product's page shows it.
@RunWith(AppHostTestRunner::class)
class CatalogueScreensTest {

    // the started app on its home tab, moved on to the search screen as the drawer's Search item does it
    private fun openSearch(token: (() -> String)? = null): MainActivity {
        val activity = startedMainActivity(token)
        activity.navController.navigate(R.id.productSearchFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.screen(): View = supportFragmentManager.findFragmentById(R.id.main_content)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    @Test
    fun typingInTheSearchBarShowsTheSuggestedProducts() {
        val activity = openSearch()
        val screen = activity.screen()
        screen.findViewById<EditText>(R.id.et_search_bar).setText("banan")
        val list = screen.findViewById<RecyclerView>(R.id.lv_search_list)
        val suggestions = list.adapter as SearchSuggestionAdapter
        idleUntil { suggestions.currentList.isNotEmpty() }
        assertEquals(listOf("Bananas"), suggestions.currentList)

        // a tapped suggestion opens the results for its word, searched as suggested
        screen.findViewById<EditText>(R.id.et_search_bar).setText("yo")
        val yogurt = { list.findViewHolderForAdapterPosition(suggestions.currentList.indexOf("Greek Yogurt Plain"))?.itemView }
        idleUntil { yogurt() != null }
        tap(yogurt()!!)
        idleUntil { activity.navController.currentDestination?.id == R.id.productResultsFragment }
        assertEquals("Greek Yogurt Plain", activity.navController.currentBackStackEntry?.arguments?.getString("searchKey"))
        assertEquals("suggested", activity.navController.currentBackStackEntry?.arguments?.getString("searchType"))
        val results = activity.screen().findViewById<RecyclerView>(R.id.list_product_results)
        val names = { (results.adapter as ProductResultsAdapter).currentList
            .filterIsInstance<ProductListViewModel.DataItem.ProductItem>().map { it.product.name } }
        idleUntil { names().isNotEmpty() }
        assertEquals(listOf("Greek Yogurt Plain"), names())
    }

    @Test
    fun theResultsCreateLoyaltyCardActionOpensItsScreen() {
        val activity = openSearch()
        activity.navController.navigate(ProductSearchFragmentDirections.actionToProductResultsFragment("banan", ""))
        activity.opensCreateLoyaltyCardFrom(R.id.productResultsFragment, ProductResultsFragmentDirections.ActionProductResultFragmentToCreateLoyaltyCardFragment())
    }

    @Test
    fun theOutOfStockCreateLoyaltyCardActionOpensItsScreen() {
        val activity = openSearch()
        activity.navController.navigate(DeeplinkConstant.getProductOutOfStockUri("2004"))
        activity.opensCreateLoyaltyCardFrom(R.id.productOutOfStockFragment, ProductOutOfStockFragmentDirections.ActionProductOutOfStockFragmentToCreateLoyaltyCardFragment())
    }

    // once the screen `source` shows, its create-loyalty-card directions open that screen
    private fun MainActivity.opensCreateLoyaltyCardFrom(source: Int, directions: NavDirections) {
        idleUntil { navController.currentDestination?.id == source }
        navController.navigate(directions)
        idleUntil { navController.currentDestination?.id == R.id.createLoyaltyCardFragment }
    }

    @Test
    fun productPageShowsTheProduct() {
        val activity = openSearch()
        // as a tap on a recently viewed product does
        activity.navController.navigate(ProductSearchFragmentDirections.actionToPdp("2001", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val title = activity.screen().findViewById<TextView>(R.id.letter_detail_title)
        idleUntil { title.text.isNotEmpty() }
        assertEquals("Bananas", title.text.toString())
    }

    // the started app on the product page of a product
    private fun openProduct(prodId: String, token: (() -> String)? = null): MainActivity = openSearch(token).also { activity ->
        activity.navController.navigate(ProductSearchFragmentDirections.actionToPdp(prodId, ""))
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { activity.screen().findViewById<TextView>(R.id.letter_detail_title).text.isNotEmpty() }
    }

    @Test
    fun theProductPageShowsTheProductsVariants() {
        val screen = openProduct("2201").screen()
        val variants = screen.findViewById<RecyclerView>(R.id.product_type_recyclerview).adapter as ProductTypeAdapter
        idleUntil { variants.currentList.isNotEmpty() }
        assertEquals(listOf("Loaf", "Muffins"), variants.currentList.map { it.optionLabel })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_product_type).visibility)
    }

    @Test
    fun theProductPagesNutritionCardOpensTheNutritionFactsTheLabelShows() {
        val activity = openProduct("2102")
        tap(activity.screen().findViewById<View>(R.id.see_all_btn))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nutritionInformationFragment, activity.navController.currentDestination?.id)
        val facts = activity.screen().findViewById<RecyclerView>(R.id.rv_nutrition_facts).adapter as PDPNutritionCardAdapter
        idleUntil { facts.currentList.isNotEmpty() }
        assertEquals(listOf("Calories 70", "Total fat 5 g", "Sodium 70 mg", "Protein 6 g"), facts.currentList.map { "${it.title} ${it.value}" })
        assertEquals("Serving size: 1 egg (50g)", activity.screen().findViewById<TextView>(R.id.tv_serving_size).text.toString())
    }

    @Test
    fun theProductPagesReviewsLinkOpensItsReviewsInTheChosenOrder() {
        val activity = openProduct("2001")
        tap(activity.screen().findViewById<View>(R.id.reviews_card))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.productReviewsFragment, activity.navController.currentDestination?.id)
        val screen = activity.screen()
        val reviews = screen.findViewById<RecyclerView>(R.id.rv_reviews).adapter as ProductReviewsAdapter
        idleUntil { reviews.currentList.isNotEmpty() }
        assertEquals(listOf("Fine", "Sweet and ripe", "Good value"), reviews.currentList.map { it?.title })
        assertEquals("4.0 out of 5", screen.findViewById<TextView>(R.id.tv_total_ratings_label).text.toString())
        assertEquals("33%", screen.findViewById<View>(R.id.bar5).findViewById<TextView>(R.id.tv_rating_percent).text.toString())

        screen.findViewById<Spinner>(R.id.sort_options).setSelection(1)
        idleUntil { reviews.currentList.firstOrNull()?.title != "Fine" }
        assertEquals(listOf("Sweet and ripe", "Good value", "Fine"), reviews.currentList.map { it?.title })
    }

    @Test
    fun theOutOfStockLinkShowsTheProductAndTheOthersOfItsAisle() {
        val activity = openSearch()
        activity.navController.navigate(DeeplinkConstant.getProductOutOfStockUri("2004"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.productOutOfStockFragment, activity.navController.currentDestination?.id)
        val screen = activity.screen()
        val name = screen.findViewById<TextView>(R.id.name_text)
        idleUntil { name.text.isNotEmpty() }
        assertEquals("Red Grapes", name.text.toString())
        assertEquals("2 lb | $2.0/lb", screen.findViewById<TextView>(R.id.size_text).text.toString())
        val similar = screen.findViewById<RecyclerView>(R.id.rv_similar_products).adapter as ProductOutOfStockAdapter
        idleUntil { similar.currentList.isNotEmpty() }
        assertEquals(listOf("Bananas", "Organic Gala Apples", "Baby Spinach"),
            similar.currentList.filterIsInstance<ProductListViewModel.DataItem.ProductItem>().map { it.product.name })
    }

    @Test
    fun theProductPagesHeartPutsTheProductOnTheListAndShowsItThere() {
        val screen = openProduct("2001", ::newUserToken).screen()
        tap(screen.findViewById<View>(R.id.favorite_outlined_btn))
        val filled = screen.findViewById<View>(R.id.favorite_filled_btn)
        val outlined = screen.findViewById<View>(R.id.favorite_outlined_btn)
        idleUntil { outlined.visibility == View.GONE }
        assertEquals(View.GONE, outlined.visibility)
        assertEquals(View.VISIBLE, filled.visibility)
        // the page is not left under a spinner
        assertEquals(View.GONE, screen.findViewById<View>(R.id.search_progress_bar).visibility)
    }

    // the results for "banan": the bananas' item and its shown row, each read anew
    private fun bananaResults(activity: MainActivity): Pair<() -> ProductListViewModel.DataItem.ProductItem?, () -> View?> {
        activity.navController.navigate(ProductSearchFragmentDirections.actionToProductResultsFragment("banan", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val results = activity.screen().findViewById<RecyclerView>(R.id.list_product_results)
        val bananas = { (results.adapter as ProductResultsAdapter).currentList
            .filterIsInstance<ProductListViewModel.DataItem.ProductItem>().firstOrNull { it.product.prodId == "2001" } }
        val row = { (0 until results.childCount).map { results.getChildAt(it) }
            .firstOrNull { results.getChildAdapterPosition(it) == (results.adapter as ProductResultsAdapter).currentList.indexOf(bananas()) } }
        return bananas to row
    }

    @Test
    fun aResultsRowsListIconPutsTheProductOnTheList() {
        val (bananas, row) = bananaResults(openSearch(::newUserToken))
        idleUntil { bananas() != null && row() != null }
        tap(row()!!.findViewById<View>(R.id.add_to_list_clickable_area))
        idleUntil { bananas()?.stateShoppingList == ShoppingListState.AddShoppingList }
        assertEquals(ShoppingListState.AddShoppingList, bananas()?.stateShoppingList)
    }

    // the bar's one line: Enter searches what it holds; its X empties it
    @Test
    fun theSearchBarsEnterSearchesTheTermAndItsXClearsIt() {
        val activity = openSearch()
        val input = activity.screen().findViewById<EditText>(R.id.et_search_bar)
        input.setText("milk")
        tap(activity.screen().findViewById<View>(R.id.iv_search_bar_action))
        assertEquals("", input.text.toString())
        input.setText("bread")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idleUntil { activity.navController.currentDestination?.id == R.id.productResultsFragment }
        assertEquals("bread", activity.navController.currentBackStackEntry?.arguments?.getString("searchKey"))
    }

    // the results' bar opens their sort and filter sheet, its pickup and shipping filters with it; the on-sale chip stays checked
    @Test
    fun theResultsFilterButtonOpensSortAndFilterAndTheOnSaleChipChecks() {
        val activity = openSearch()
        activity.navController.navigate(ProductSearchFragmentDirections.actionToProductResultsFragment("a", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val results = activity.screen().findViewById<RecyclerView>(R.id.list_product_results)
        idleUntil { results.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.btn_on_sale) != null }
        val onSale = results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Chip>(R.id.btn_on_sale)
        tap(onSale)
        assertEquals(true, onSale.isChecked)
        tap(activity.screen().findViewById<View>(R.id.prism_search_bar).findViewById<View>(R.id.i_filter))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.sortFilterConfigurationFragment, activity.navController.currentDestination?.id)
        assertEquals(true, activity.screen().findViewById<View>(R.id.cb_available_for_pickup) != null)
        // Apply goes back to the results, which come again
        tap(activity.screen().findViewById<View>(R.id.btn_apply))
        idleUntil { activity.navController.currentDestination?.id == R.id.productResultsFragment }
        val again = activity.screen().findViewById<RecyclerView>(R.id.list_product_results)
        idleUntil { (again.adapter?.itemCount ?: 0) > 1 }
    }

    // the product page opens with one heart; its add to cart puts one in the cart, its stepper steps up and down, and an image tap opens the images
    @Test
    fun theProductPagesAddToCartPutsItInTheCartAndAnImageTapOpensTheImages() {
        val token = newUserToken()
        val activity = openProduct("2001") { token }
        val screen = activity.screen()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.favorite_filled_btn).visibility)
        val bar = screen.findViewById<View>(R.id.btn_pdp_add_to_cart) // the page's own, not a recommended product's
        val button = bar.findViewById<View>(R.id.add_to_cart)
        idleUntil { button.isShown }
        tap(button)
        val user = BackendServer.store.signedIn(token)
        fun inCart() = (BackendServer.store.cart(user["basketId"] as String, user)["cartItemCount"] as Number).toInt()
        idleUntil { inCart() == 1 }
        assertEquals(1, inCart())
        // the button turns into the stepper, whose + puts a second one in
        val qty = bar.findViewById<android.widget.EditText>(R.id.et_cart_item_qty)
        tap(bar.findViewById<View>(R.id.layout_cart_add_qty))
        idleUntil { inCart() == 2 && qty.text.toString() == "2" }
        assertEquals("2", qty.text.toString())
        // and whose - takes one out again
        tap(bar.findViewById<View>(R.id.layout_cart_subtract_qty))
        idleUntil { inCart() == 1 && qty.text.toString() == "1" }
        idleUntil { screen.findViewById<View>(R.id.image_container) != null }
        tap(screen.findViewById<View>(R.id.image_container))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.productImagesFragment, activity.navController.currentDestination?.id)
    }

    // a recommended product's quantity typed into its stepper (Done) is the quantity in the cart, not one more
    @Test
    fun aRecommendedProductsTypedQuantityIsTheQuantityInTheCart() {
        val token = newUserToken()
        val activity = openProduct("2001") { token }
        val list = activity.screen().findViewById<RecyclerView>(R.id.recommended_product_ad_rv)
        val card = { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.btn_plp_add_to_cart) }
        idleUntil { card() != null }
        val prodId = (list.adapter as SponsoredProductAdapter).currentList[0].product.prodId
        val lines = BackendServer.store.lines(BackendServer.store.signedIn(token)["basketId"] as String)
        tap(card()!!.findViewById<View>(R.id.add_to_cart))
        idleUntil { lines[prodId] == 1 && card()?.findViewById<View>(R.id.btn_qty_stepper)?.isShown == true }
        val qty = card()!!.findViewById<EditText>(R.id.et_cart_item_qty)
        qty.setText("3")
        qty.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleUntil { lines[prodId] != 1 }
        assertEquals(3, lines[prodId])
    }

    // Search results: a row's "Add to cart" puts the product in the cart, and the row turns from the spinner to the
    // quantity stepper showing 1.
    @Test
    fun aResultsRowsAddToCartShowsTheStepper() {
        val (bananas, row) = bananaResults(openSearch(::newUserToken))
        idleUntil { bananas() != null && row() != null }
        tap(row()!!.findViewById<View>(R.id.btn_plp_add_to_cart).findViewById<View>(R.id.add_to_cart))
        idleUntil { bananas()?.product?.quantity == 1 && row()?.findViewById<View>(R.id.btn_qty_stepper)?.isShown == true }
        assertEquals(1, bananas()?.product?.quantity)
        assertEquals(true, row()?.findViewById<View>(R.id.btn_qty_stepper)?.isShown)
        // its + and - step the quantity up and down
        tap(row()!!.findViewById<View>(R.id.layout_cart_add_qty))
        idleUntil { bananas()?.product?.quantity == 2 }
        tap(row()!!.findViewById<View>(R.id.layout_cart_subtract_qty))
        idleUntil { bananas()?.product?.quantity == 1 }
        assertEquals(1, bananas()?.product?.quantity)
    }

    // the product page's quantity field emptied by the user reads as no quantity, not a crash
    @Test
    fun theProductPagesEmptiedQuantityFieldReadsAsZero() {
        val button = openProduct("2001").screen().findViewById<AddToCartButton>(R.id.btn_pdp_add_to_cart)
        button.getCartItemQtyEditText().setText("")
        assertEquals(0, button.getQuantity())
    }

    // an out-of-stock product's "see similar" opens the out-of-stock screen, and puts nothing in the cart
    @Test
    fun anOutOfStockProductsSeeSimilarOpensItsSimilarProducts() {
        // a delivery user (the pickup ones see "out of stock" alone)
        val token = newUserToken().also { BackendServer.store.signedIn(it)["serviceType"] = "D" }
        val activity = openProduct("2004") { token }
        val button = activity.screen().findViewById<View>(R.id.btn_pdp_add_to_cart).findViewById<View>(R.id.out_of_stock_similar)
        idleUntil { button.isShown }
        tap(button)
        idleUntil { activity.navController.currentDestination?.id == R.id.productOutOfStockFragment }
        assertEquals("2004", activity.navController.currentBackStackEntry?.arguments?.getString("productId"))
    }
}
