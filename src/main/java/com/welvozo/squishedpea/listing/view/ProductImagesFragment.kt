/*
 * Shows a product's images as a swipeable pager with a horizontal strip of thumbnails and keeps
 * the two in step. Injection happens in onAttach, before anything uses the factory or the
 * thumbnail adapter. onViewCreated reads the starting position and product id from the navigation
 * args and asks the view model to load that product. When the loaded state arrives, both adapters
 * get the same list. From then on, a page change in the pager moves the thumbnail selection, and a
 * tapped thumbnail moves the pager. A None state leaves the screen.
 */
package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentProductImagesBinding
import com.welvozo.squishedpea.listing.view.adapter.ProductImagesAdapter
import com.welvozo.squishedpea.listing.view.adapter.ProductViewPagerImageCarouselAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductImagesViewModel
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ProductImagesFragment :
    BaseFragment<FragmentProductImagesBinding>(FragmentProductImagesBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The factory is resolved lazily on first access, so the view model must not be touched before
     * injection in onAttach.
     */
    private val viewModel by viewModels<ProductImagesViewModel> { viewModelFactory }
    private val navArgs by navArgs<ProductImagesFragmentArgs>()

    @Inject
    lateinit var productImagesAdapter: ProductImagesAdapter

    private lateinit var productViewPagerImageCarouselAdapter: ProductViewPagerImageCarouselAdapter

    /**
     * Starting page; it is overwritten from the nav args before any load is requested.
     */
    private var imagePosition = 0

    private fun updateRvImagesListPosition(position: Int) {
        binding.rvImagesList.scrollToPosition(position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.productListingComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBarConfiguration = (activity as MainActivity).appBarConfiguration

        binding.includeToolbar.toolbar.apply {
            setupWithNavController(findNavController(), appBarConfiguration)
            title = getString(R.string.product_images_title)
        }
        productViewPagerImageCarouselAdapter = ProductViewPagerImageCarouselAdapter()

        binding.pagerProductDetailImageCarousel.apply {
            adapter = productViewPagerImageCarouselAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Swipes and programmatic setCurrentItem calls both land here, so the
                    // thumbnail highlight follows the pager whatever caused the change.
                    productImagesAdapter.selectedPosition = position
                    updateRvImagesListPosition(position)
                    // A full refresh redraws both the old and the new highlighted thumbnail.
                    productImagesAdapter.notifyDataSetChanged()
                }
            })
        }

        viewModel.infoState.observe(viewLifecycleOwner) { infoState ->
            when (infoState) {
                is ProductImagesViewModel.InfoState.Success -> {
                    with(infoState.items) {
                        binding.rvImagesList.layoutManager = LinearLayoutManager(
                            requireActivity(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        // Closes the loop from the thumbnail strip back to the pager; the pager
                        // then calls onPageSelected, which re-syncs the strip.
                        productImagesAdapter.onImageSelected = { pos ->
                            binding.pagerProductDetailImageCarousel.setCurrentItem(pos, true)
                        }
                        binding.rvImagesList.adapter = productImagesAdapter

                        productViewPagerImageCarouselAdapter.submitList(this)
                        // For example, with imagePositionArg 2, the pager opens on the third image
                        // and the strip highlights and scrolls to item 2.
                        binding.pagerProductDetailImageCarousel.setCurrentItem(imagePosition, true)

                        productImagesAdapter.selectedPosition = imagePosition
                        productImagesAdapter.submitList(this)
                        updateRvImagesListPosition(imagePosition)
                    }
                }
                is ProductImagesViewModel.InfoState.None -> {
                    // A None state means there is nothing to show, so the screen pops itself off
                    // the back stack.
                    navigateUp()
                }


                else -> {
                }
            }
        }

        // The Success branch reads imagePosition, so this value must be in place before a Success
        // state is handled.
        imagePosition = navArgs.imagePositionArg
        val prodId = navArgs.prodIdArg
        // With a null id no load is requested, and the screen stays empty.
        prodId?.let { _productId ->
            viewModel.getProductById(_productId)
        }
    }

    companion object {
        const val initialPosition = 0
    }
}
