/*
 * Shows an out-of-stock product together with a list of similar products. onAttach runs Dagger
 * injection first, because all four view-model delegates read the injected factory and the adapter
 * field is injected too. onViewCreated passes the navigation product id to productViewModel, then
 * hands this fragment to LiveData observers and adapter click handlers. InShoppingListCallback,
 * for one, writes inShoppingList and calls updateAddToListIcon. onAddButtonClick later reads that
 * flag to decide between removing and adding.
 */
package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsavio.viewmodel.EpsilonViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentItemOutOfStockBinding
import com.welvozo.squishedpea.databinding.ItemOutOfStockInfoBinding
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.view.adapter.ProductOutOfStockAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductOutOfStockViewModel
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.displayMetrics
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class ProductOutOfStockFragment : BaseFragment<FragmentItemOutOfStockBinding>(
    FragmentItemOutOfStockBinding::inflate
) {

    companion object {
        const val UNSET_VALUE = 0
    }

    /**
     * Fragment-scoped view model; the factory lambda runs only on first access, which comes after
     * onAttach has injected viewModelFactory.
     */
    val productViewModel: ProductOutOfStockViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Activity-scoped, so this instance is shared with other fragments hosted by the same
     * activity.
     */
    val mainActivityViewModel: MainActivityViewModel by activityViewModels {
        viewModelFactory
    }

    private val epsilonViewModel: EpsilonViewModel by viewModels {
        viewModelFactory
    }

    val orderStatusViewModel: OrderStatusViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Navigation arguments; their productId is copied into productViewModel in onViewCreated.
     */
    private val args: ProductOutOfStockFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var productOOSAdapter: ProductOutOfStockAdapter

    /**
     * False until InShoppingListCallback stores the real value, so a click before shopping info
     * arrives takes the add path.
     */
    var inShoppingList: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = this.activity?.application as MainApplication
        // Must run here, before onViewCreated, because the lateinit factory and adapter would
        // otherwise be unset when first read.
        application.component.productListingComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orderStatusViewModel.getOrders()
        // Assigned before getProduct() is called, so that call sees the id from the navigation
        // arguments.
        productViewModel.productId = args.productId
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // rather than when the fragment is.
        productViewModel.getProduct().observe(viewLifecycleOwner, ProductDetailLoadedCallback(this))

        val activity = requireActivity() as MainActivity
        val appBarConfiguration = activity.appBarConfiguration

        binding.includeToolbar.toolbar.apply {
            // Links the toolbar's navigation icon and title to the NavController using the
            // activity's AppBarConfiguration; the next line then replaces the destination title
            // with a fixed string.
            setupWithNavController(findNavController(), appBarConfiguration)
            title = getString(R.string.product_out_of_stock_tilte)
        }

        productOOSAdapter.apply {
            // This collector runs in the view lifecycle's scope, so it is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                collectSimilarProducts(productViewModel, this@apply)
            }
            productViewModel.similarProducts.observe(
                viewLifecycleOwner,
                SimilarProductsObserver(this@ProductOutOfStockFragment)
            )
            onProductItemClick = ProductOutOfStockProductClick(this@ProductOutOfStockFragment)
            onAddToCartClick = SetupSimilarProductListAddToCart(this@ProductOutOfStockFragment)
            onRemoveFromCartClick = SetupSimilarProductListRemoveFromCart(this@ProductOutOfStockFragment)
            onViewAllItemOffersClick = NavigateToProductDetailCallback(this@ProductOutOfStockFragment)
            // Items without a coupon or coupon id are ignored; otherwise the id builds a deep link
            // that is opened.
            onCouponCarouselItemClick = { item, _ ->
                item.coupon?.id?.let { navigateToDeepLink(DeeplinkConstant.getCouponDetailsUri(it)) }
            }
        }

        // Vertical by default, so similar products are listed top to bottom.
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSimilarProducts.adapter = productOOSAdapter
        binding.rvSimilarProducts.layoutManager = layoutManager

        productViewModel.getQualifyingProductList().observe(
            viewLifecycleOwner,
            SetupSimilarProductListProductState(this)
        )

        productViewModel.fulfillState.observe(viewLifecycleOwner, SetupSimilarProductListFulfillState(this))
        productViewModel.addToCartStatus.observe(viewLifecycleOwner, SetupSimilarProductListCartStatus(this))

        productViewModel.shoppingListStatusLiveData.observe(
            viewLifecycleOwner,
            ShoppingListItemStateObserver(
                this
            )
        )

        productViewModel.shoppingInfoLiveData.observe(
            viewLifecycleOwner,
            ShoppingListInfoObserver(
                this
            )
        )

        // Each message is shown as a snackbar by the host activity.
        productViewModel.messageEvent.observe(
            viewLifecycleOwner,
            { (requireActivity() as MainActivity).showSnackbar(it) }
        )

        try {
            productViewModel.screenWidth = displayMetrics().width()
        } catch (e: Exception) {
            // screen width keeps its previous value
        }
    }

    /**
     * Toggles shopping-list membership based on inShoppingList: true removes the product by its
     * prodId, false adds the whole product.
     */
    fun onAddButtonClick(card: ItemOutOfStockInfoBinding, product: ProductData) {
        // The product card has no row of the similar list: -1 tells the shopping list observer to
        // update the card's icon.
        if (inShoppingList) productViewModel.removeItemFromShoppingList(-1, product.prodId)
        else productViewModel.addItemToShoppingList(product, -1)
    }

    fun hideLoading() {
        // GONE also removes the spinner from layout, not just from sight.
        binding.itemOutOfStockLoading.progressBar.visibility = View.GONE
    }

    /**
     * Sends a "cart" event carrying the package name plus the device's Android id and IP address,
     * each read through Utility extensions on the host activity. requireActivity throws if the
     * fragment is not attached.
     */
    fun trackCartPage() {
        epsilonViewModel.sendEpsilonEvents(
            "cart",
            requireActivity().packageName,
            with(Utility) { requireActivity().getAndroidId() },
            with(Utility) { requireActivity().getIpAddress() }
        )
    }

    /**
     * Chooses between two drawables by list membership; InShoppingListCallback calls it right
     * after storing inShoppingList, so icon and flag match.
     */
    fun updateAddToListIcon(isInList: Boolean) {
        binding.includeItemInfo.icProductDetailAddToList.apply {
            if (isInList) {
                setImageResource(R.drawable.ic_add_to_list_gm_pdp)
            } else {
                setImageResource(R.drawable.ic_add_to_list_pdp)
            }
        }
    }
}
