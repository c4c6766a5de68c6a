/*
 * Shows the items of a deli order being updated in a list, where each row can be swiped to reveal
 * a Remove button, and opens deli product detail from an add-items button. Dagger injects the view
 * model factory and the cart adapter in onAttach. That must happen before onViewCreated uses the
 * adapter and before anything reads the lazily built view model. The base class inflates the view
 * through the binding and the deli cart menu entry is hidden. Once the view exists, the list,
 * swipe helper and button are wired.
 */
package com.welvozo.squishedpea.deli.order.currentorder.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.view.adapter.CartItemSwipeHelper
import com.welvozo.squishedpea.databinding.FragmentDeliUpdateOrderBinding
import com.welvozo.squishedpea.deli.cart.view.adapters.DeliCartAdapter
import com.welvozo.squishedpea.deli.order.currentorder.viewmodel.DeliUpdateOrderViewModel
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class DeliUpdateOrderFragment :
    BaseFragment<FragmentDeliUpdateOrderBinding>(FragmentDeliUpdateOrderBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Built on first access from viewModelFactory, so reading it before onAttach has injected the
     * factory fails on the uninitialized lateinit field.
     */
    private val viewModel: DeliUpdateOrderViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var itemAdapter: DeliCartAdapter

    /**
     * Injection runs here, before any view callback, so both lateinit fields are set by the time
     * onCreateView and onViewCreated run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.deliComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Opting into the options menu is what makes onPrepareOptionsMenu get called for this
        // fragment.
        this.setHasOptionsMenu(true)
        return view
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The safe call leaves menus without the deli cart entry untouched, and hiding the entry
        // keeps the cart action off this screen.
        menu.findItem(R.id.deliCartFragment)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup item list
        binding.rvDeliUpdateOrderItemlist.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(), DividerItemDecoration.VERTICAL
                )
            )

            itemAdapter.apply {
                // Tapping a row does nothing on this screen.
                onItemClick = { }
            }

            adapter = itemAdapter
        }

        // Setup swipe to remove
        ItemTouchHelper(
            object : CartItemSwipeHelper(
                binding.rvDeliUpdateOrderItemlist,
                object : CartItemSwipeHelper.SwipeEnableListener {
                    // Only DeliCartViewHolder rows can be swiped, and any other holder type in the
                    // list stays fixed.
                    override fun isSwipeEnabled(viewHolder: RecyclerView.ViewHolder): Boolean {
                        // If we return false here, you disable all swipe actions
                        return viewHolder is DeliCartAdapter.DeliCartViewHolder
                    }
                }
            ) {
                // Each swiped row gets exactly one underlay button, labelled from R.string.remove.
                override fun instantiateUnderlayButtons(position: Int): List<UnderlayButton> {
                    return listOf(
                        UnderlayButton(
                            context = requireContext(),
                            text = getString(R.string.remove),
                            clickListener = object : UnderlayButtonClickListener {
                                override fun onClick() {
                                    val productId = itemAdapter.currentList[position]
                                        .orderId?.toInt()
                                    viewModel.removeCurrentItem()
                                }
                            }
                        )
                    )
                }
            }).attachToRecyclerView(binding.rvDeliUpdateOrderItemlist)

        binding.btnDeliUpdateOrderAddItems.setOnClickListener {
            val navController = findNavController()
            val currentDestination = navController.currentDestination

            // Navigation only proceeds while this fragment is the current destination. A second
            // quick tap, made after the first navigation has moved on, would otherwise try the
            // action from the wrong destination, which Navigation rejects with an exception.
            if (currentDestination?.id == R.id.deliUpdateOrderFragment) {
                // All arguments take their defaults: no product id, isUpdateArg false and no order
                // item.
                findNavController().navigate(
                    DeliUpdateOrderFragmentDirections.actionToDeliProductDetail()
                )
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
