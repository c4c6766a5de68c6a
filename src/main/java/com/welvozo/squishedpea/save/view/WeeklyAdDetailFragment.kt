/*
 * Shows the weekly ad detail screen and toggles a qualifying-products panel over it. Dependencies
 * are injected in onAttach, then onViewCreated wires the toolbar, configures the adapter, requests
 * orders and registers listeners. Any adapter product click reveals the panel. The panel is hidden
 * by a fragment result on "key_back_to_weekly_ad_details" or by a non-null product in the
 * graph-shared StorefrontViewModel, and the latter also sends a "cart" event through
 * EpsilonViewModel.
 */
package com.welvozo.squishedpea.save.view

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.setupWithNavController
import com.ixsavio.viewmodel.EpsilonViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentWeeklyAdDetailBinding
import com.welvozo.squishedpea.listing.view.adapter.ClipCardAdapter
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdDetailsAdapter
import com.welvozo.squishedpea.save.viewmodel.ClippedCouponsViewModel
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.resString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class WeeklyAdDetailFragment :
  BaseFragment<FragmentWeeklyAdDetailBinding>(FragmentWeeklyAdDetailBinding::inflate) {

  companion object {
    // Width of screen
    private val SCREEN_WIDTH by lazy {
      // Resources.getSystem() reports the whole display's width in pixels; the lazy value is
      // computed once per process and then cached in the companion.
      Resources.getSystem().displayMetrics.widthPixels
    }
  }

  @set:Inject
  lateinit var weeklyAdsDetailsAdapter: WeeklyAdDetailsAdapter

  /**
   * The factoryProducer lambda reads viewModelFactory only when the view model is first accessed,
   * so injection must have happened by then.
   */
  val viewModel: WeeklyAdDetailViewModel by viewModels(factoryProducer = { viewModelFactory })

  private val epsilonViewModel: EpsilonViewModel by viewModels(factoryProducer = { viewModelFactory })

  private val clippedCouponsViewModel: ClippedCouponsViewModel by viewModels(factoryProducer = { viewModelFactory })

  /**
   * Scoped to the host activity, so this instance is shared with other fragments of that activity.
   */
  private val mainActivityViewModel: MainActivityViewModel by activityViewModels(factoryProducer = { viewModelFactory })

  private val orderStatusViewModel: OrderStatusViewModel by viewModels(factoryProducer = { viewModelFactory })

  /**
   * Scoped to the nav_graph_save graph, so this instance is shared with other destinations in
   * that graph and outlives this fragment while the graph stays on the back stack.
   */
  private val sharedviewModel: StorefrontViewModel by navGraphViewModels(
    R.id.nav_graph_save,
    factoryProducer = { viewModelFactory }
  )

  @set:Inject
  lateinit var viewModelFactory: DaggerViewModelFactory

  @set:Inject
  lateinit var clipCardAdapter: ClipCardAdapter

  private var isProductRequested: Boolean = false

  private var initialized: Boolean = true

  /**
   * Injection runs here, before onViewCreated reads the adapters or any view model, which is what
   * makes the lateinit fields safe to use there; the cast requires the application to be
   * MainApplication.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    (activity?.application as MainApplication).component.saveComponent().create().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The cast requires the host activity to be MainActivity, whose appBarConfiguration drives up
    // navigation.
    val mainActivity = activity as MainActivity

    binding.includeToolbar.toolbar.apply {
      setupWithNavController(
        findNavController(),
        mainActivity.appBarConfiguration
      )

      // Set after setupWithNavController so this title replaces any label the controller applied.
      setTitle(resString(R.string.weekly_ad_detail_page_title, this))
    }

    initialized = true

    setFragmentResultListener("key_back_to_weekly_ad_details") { _, _ ->
      hideSearchingState()
    }

    weeklyAdsDetailsAdapter.apply {
      couponClicksDisabled = true
      // The aisle label is shown for every service preference type except D.
      showAisleLabel = viewModel.user.servicePreference.type != ServiceType.D
    }

    orderStatusViewModel.getOrders()

    // Bound to viewLifecycleOwner so the observer goes away with the view; the view model outlives
    // this fragment, so a product still held when the view is recreated hides the panel and sends
    // the event again.
    sharedviewModel.selectedProduct.observe(viewLifecycleOwner) { product ->
      if (product == null) {
        // A cleared selection neither hides the panel nor sends an event.
        return@observe
      }

      hideSearchingState()
      sendCartEvent()
    }

    // Both click arguments are ignored, so every product click only shows the panel.
    weeklyAdsDetailsAdapter.onProductItemClick = { _, _ ->
      binding.includeQualifyingProducts.container.visibility = View.VISIBLE
    }
  }

  private fun hideSearchingState() {
    binding.includeQualifyingProducts.container.visibility = View.GONE
  }

  private fun sendCartEvent() {
    // with(Utility) brings the getAndroidId and getIpAddress extensions into scope for the
    // activity.
    epsilonViewModel.sendEpsilonEvents(
      "cart",
      requireActivity().packageName,
      with(Utility) { requireActivity().getAndroidId() },
      with(Utility) { requireActivity().getIpAddress() }
    )
  }
}
