/*
 * Shows a product's reviews screen: a ratings summary card with per-star bars and an overall
 * rating, and a sortable, paged list of reviews. onAttach injects the dependencies, onCreateView
 * caches the two card bindings, and onViewCreated requests the first page, observes the view
 * model's responseState, and wires a sort spinner and a scroll listener for paging. Each Success
 * state sets which cards are visible, fills the ratings card unless the response is flagged
 * updateReviewOnly, and either replaces or appends to the adapter's list depending on
 * viewModel.offset. onDestroyView unregisters the scroll listener and drops the cached bindings.
 */
package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentProductReviewsBinding
import com.welvozo.squishedpea.databinding.ProductRatingsCardBinding
import com.welvozo.squishedpea.databinding.ProductReviewsCardBinding
import com.welvozo.squishedpea.listing.view.adapter.ProductReviewsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductReviewsViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductReviewsViewModel.ReviewResponseState
import com.welvozo.squishedpea.type.ReviewSortOption
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ProductReviewsFragment : BaseFragment<FragmentProductReviewsBinding>(
    FragmentProductReviewsBinding::inflate
) {

    /**
     * Navigation arguments; args.reviewId is the id passed to every getReviews call in this
     * fragment.
     */
    internal val args: ProductReviewsFragmentArgs by navArgs()

    @Inject lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Created lazily with the injected factory, so it must not be read before onAttach has run the
     * injection.
     */
    internal val viewModel: ProductReviewsViewModel by viewModels { viewModelFactory }

    /**
     * Card bindings cached from the main binding in onCreateView and set back to null in
     * onDestroyView so they don't outlive the view.
     */
    private var reviewsCardBinding: ProductReviewsCardBinding? = null
    private var ratingsCardBinding: ProductRatingsCardBinding? = null
    /**
     * Kept in a field so onDestroyView can remove the same instance that onViewCreated registered.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    @Inject lateinit var reviewsAdapter: ProductReviewsAdapter

    /**
     * Injection happens here, before any lifecycle method that reads viewModel or reviewsAdapter;
     * the cast requires the hosting application to be a MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication)
            .component
            .productListingComponent()
            .create()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the layout first, so binding is readable inside also.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            ratingsCardBinding = binding.includeRatings
            reviewsCardBinding = binding.includeReviews
        }
    }

    override fun onDestroyView() {
        // Unregisters the paging listener from the nested scroll view's observer before the
        // bindings are cleared.
        scrollListener?.let {
            binding.productReviewsNested.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollListener = null
        ratingsCardBinding = null
        reviewsCardBinding = null
        // The base call comes last because the cleanup above still reads binding.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Bind toolbar back button */
        (activity as MainActivity).appBarConfiguration.let { appBarConfiguration ->
            binding.includeToolbar.toolbar.apply {
                // Links the toolbar's up button to the nav controller, using the activity's app
                // bar configuration.
                setupWithNavController(findNavController(), appBarConfiguration)
                title = getString(R.string.product_detail_reviews_title)
            }
        }

        // First request, sorted by most recent; the spinner listener passes true in the same third
        // argument instead of false.
        viewModel.getReviews(args.reviewId, ReviewSortOption.MOSTRECENT, false)

        // The cached binding was set in onCreateView, so this block runs on every view creation.
        this.reviewsCardBinding?.rvReviews?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = reviewsAdapter
        }

        /** Display reviews screen **/
        viewModel.responseState.observe(viewLifecycleOwner) { responseState ->
            binding.pbProductReviewFragment.visibility = View.GONE
            // The progress bar is hidden for every state; these locals shadow the cached fields
            // and read straight from binding.
            val ratingsCardBinding = binding.includeRatings
            val reviewsCardBinding = binding.includeReviews
            val noReviewAvailable = binding.tvNoReviews
            // None and Failure both hide the two cards and show only the no-reviews message; any
            // other state changes nothing but the progress bar.
            when (responseState) {
                is ReviewResponseState.None, is ReviewResponseState.Failure -> {
                    reviewsCardBinding.clProductReviews.visibility = View.GONE
                    ratingsCardBinding.clProductRatings.visibility = View.GONE
                    noReviewAvailable.visibility = View.VISIBLE
                }

                is ReviewResponseState.Success -> {
                    val reviews = responseState.validReviews
                    val statistics = responseState.reviewData.statistics

                    // The ratings card needs every statistic present: for example a reviewCount of
                    // 0, a null averageRating, or an empty or null ratingDistribution each makes
                    // this false.
                    val hasRatingCard = statistics != null &&
                            statistics.reviewCount != null && statistics.reviewCount != 0 &&
                            statistics.ratingRange != null && statistics.averageRating != null &&
                            statistics.ratingDistribution?.isNotEmpty() ?: false

                    // The message stays visible unless both parts are shown; with statistics
                    // present but no valid reviews, the ratings card and the message appear
                    // together.
                    noReviewAvailable.visibility = if(hasRatingCard && reviews.isNotEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    ratingsCardBinding.clProductRatings.visibility = if(hasRatingCard) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    reviewsCardBinding.clProductReviews.visibility = if(reviews.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // the card held by the fragment, cleared when the view is destroyed
                    val ratingsCard = this@ProductReviewsFragment.ratingsCardBinding
                    // A response marked updateReviewOnly leaves the ratings card as it was; the
                    // repeated statistics null check lets Kotlin smart-cast it inside.
                    if (hasRatingCard && !responseState.reviewData.updateReviewOnly &&
                        statistics != null && ratingsCard != null
                    ) {
                        val distribution = statistics.ratingDistribution

                        if (distribution != null) {
                            // Each bar value is an Int from the view model, used both as the bar's
                            // progress and as the percentage text.
                            val lineOfFiveStars =
                                ProductReviewsViewModel.ratingPercent(5, distribution, statistics)
                            val lineOfFourStars =
                                ProductReviewsViewModel.ratingPercent(4, distribution, statistics)
                            val lineOfThreeStars =
                                ProductReviewsViewModel.ratingPercent(3, distribution, statistics)
                            val lineOfTwoStars =
                                ProductReviewsViewModel.ratingPercent(2, distribution, statistics)
                            val lineOfOneStar =
                                ProductReviewsViewModel.ratingPercent(1, distribution, statistics)

                            ratingsCard.bar5.run {
                                label.text = getString(R.string.product_rating_num_stars, 5)
                                ratingBar.progress = lineOfFiveStars
                                // The "%1d%%" pattern prints the number followed by a percent
                                // sign, so 42 becomes "42%".
                                percent.text = String.format("%1d%%", lineOfFiveStars)
                            }
                            ratingsCard.bar4.run {
                                label.text = getString(R.string.product_rating_num_stars, 4)
                                ratingBar.progress = lineOfFourStars
                                percent.text = String.format("%1d%%", lineOfFourStars)
                            }
                            ratingsCard.bar3.run {
                                label.text = getString(R.string.product_rating_num_stars, 3)
                                ratingBar.progress = lineOfThreeStars
                                percent.text = String.format("%1d%%", lineOfThreeStars)
                            }
                            ratingsCard.bar2.run {
                                label.text = getString(R.string.product_rating_num_stars, 2)
                                ratingBar.progress = lineOfTwoStars
                                percent.text = String.format("%1d%%", lineOfTwoStars)
                            }
                            ratingsCard.bar1.run {
                                // The one-star row uses its own string rather than the
                                // numbered-stars format used above.
                                label.text = getString(R.string.product_rating_one_star)
                                ratingBar.progress = lineOfOneStar
                                percent.text = String.format("%1d%%", lineOfOneStar)
                            }
                        }

                        val customRatingBar = ratingsCard.rbTotalRating
                        // The star count follows ratingRange and falls back to 5; a range of 10
                        // switches the step to half a star.
                        customRatingBar.customStrokeRatingBar.numStars = statistics.ratingRange ?: 5
                        customRatingBar.customStrokeRatingBar.stepSize =
                            if (statistics.ratingRange == 10) 0.5f else 1f
                        // toInt truncates, so an average of 4.7 gives progress 4, while the label
                        // below shows "4.7" with one decimal.
                        customRatingBar.customStrokeRatingBar.progress = statistics.averageRating?.toInt() ?: 0
                        ratingsCard.tvTotalRatingsCount.text =
                            getString(R.string.product_rating_count, statistics.reviewCount)
                        ratingsCard.tvTotalRatingsLabel.text = getString(
                            R.string.product_rating_average,
                            String.format("%.1f", statistics.averageRating)
                        )
                    }

                    // An empty page leaves the adapter's list unchanged.
                    if (reviews.isNotEmpty()) {
                        // Offset 0 marks a first page, such as after a sort change; submitting
                        // null first means the new list replaces the old one outright instead of
                        // being diffed against it.
                        if (viewModel.offset == 0) {
                            reviewsAdapter.submitList(null)
                            reviewsAdapter.submitList(reviews)
                        } else {
                            // Later pages are appended to a copy, so the adapter receives a new
                            // list instance holding the old items followed by the new ones.
                            val currentList = reviewsAdapter.currentList.toMutableList()
                            currentList.addAll(reviews)
                            reviewsAdapter.submitList(currentList)
                        }
                    }
                }
                else -> {}
            }
        }

        // spinner adapter
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.product_review_sort_options,
            R.layout.product_review_spinner_item
        )
        // Closed spinner rows use product_review_spinner_item; open dropdown rows use this layout.
        adapter.setDropDownViewResource(R.layout.product_review_spinner_dropdown_item)
        binding.includeReviews.sortOptions.adapter = adapter

        // scroll pagination
        scrollListener = ProductReviewsScrollListener(binding.productReviewsNested,binding,this)
        // The listener receives the scroll view, the binding and this fragment, and is notified on
        // each scroll change of the nested view.
        binding.productReviewsNested.viewTreeObserver.addOnScrollChangedListener(
            scrollListener
        )

        val reviewsCardBinding = binding.includeReviews

        // Selecting the default position without animation before a listener is assigned keeps
        // this call from reaching the handler below.
        reviewsCardBinding.sortOptions.setSelection(defaultIndex, false)

        reviewsCardBinding.sortOptions.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view2: View?,
                position: Int,
                id: Long
            ) {
                // Paging state is reset so the Success handler sees offset 0 and replaces the list
                // with the newly sorted first page.
                viewModel.offset = 0
                viewModel.hasMore = true
                binding.pbProductReviewFragment.visibility = View.VISIBLE
                // Positions follow the order of product_review_sort_options; any other position
                // issues no request, and the progress bar shown above stays visible.
                when (position) {
                    0 -> viewModel.getReviews(
                        args.reviewId,
                        ReviewSortOption.MOSTRECENT,
                        true
                    )

                    1 -> viewModel.getReviews(
                        args.reviewId,
                        ReviewSortOption.RATINGHIGHTOLOW,
                        true
                    )

                    2 -> viewModel.getReviews(
                        args.reviewId,
                        ReviewSortOption.RATINGLOWTOHIGH,
                        true
                    )
                }
            }

            // Clearing the selection triggers no request.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    companion object {
        /**
         * Position 0 is most recent, matching the sort used by the first request in onViewCreated.
         */
        const val defaultIndex = 0
    }
}
