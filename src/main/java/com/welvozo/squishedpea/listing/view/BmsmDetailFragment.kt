package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentBmsmDetailBinding
import com.welvozo.squishedpea.listing.view.adapter.BmsmDetailProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.BmsmDetailViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Buy-more-save-more offer: the products of one offer group, which can be added to the cart.
 */
@ExperimentalCoroutinesApi
class BmsmDetailFragment :
    BaseFragment<FragmentBmsmDetailBinding>(FragmentBmsmDetailBinding::inflate) {

    private val viewModel: BmsmDetailViewModel by viewModels { viewModelFactory }

    private val args: BmsmDetailFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var productAdapter: BmsmDetailProductAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.productListingComponent().create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeToolbar.toolbar.apply {
            setupWithNavController(findNavController(), (requireActivity() as MainActivity).appBarConfiguration)
            title = args.bmsmPodGroupDescription
            setNavigationOnClickListener(FragmentClickListener(this@BmsmDetailFragment, 1))
        }

        productAdapter.apply {
            onProductItemClick = { prodId, _ ->
                findNavController().navigate(
                    BmsmDetailFragmentDirections.actionProductBmsmDetailFragmentToProductDetailFragment(prodId, "")
                )
            }
            onAddToCartClick = { prodId, couponId, bmsmId, quantity, position, setQuantity ->
                viewModel.addToCartWithZip(prodId, couponId, bmsmId, quantity, position, setQuantity)
            }
            onRemoveFromCartClick = { prodId, couponId, bmsmId, quantity, position, setQuantity ->
                viewModel.removeFromCart(prodId, couponId, bmsmId, quantity, position, setQuantity)
            }
        }
        binding.rvBmsmProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBmsmProducts.adapter = productAdapter

        viewModel.productResults.observe(viewLifecycleOwner) { state ->
            binding.pbBmsmDetail.visibility =
                if (state is BmsmDetailViewModel.ProductResultState.Loading) View.VISIBLE else View.GONE
            binding.tvBmsmNoProducts.visibility = when (state) {
                is BmsmDetailViewModel.ProductResultState.NoProducts,
                is BmsmDetailViewModel.ProductResultState.Errors -> View.VISIBLE
                else -> View.GONE
            }
            if (state is BmsmDetailViewModel.ProductResultState.Success) {
                productAdapter.submitList(state.items.filterIsInstance<ProductListViewModel.DataItem>())
            }
        }

        // A cart change shows the new quantity and coupon state of the row
        viewModel.addToCartStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is AddToCartStatus.UpdateQtySuccess -> productAdapter.submitList(
                    viewModel.updateProductItemCoupon(status.position, status.qty, productAdapter.currentList, true)
                )
                is AddToCartStatus.UpdateFailed -> productAdapter.submitList(
                    viewModel.updateProductItemCoupon(status.position, status.qty, productAdapter.currentList, false)
                )
                else -> productAdapter.notifyDataSetChanged()
            }
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).showWhiteTextSnackbar(it)
        }

        viewModel.getBmsmProducts(args.bmsmPodGroupId)
    }

    // Closes the offer and goes back to where it was opened
    fun handleClick() {
        findNavController().navigateUp()
    }
}
