/*
 * Shows the deli cart: the user's cart items in a list, the pick-up details and a total bar with a
 * continue button. Dependencies are injected in onAttach, and the view model is built lazily from
 * the injected factory. onViewCreated wires the list and swipe-to-remove, asks the view model for
 * pick-up info and cart items, then collects uiState. Each emitted state switches on or fills one
 * screen section. The Loading state hides the content until the first cart-list update brings it
 * back.
 */
package com.welvozo.squishedpea.deli.cart.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.view.adapter.CartItemSwipeHelper
import com.welvozo.squishedpea.databinding.FragmentDeliCartBinding
import com.welvozo.squishedpea.deli.cart.view.adapters.DeliCartAdapter
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel.DeliCartUIActionState
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel.DeliCartUIActionState.UpdateCartListSection
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel.DeliCartUIActionState.UpdatePickUpInfoSection
import com.welvozo.squishedpea.deli.cart.viewmodel.DeliCartViewModel.DeliCartUIActionState.UpdateTotalSection
import com.welvozo.squishedpea.utils.extension.capitalizeFirst
import com.welvozo.squishedpea.utils.extension.splitAtDelimiterAndGetFirstElement
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class DeliCartFragment : BaseFragment<FragmentDeliCartBinding>(FragmentDeliCartBinding::inflate) {

    companion object {
        const val defaultFlag = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The viewModels delegate creates the view model on first read, so viewModelFactory must
     * already be injected by then; onAttach runs before onViewCreated, which is the first place it
     * is read.
     */
    private val viewModel: DeliCartViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var cartAdapter: DeliCartAdapter

    override fun onAttach(context: Context) {
        // The Dagger injection after super.onAttach fills both viewModelFactory and cartAdapter,
        // so both are set before any view callback touches them.
        super.onAttach(context)
        (activity?.application as MainApplication).component.deliComponent().create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Without this call the fragment would not get onPrepareOptionsMenu, and the menu item
        // below would stay visible.
        setHasOptionsMenu(true)
        return view
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the menu item whose id matches this screen; the safe call leaves the menu
        // unchanged when it has no such item.
        val deliDashboardMenu = menu.findItem(R.id.deliCartFragment)
        deliDashboardMenu?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.containerDeliPickUpInfoBox.btnDeliChangePickUpTime.setOnClickListener {
            // Changing the pick-up time is done by leaving this screen for the previous back-stack
            // entry.
            it.findNavController().popBackStack()
        }

        // The answer comes back later through uiState as UpdatePickUpInfoSection.
        viewModel.getPickUpInfo()

        binding.rvCart.layoutManager = LinearLayoutManager(requireActivity())
        // The empty lambda makes taps on cart rows do nothing.
        cartAdapter.onItemClick = { }

        binding.rvCart.addItemDecoration(DividerItemDecoration(binding.rvCart.context, DividerItemDecoration.VERTICAL))
        binding.rvCart.adapter = cartAdapter

        // Rows can be swiped only when their holder is a DeliCartViewHolder.
        val swipeHelper = object : CartItemSwipeHelper(binding.rvCart, object : SwipeEnableListener {
            override fun isSwipeEnabled(viewHolder: RecyclerView.ViewHolder): Boolean {
                return viewHolder is DeliCartAdapter.DeliCartViewHolder
            }
        }) {
            // Each swiped row gets one Remove button. Its click passes the row position fixed when
            // the button was built, together with the adapter's currentList at click time, so the
            // view model gets both the index and the list it refers to.
            override fun instantiateUnderlayButtons(position: Int): List<UnderlayButton> {
                return listOf(
                    UnderlayButton(
                        requireContext(),
                        getString(R.string.remove),
                        object : UnderlayButtonClickListener {
                            override fun onClick() {
                                viewModel.deleteItemInCart(
                                    position,
                                    this@DeliCartFragment.cartAdapter.currentList
                                )
                            }
                        }
                    )
                )
            }
        }

        ItemTouchHelper(swipeHelper).attachToRecyclerView(binding.rvCart)

        // Cart items are requested only after the adapter is attached, so the first list update
        // has somewhere to go.
        viewModel.getAllCartItems()

        // Collection is bound to the view's lifecycle scope, so it stops when the view is
        // destroyed and starts again with the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // States not matched here fall into the empty else branch and change nothing.
            viewModel.uiState.collect { state ->
                when (state) {
                    is DeliCartUIActionState.Loading -> {
                        // isInvisible, unlike isGone, keeps the hidden sections' layout space, so
                        // the screen does not reflow when they return.
                        binding.containerProgressBar.progressBar.isVisible=true
                        binding.scrollViewSection.isInvisible = true
                        binding.deliCartTotalPriceSectionHolder.containerLayout.isInvisible = true

                    }
                    is UpdatePickUpInfoSection -> {
                        binding.groupDeliPickUpInfoBox.isVisible = state.isAvailable

                        // The pick-up texts are written only when a time slot exists. The group's
                        // visibility still follows isAvailable, so the group can show with its old
                        // text.
                        if(state.timeSlot != null) {
                            binding.containerDeliPickUpInfoBox.deliPickUpLocation.text =
                                getString(R.string.deli_pick_up_location, state.message)
                            binding.containerDeliPickUpInfoBox.deliPickUpTime.text = "Pick time: ${DeliveryType.DPDYini.getDisplayName().capitalizeFirst()} ${state.timeSlot?.startTime}"

                        }

                    }
                    is UpdateCartListSection -> {

                        // An invisible total bar means Loading is still on screen. Only the first
                        // list update after Loading swaps the spinner for the content, and later
                        // updates skip this block.
                        if(binding.deliCartTotalPriceSectionHolder.containerLayout.isInvisible){
                            binding.containerProgressBar.progressBar.isGone=true
                            binding.scrollViewSection.isVisible = true
                            binding.deliCartTotalPriceSectionHolder.containerLayout.isVisible = true

                        }

                        // The empty-basket box and the list section always take opposite
                        // visibility from isEmpty.
                        binding.groupDeliEmptyBasketInfoBox.isVisible = state.isEmpty
                        binding.groupDeliCartListSection.isVisible = !state.isEmpty
                        binding.tvDeliCartListCount.text =
                            getString(R.string.deli_cart_list_item_count, state.cartItems?.size)

                        // The adapter's currentList, read by the swipe handler, is the list
                        // submitted here.
                        cartAdapter.submitList(state.cartItems)
                    }
                    is UpdateTotalSection -> {
                        binding.deliCartTotalPriceSectionHolder.continueButton.text = getString(R.string.deli_cart_btn_continue)
                        binding.deliCartTotalPriceSectionHolder.totalPriceText.text = getString(R.string.deli_cart_price,0.0)
                        binding.deliCartTotalPriceSectionHolder.totalPriceTitleText.isVisible = true
                        binding.deliCartTotalPriceSectionHolder.totalPriceText.isVisible = true
                        // A new listener is set on every total update, so the button always holds
                        // this fragment and the latest state.
                        binding.deliCartTotalPriceSectionHolder.continueButton.setOnClickListener(DeliCartTotalClickListener(this@DeliCartFragment,state))
                    }
                    else -> {}
                }
            }
        }
    }

}
