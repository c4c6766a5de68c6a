package com.welvozo.squishedpea.customviews

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentAddToOrderDialogBinding
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject

/**
 * Asks where an item goes while orders can still be changed: into one of those orders (picked
 * from a list) or into a new cart. The choice goes back through [AddToOrderListeners].
 */
class AddToOrderDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    val viewModel: OrderStatusViewModel by viewModels { viewModelFactory }

    var binding: FragmentAddToOrderDialogBinding? = null

    var listeners: AddToOrderListeners? = null

    lateinit var inputBundle: AddToCartInputBundle

    /** Orders that can still be changed, in the order the list shows them. */
    var orders: List<GetOrderStatusV2Query.CurrentOrder?> = emptyList()

    /** Position of the order picked in the list; null until the user picks one. */
    var selectedIndex: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.addToOrderComponent().create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddToOrderDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The basket of the cart being built; "start a new cart" adds to it.
        viewModel.getNewOrderBasketId()

        binding!!.apply {
            val labels = orders.map {
                getString(R.string.current_order_detail_desc, viewModel.getServiceTypeName(it), viewModel.formatOrderTime(it))
            }
            orderDropdown.setAdapter(ArrayAdapter(requireContext(), R.layout.dropdown_list_item, labels))
            orderDropdown.setText(labels.firstOrNull().orEmpty(), false)
            orderDetailText.text = labels.firstOrNull().orEmpty()
            orderDropdown.onItemClickListener = DialogItemClickListener(this@AddToOrderDialogFragment, 0)

            // Modes: 0 close, 1 add to the picked order, 2 start a new cart.
            ivClose.setOnClickListener(AddToOrderClickListener(this@AddToOrderDialogFragment, 0))
            btnAddToOrder.setOnClickListener(AddToOrderClickListener(this@AddToOrderDialogFragment, 1))
            btnStartNewCart.setOnClickListener(AddToOrderClickListener(this@AddToOrderDialogFragment, 2))
        }
    }

    /**
     * What the screen that opened the dialog does with the user's choice.
     */
    interface AddToOrderListeners {
        /** The dialog closed without adding: the row at [position] shows its quantity again. */
        fun onQuantityChanged(position: Int)

        /** Adds the item to the basket [basketId] (a current order's, or the new cart's). */
        fun onAddToCart(inputBundle: AddToCartInputBundle, basketId: String)
    }

    /**
     * The item to add, as the screen's add-to-cart call received it.
     */
    data class AddToCartInputBundle(
        val productId: String,
        val couponId: String,
        val bmsmId: String,
        val quantity: Int,
        val position: Int,
        val source: Int,
        val productItem: ProductListViewModel.DataItem.ProductItem,
    )

    companion object {
        const val TAG = "AddToOrderDialogFragment"

        fun show(
            orders: List<GetOrderStatusV2Query.CurrentOrder?>?,
            productId: String,
            couponId: String,
            bmsmId: String,
            quantity: Int,
            position: Int,
            source: Int,
            productItem: ProductListViewModel.DataItem.ProductItem,
            fragmentManager: FragmentManager,
            listeners: AddToOrderListeners,
            tag: String = TAG,
        ) {
            AddToOrderDialogFragment().apply {
                this.orders = orders.orEmpty()
                this.inputBundle = AddToCartInputBundle(productId, couponId, bmsmId, quantity, position, source, productItem)
                this.listeners = listeners
            }.show(fragmentManager, tag)
        }
    }
}
