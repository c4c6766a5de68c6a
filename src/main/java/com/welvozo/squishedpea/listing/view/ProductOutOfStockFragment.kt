package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsavio.viewmodel.EpsilonViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentItemOutOfStockBinding
import com.welvozo.squishedpea.listing.view.adapter.ProductOutOfStockAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductOutOfStockViewModel
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.utils.Utility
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

    val productViewModel: ProductOutOfStockViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Scoped to the activity, so this instance is shared with the activity and other fragments;
     * the other view models are scoped to this fragment.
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

    private val args: ProductOutOfStockFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var productOOSAdapter: ProductOutOfStockAdapter

    /**
     * Written by InShoppingListCallback whenever shopping list info arrives; stays false until
     * then.
     */
    var inShoppingList: Boolean = false

    /**
     * Injection runs here so viewModelFactory and the adapter are set before any view model
     * delegate or onViewCreated first reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assumes the host activity belongs to a MainApplication; a detached fragment or another
        // application type makes this cast throw.
        val application = this.activity?.application as MainApplication
        application.component.productListingComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orderStatusViewModel.getOrders()
        // The product id from the navigation arguments must be set before the product is observed
        // so the first load uses it.
        productViewModel.productId = args.productId
        productViewModel.product.observe(viewLifecycleOwner, onProductChanged(this))

        // Assumes this fragment is always hosted by MainActivity; any other host makes this cast
        // throw.
        val activity = requireActivity() as MainActivity
        val appBarConfiguration = activity.appBarConfiguration

        binding.includeToolbar.toolbar.apply {
            setupWithNavController(findNavController(), appBarConfiguration)
            title = getString(R.string.product_out_of_stock_tilte)
        }

        productOOSAdapter.apply {
            // This collector runs in the view model's scope rather than the view lifecycle, so it
            // is not cancelled when the view is destroyed.
            productViewModel.viewModelScope.launch {
                similarProductsCollector(productViewModel, this@apply)
            }
            productViewModel.similarProducts.observe(
                viewLifecycleOwner,
                onSimilarProductsChanged(this@ProductOutOfStockFragment)
            )
            // Each click and bind handler is built with this fragment so it can reach the
            // fragment's view models and views.
            onProductClick = productClick(this@ProductOutOfStockFragment)
            onCouponCarouselItemClick = couponCarouselItemClick(this@ProductOutOfStockFragment)
            onCouponCarouselViewed = couponCarouselViewed(this@ProductOutOfStockFragment)
            onCouponBound = couponBound(this@ProductOutOfStockFragment)
            onCouponItemClick = couponItemClick(this@ProductOutOfStockFragment)
            onCouponClipClick = couponClipClick(this@ProductOutOfStockFragment)
            onCouponCarouselBound = couponCarouselBound(this@ProductOutOfStockFragment)
        }

        // The adapter and layout manager are attached only after the adapter's callbacks are
        // wired, so bound rows already have their handlers.
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSimilarProducts.adapter = productOOSAdapter
        binding.rvSimilarProducts.layoutManager = layoutManager

        productViewModel.qualifyingProductList.observe(
            viewLifecycleOwner,
            qualifyingProductsChanged(this)
        )

        productViewModel.fulfillState.observe(viewLifecycleOwner, fulfillStateChanged(this))
        productViewModel.couponClipState.observe(
            viewLifecycleOwner,
            couponClipStateChanged(this)
        )

        // Collection stops when the view is destroyed and starts again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            trackingCollector(this@ProductOutOfStockFragment)
        }

        productViewModel.shoppingListStatusLiveData.observe(
            viewLifecycleOwner,
            shoppingListStatusChanged(
                this
            )
        )

        productViewModel.productListStateLiveData.observe(
            viewLifecycleOwner,
            productListStateChanged(this)
        )

        productViewModel.shoppingInfoLiveData.observe(
            viewLifecycleOwner,
            shoppingInfoChanged(
                this
            )
        )

        productViewModel.messageEvent.observe(
            viewLifecycleOwner,
            messageChanged(this)
        )

        try {
            // Read last, after all observers are registered, so a failure here does not skip any
            // of them.
            productViewModel.screenWidth = displayMetrics().width()
        } catch (e: Exception) {
            // screen width keeps its previous value
        }
    }

    fun hideLoading() {
        binding.itemOutOfStockLoading.progressBar.visibility = View.GONE
    }

    fun trackCartPage() {
        epsilonViewModel.sendEpsilonEvents(
            "cart",
            requireActivity().packageName,
            with(Utility) { requireActivity().getAndroidId() },
            with(Utility) { requireActivity().getIpAddress() }
        )
    }

    /**
     * The icon shows the drawable for the in-list state when true and the regular add-to-list
     * drawable when false.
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
