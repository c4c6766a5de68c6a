/*
 * Shows the shop tab: a two-column grid of categories, a horizontal row of collections, method
 * selectors, a search bar and a cart badge. Dependencies are injected in onAttach, and the three
 * view models are built lazily through the injected factory, so they must not be touched before
 * that. onViewCreated wires the click listeners and starts the loads on the shop, shopping-list
 * and cart view models. It also observes their LiveData, mapping each Loading, Success or Failure
 * state to the visibility of a shared progress bar, the lists and their titles. Tapping a category
 * or collection that has a link stores it in MainApplication's static urlEndPoint and
 * nativeEventEndpoint, then asks MainActivity to refreshData.
 */
package com.welvozo.squishedpea.shop.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.analytics.AnalyticsCallbacks
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.application.network.MyException
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.capabilities.AlertServices
import com.welvozo.squishedpea.databinding.FragmentShopBinding
import com.welvozo.squishedpea.methodselector.OrtecZipUtility
import com.welvozo.squishedpea.shop.view.adapter.CollectionAdapter
import com.welvozo.squishedpea.shop.view.adapter.ShopAdapter
import com.welvozo.squishedpea.shop.viewmodel.ShopViewModel
import com.welvozo.squishedpea.shop.viewmodel.ShopViewModel.CategoryState
import com.welvozo.squishedpea.shop.viewmodel.ShopViewModel.CollectionState
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ShopFragment : BaseFragment<FragmentShopBinding>(
    FragmentShopBinding::inflate
) {
    /**
     * Set by inject in onAttach; the viewModels delegates below only call their factoryProducer on
     * first access, which happens in onViewCreated, after injection.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private val shopViewModel: ShopViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val cartViewModel: CartViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val shoppingListViewModel: ShoppingListViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Its onItemClick is assigned in onViewCreated; items are submitted from the categories
     * Success state.
     */
    @Inject
    lateinit var shopAdapter: ShopAdapter

    @Inject
    lateinit var collectionAdapter: CollectionAdapter

    /**
     * Written in the userData observer when the selector is enabled, storing a fixed marker under
     * the ortec_shop resource key.
     */
    @Inject
    lateinit var memStore: MemStore

    @Inject
    lateinit var ortecZipUtility: OrtecZipUtility

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.shopComponent().create()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // BaseFragment inflates the binding with FragmentShopBinding::inflate from the
        // constructor; the host must be MainActivity for the cast on the next line to succeed.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        (activity as MainActivity).bottomNavigation.visibility = View.VISIBLE
        return view
    }

    override fun onPause() {
        super.onPause()
        // Each pause sets the shared static MyException.sInstance to null.
        MyException.sInstance = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the tab logs another screen view named after the
        // shop_tab string and the simple class name.
        val shopTab = getString(R.string.shop_tab)
        MainActivityAnalyticsHelper.trackScreenView(shopTab, ShopFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icNavigation.setOnClickListener(ShopFragmentClickListener(this, 1))
        val iconColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        binding.icSearch.setColorFilter(iconColor)

        // A new MyException is observed for the view's lifetime; messages are matched by exact
        // string, so only these three values react and null or any other text is ignored. "Server
        // Down" navigates to the global error screen, while the other two show an alert with the
        // same title and different bodies.
        val myException = MyException()
        myException.observe(viewLifecycleOwner, { exception: MyException? ->
            if (exception != null) {
                if (exception.messages == "Server Down") {
                    navigateSafely(R.id.globalErrorFragment, null)
                } else if (exception.messages == "API failure") {
                    AlertServices(requireActivity()).showMessage(
                        resources.getString(R.string.alert_service_create_card_title),
                        resources.getString(R.string.alert_service_create_card_message)
                    )
                } else if (exception.messages == "Something went wrong") {
                    AlertServices(requireActivity()).showMessage(
                        resources.getString(R.string.alert_service_create_card_title),
                        resources.getString(R.string.wait_few_minutes_or_try_again)
                    )
                }
            }
        })

        binding.listProductAisles.apply {
            // The span count of 2 matches the even/odd test in the decoration below; changing one
            // means changing the other.
            layoutManager = GridLayoutManager(requireActivity(), 2)
            adapter = this@ShopFragment.shopAdapter

            // Two-column grid: wider margin on the outer edge, narrower one between columns
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Even adapter positions are the left column: position 0 gets 14dp left and
                    // 7dp right, and position 3 gets 7dp left and 14dp right. NO_POSITION (-1)
                    // gives -1 from % in Kotlin and so takes the else branch.
                    val position = parent.getChildAdapterPosition(view)
                    val fragmentResources = this@ShopFragment.resources
                    if ((position % 2) == 0) {
                        // getDimension returns pixels as a Float; toInt truncates any fraction.
                        outRect.left = fragmentResources.getDimension(R.dimen.peapod_14dp).toInt()
                        outRect.right = fragmentResources.getDimension(R.dimen.peapod_7dp).toInt()
                    } else {
                        outRect.left = fragmentResources.getDimension(R.dimen.peapod_7dp).toInt()
                        outRect.right = fragmentResources.getDimension(R.dimen.peapod_14dp).toInt()
                    }
                }
            })
        }

        binding.listShopCollections.apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ShopFragment.collectionAdapter
        }

        shopViewModel.userData.observe(viewLifecycleOwner) {
            binding.apply {
                // Utility.enabled chooses which selector is filled with service data. Both still
                // get the click callback and their visibility update below.
                if (Utility.enabled) {
                    methodSelection.setServiceType(it.servicePreference.type, it.store.lockerPickup)
                    methodSelection.setMethodAddress(it.servicePreference.address)
                    methodSelection.methodTime = it.servicePreference.dateTime
                    methodSelection.setCurrentTab(getString(R.string.shop_tab))
                    memStore.put(getString(R.string.ortec_shop), "ORTEC_STORE_SEARCH")

                    // A missing location or zip becomes an empty string before the zip check.
                    val zipCode = it.servicePreference.location?.zip ?: ""
                    val useZipCode = ortecZipUtility.isSimpleOrtecZip(zipCode)

                    methodSelection.zipCode = zipCode
                    methodSelection.useZipCode = useZipCode
                } else {
                    methodSelectionBrowsing.setMethodAddress(it.servicePreference.address)
                }

                // Reassigned on every userData emission; the same callback object serves both
                // selectors.
                methodSelection.onMethodSelectorClickEvent = methodSelectorClickEventCallback
                methodSelectionBrowsing.onMethodSelectorClickEvent =
                    methodSelectorClickEventCallback

                methodSelection.updateVisibility()
                methodSelectionBrowsing.updateDividerVisibility()
            }
        }

        binding.prismSearchBar.setOnViewClickListener {
            // Opens product search with an empty query, then logs the click.
            onBackCallback = {
                val directions = ShopFragmentDirections.actionToProductSearchFragment("")
                navigateIfCurrentDestination(directions)

                MainActivityAnalyticsHelper.trackClick(
                    linkText = getString(R.string.search_product_hint),
                    linkAction = getString(R.string.search_action),
                    siteLocation = getString(R.string.shop_tab),
                    linkUrl = getString(R.string.search_product_hint),
                    type = getString(R.string.search),
                )
            }

            // Opens the barcode scanner dialog through a direction that takes no arguments.
            onClearCallback = {
                val directions =
                    ActionOnlyNavDirections(R.id.action_shopFragment_to_productBarcodeScannerDialogFragment)
                navigateIfCurrentDestination(directions)
            }
        }

        binding.icSearch.setOnClickListener(ShopFragmentClickListener(this, 0))

        // The fetch starts before the observer is attached; LiveData still hands the latest state
        // to the observer once it becomes active.
        shopViewModel.getAislesCollections()

        shopViewModel.collections.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CollectionState.Loading -> {
                    defaultCode
                    // Both loads drive the same progress bar, so it shows whatever the most recent
                    // state change from either stream set.
                    binding.shopAisleProgressbar.isVisible = true
                    binding.listShopCollections.isVisible = false
                    binding.tvCollectionsTitle.isVisible = false
                }
                is CollectionState.Success -> {
                    collectionAdapter.submitList(state.items)
                    updateCollectionsVisibility(false)
                }
                is CollectionState.Failure -> {
                    // On failure the collections row and its title are hidden entirely.
                    updateCollectionsVisibility(true)
                }
            }
        }

        shopViewModel.getCategories()

        shopViewModel.categories.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CategoryState.Loading -> {
                    defaultCode
                    binding.shopAisleProgressbar.isVisible = true
                    binding.listProductAisles.isVisible = false
                    binding.tvAisleTitle.isVisible = false
                }
                is CategoryState.Success -> {
                    shopAdapter.submitList(state.items)
                    showAisles()
                }
                is CategoryState.Failure -> {
                    // Unlike collections, a category failure still shows the aisle list and title,
                    // with whatever items the adapter already holds.
                    showAisles()
                }
            }
        }

        binding.tvPastPurchases.setOnClickListener(ShopFragmentClickListener(this, 2))

        shoppingListViewModel.run {
            // Starts the load whose total count drives the cart badge.
            getShoppingList()
            totalCountLiveData.observe(viewLifecycleOwner) { itemCount ->
                binding.badgeCart.run {
                    // A count of 0 hides the badge and leaves its old text; 1 to 99 shows the
                    // number; above 99, e.g. 150, shows the ninetynine_plus string.
                    val showBadge = itemCount != 0
                    if (showBadge) {
                        text = if (itemCount > 99) {
                            getString(R.string.ninetynine_plus)
                        } else {
                            itemCount.nullSafeString()
                        }
                    }
                    isVisible = showBadge
                }
            }
        }

        binding.layoutShopping.setOnClickListener(ShopFragmentClickListener(this, 3))
        // Categories without a webCategoryUrl do nothing when tapped.
        shopAdapter.onItemClick = { item ->
            item.webCategoryUrl?.let { url ->
                MainApplication.urlEndPoint = url
                MainApplication.nativeEventEndpoint = "SHOP"
                (activity as MainActivity).refreshData()
            }
        }

        // Collections without a buttonLink do nothing when tapped.
        collectionAdapter.onItemClick = {
            it.buttonLink?.let { link ->
                MainApplication.urlEndPoint = link
                MainApplication.nativeEventEndpoint = "SHOP"
                (activity as MainActivity).refreshData()
            }
        }

        // Requests cart status; no result of it is observed here.
        cartViewModel.getCartStatus()
    }

    /**
     * Shared by the Success and Failure branches of categories; it hides the progress bar and
     * shows the aisle list and title.
     */
    private fun showAisles() {
        binding.shopAisleProgressbar.isVisible = false
        binding.listProductAisles.isVisible = true
        binding.tvAisleTitle.isVisible = true
    }

    /**
     * isHidden true hides both the collections list and its title, false shows both; the progress
     * bar is hidden in either case.
     */
    private fun updateCollectionsVisibility(isHidden: Boolean) {
        binding.shopAisleProgressbar.isVisible = false
        binding.tvCollectionsTitle.let { textView ->
            binding.listShopCollections.let { recyclerView ->
                if (isHidden) {
                    recyclerView.isVisible = false
                    textView.isVisible = false
                } else {
                    recyclerView.isVisible = true
                    textView.isVisible = true
                }
            }
        }
    }

    /**
     * Built when the fragment is constructed, but getString only runs inside onClickEvent, when a
     * selector is clicked.
     */
    private val methodSelectorClickEventCallback =
        object : AnalyticsCallbacks.ClickEventCallback {
            override fun onClickEvent(
                linkText: String,
                linkAction: String,
                siteLocation: String,
                result: String,
                linkUrl: String,
                type: String
            ) {
                // Empty fields fall back to defaults: an empty siteLocation becomes the shop_tab
                // string, an empty linkUrl the method_selector_link_url string, and an empty type
                // the order string. linkText, linkAction and result pass through unchanged.
                val finalSiteLocation = siteLocation.ifEmpty { getString(R.string.shop_tab) }
                val finalLinkUrl = linkUrl.ifEmpty { getString(R.string.method_selector_link_url) }
                val finalLinkType = type.ifEmpty { getString(R.string.order) }

                MainActivityAnalyticsHelper.trackClick(linkText, linkAction, finalSiteLocation, result, finalLinkUrl, finalLinkType )
            }
        }

    companion object {
        private const val defaultCode = 0
    }
}
