/*
 * Runs the Save tab screen: a weekly ad flyer carousel, a horizontal coupon carousel, a
 * clipped-coupon FAB with a count badge and a bottom sheet. Dagger injection in onAttach supplies
 * the factory that the lazy view model delegates and the adapters need. onViewCreated then wires
 * the listeners, adapter callbacks and layout managers, and calls observeViewModel to register the
 * observers and start the loads. Flyer clicks branch on the user's service type: one type gets the
 * bottom sheet, every other type navigates to the storefront. Coupon impressions are gathered in
 * the view model's couponCache and selectedIds, so each position is reported once per view.
 */
package com.welvozo.squishedpea.save.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsavio.viewmodel.EpsilonViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.GetWeeklyAdFlyersQuery
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.application.network.MyException
import com.welvozo.squishedpea.databinding.FragmentSaveBinding
import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.utils.WeeklyAdsUtils
import com.welvozo.squishedpea.save.view.adapter.CouponListHorizontalAdapter
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdCarouselAdapter
import com.welvozo.squishedpea.save.viewmodel.SaveViewModel
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.extension.isIndexInBounds
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.BuildConfig
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SaveFragment : BaseFragment<FragmentSaveBinding>(FragmentSaveBinding::inflate) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Filled in onAttach; the viewModels and navGraphViewModels delegates read it on first access,
     * so no view model may be touched before onAttach runs.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    val viewModel: SaveViewModel by viewModels { viewModelFactory }

    val epsilonViewModel: EpsilonViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the nav_graph_save graph, so the storefront screens share this instance; that is
     * how retainOffset set here reaches them.
     */
    private val storeFrontViewModel: StorefrontViewModel by navGraphViewModels(R.id.nav_graph_save) { viewModelFactory }

    @Inject
    lateinit var couponAdapter: CouponListHorizontalAdapter

    @Inject
    lateinit var weeklyAdCarouselAdapter: WeeklyAdCarouselAdapter

    /**
     * Assigned in onViewCreated; both bindBottomSheet calls pass it, so flyer clicks can only be
     * handled once the view exists.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    lateinit var appBarConfiguration: AppBarConfiguration

    private val navArgs: SaveFragmentArgs by navArgs()

    /**
     * These four values live as long as the fragment instance, not the view, and are passed to
     * every bindBottomSheet call; only a flyer click of service type D that has an sfmlUrl changes
     * them.
     */
    private var flyerTitle = ""

    private var publicationId = ""

    private var flyerStartDate = ""

    private var flyerEndDate = ""

    override fun onAttach(context: Context) {
        // Injection must follow super.onAttach and come before onCreateView, because the injected
        // adapters and factory are used in onViewCreated.
        super.onAttach(context)
        (activity?.application as MainApplication).component.saveComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates FragmentSaveBinding through the constructor reference; the view
        // comes from that call.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The cast requires the host activity to be MainActivity, or this throws.
        appBarConfiguration = (activity as MainActivity).appBarConfiguration

        return view
    }

    override fun onPause() {
        super.onPause()
        MyException.sInstance = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from the back stack logs another
        // screen view.
        MainActivityAnalyticsHelper.trackScreenView(getString(R.string.save_tab), javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks up a "key" string that another destination writes into this entry's saved state;
        // observing with viewLifecycleOwner drops the observer when the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")
            ?.observe(viewLifecycleOwner, ObserveViewModelAction(this))

        binding.viewSavedButton.setOnClickListener {
            ScreenManager.presentSavedListScreen(findNavController())
        }

        // A new view starts with no reported positions, so coupons visible again after the view is
        // recreated are sent to analytics again by trackVisibleCoupons.
        viewModel.selectedIds.clear()
        val emptyViewModel = MyException()
        emptyViewModel.observe(viewLifecycleOwner, SaveFragmentErrorHandler(this))

        bottomSheetBehavior = BottomSheetBehavior.from(binding.includeBottomsheetSave.saveBottomSheet)
        // With hiding off, the user can move the sheet only between its collapsed and expanded
        // states and cannot swipe it away.
        bottomSheetBehavior.isHideable = false

        binding.weeklyAdCarousel.weeklyAdHeader.weeklyAdHeaderButton.setOnClickListener {
            // The header's current text becomes the title of the weekly ad screen.
            ScreenManager.presentWeeklyAdScreen(findNavController(), binding.weeklyAdCarousel.weeklyAdHeader.weeklyAdHeader.text.toString())
        }

        binding.weeklyAdCarousel.rvWeeklyAdCarousel.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.couponCarousel.run {
            rvCoupons.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvCoupons.addOnScrollListener(CouponScrollListener(this@SaveFragment))
        }

        // All callbacks are set before the adapter is attached to the RecyclerView, so bound rows
        // already have their handlers.
        couponAdapter.onDetailsClick = detailsClickHandler(this)
        couponAdapter.onClipClick = clipClickHandler(this)
        couponAdapter.onShoppingListClick = shoppingListClickHandler(this)
        couponAdapter.onCouponClick = couponClickHandler(this)
        couponAdapter.onViewAllClick = ViewAllCouponsClick(this)

        binding.couponCarousel.rvCoupons.adapter = couponAdapter

        weeklyAdCarouselAdapter.onFlyerClick = WeeklyAdFlyerClick(this)
        binding.weeklyAdCarousel.rvWeeklyAdCarousel.adapter = weeklyAdCarouselAdapter
        binding.couponCarousel.tvViewAllCoupon.setOnClickListener {
            ScreenManager.presentSaveTabAllCouponListScreen(findNavController())
        }

        // Debounces the FAB: the view stops taking clicks until DOUBLE_CLICK_TIME_DELTA
        // milliseconds pass, so a quick second tap cannot navigate twice.
        binding.fabClippedCoupon.clippedCouponsFab.setOnClickListener { view ->
            view.isClickable = false
            view.postDelayed({ view.isClickable = true }, BuildConfig.DOUBLE_CLICK_TIME_DELTA.toLong())
            ScreenManager.presentToClippedCouponScreen(findNavController(), resources.getString(R.string.save_tab))
        }

        observeViewModel()

        // The navigation argument can open the delivery-unavailable sheet straight away; the flyer
        // fields here still hold their initial values unless an earlier click set them.
        if (navArgs.showBottomSheet) {
            WeeklyAdsUtils.bindBottomSheet(
                title = getString(R.string.error_title_weekly_ads_unavailable_for_delivery),
                description = getString(R.string.error_description_weekly_ads_unavailable_for_delivery),
                showGOStores = true,
                binding = binding.includeBottomsheetSave,
                bottomSheetBehavior,
                this,
                flyerTitle,
                publicationId,
                flyerStartDate,
                flyerEndDate,
                )
        }
    }

    /**
     * Registers the observers and starts the loads; it is called from onViewCreated, so the coupon
     * and clipped-coupon fetches run again each time the view is created.
     */
    fun observeViewModel() {

        viewModel.publicationsStateView.observe(viewLifecycleOwner, PublicationStateObserver(this))

        viewModel.addShoppingListState.observe(viewLifecycleOwner, ShoppingListItemStateObserver(this))

        viewModel.couponItemsStateView.observe(viewLifecycleOwner, CouponListObserver(this))

        viewModel.shoppingInfo.observe(viewLifecycleOwner, ShoppingInfoObserver(this))

        viewModel.loadSaveCoupons()

        viewModel.couponsLoadingState.observe(viewLifecycleOwner, CouponLoadingStateObserver(this))

        viewModel.shoppingListCoupons.observe(viewLifecycleOwner, ShoppingListLogObserver(this))

        viewModel.userUpdateStatus.observe(viewLifecycleOwner, ClipErrorAlert(this))

        viewModel.clipState.observe(viewLifecycleOwner, ClipStateUpdate(this))

        viewModel.fetchClippedCoupons()

        viewModel.clippedCountState.observe(viewLifecycleOwner, CouponCountFabUpdate(this))

        viewModel.userUpdated.observe(viewLifecycleOwner, PublicationsRefreshObserver(this))
    }

    /**
     * Reports the coupons that are fully on screen and have not been reported yet. couponCache is
     * rebuilt each call, mapping each item to its position. For example, with positions 2..4
     * visible and 2 already in selectedIds, only 3 and 4 are added, if they are coupon items. If
     * nothing is fully visible, both positions are -1, getOrNull returns null and the loop adds
     * nothing.
     */
    fun trackVisibleCoupons(recyclerView: RecyclerView) {
        // The cast relies on the LinearLayoutManager set on rvCoupons in onViewCreated.
        val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

        viewModel.couponCache.clear()
        for (i in firstPosition..lastPosition) {
            val item: CouponCarouselItem? = couponAdapter.currentList.getOrNull(i)

            if (i.isIndexInBounds(couponAdapter.currentList) && item is CouponCarouselItem.CouponItem) {
                // ignore duplicate coupons from the list
                if(!viewModel.selectedIds.contains(i)) {
                    viewModel.couponCache[item] = i
                    viewModel.selectedIds.add(i)
                }
            }
        }
        when {
            // The event is sent only when this pass found new coupons, so scrolling back over
            // reported items sends nothing.
            viewModel.couponCache.isNotEmpty() -> {
                CouponAnalyticsHelper.sendCarouselViewItemListEvents(
                    getString(R.string.coupons),
                    getString(R.string.save_tab),
                    viewModel.couponCache
                )
            }
        }

    }

    fun updateClippedCouponsCount() {
        // Reads the binding property once into a local for the branches below.
        val binding = binding
        // counts above 99 are shown as "99+"
        if (viewModel.clippedCount <= 99) {
            binding.fabClippedCoupon.tvClippedCouponsFabCount.text = viewModel.clippedCount.toString()
            binding.fabClippedCoupon.clippedCouponsFab.contentDescription = context?.getString(
                R.string.content_desc_clipped_coupons_fab,
                viewModel.clippedCount.nullSafeString()
            )
        } else {
            binding.fabClippedCoupon.tvClippedCouponsFabCount.text = getString(R.string.ninetynine_plus)
            binding.fabClippedCoupon.clippedCouponsFab.contentDescription = context?.getString(
                R.string.content_desc_clipped_coupons_fab,
                getString(R.string.ninetynine_plus)
            )
        }
    }

    fun onWeeklyAdFlyerClicked(flyer: GetWeeklyAdFlyersQuery.WeeklyAdFlyer) {
        MainActivityAnalyticsHelper.trackClick(
            getString(R.string.weekly_ad_arrow_analytics),
            getString(R.string.weekly_ad_flyer_action),
            getString(R.string.save_tab),
            "",
            "",
            getString(R.string.weekly_ad)
        )

        // Users with service type D always get the bottom sheet, even when the flyer has no
        // sfmlUrl; the stored flyer fields then keep their earlier values.
        if (viewModel.user.servicePreference.type == ServiceType.D) {
            // flyerTitle is set to the flyer's sfmlUrl, not a title.
            flyer.sfmlUrl?.let {
                flyerTitle = it
                publicationId = flyer.id
                flyerStartDate = flyer.validTo ?: ""
                flyerEndDate = flyer.validFrom ?: ""
            }

            WeeklyAdsUtils.bindBottomSheet(
                title = getString(R.string.error_title_weekly_ads_unavailable_for_delivery),
                description = getString(R.string.error_description_weekly_ads_unavailable_for_delivery),
                showGOStores = true,
                binding = binding.includeBottomsheetSave,
                bottomSheetBehavior,
                this,
                flyerTitle,
                publicationId,
                flyerStartDate,
                flyerEndDate,
                )
        } else {
            // For any other service type, a flyer without an sfmlUrl does nothing past the
            // analytics call.
            flyer.sfmlUrl?.let { sfmlUrl ->
                storeFrontViewModel.retainOffset = false
                // Both resets run before navigating, so the shared storefront view model and the
                // coupon pagination are already set when the storefront screen opens.
                viewModel.resetPagination()
                navigateIfCurrentDestination(
                    SaveFragmentDirections.actionSaveFragmentToStorefrontFragment(
                        sfmlUrlWeb = sfmlUrl,
                        publicationId = flyer.id,
                        dateTo = flyer.validTo.nullSafeString(),
                        dateFrom = flyer.validFrom.nullSafeString()
                    )
                )
            }
        }
    }
}
