/*
 * Builds the results screen's binding by hand: inflates the layout, optionally attaches it, then
 * looks up the list, search bar and progress bar, failing with the id name of the first one
 * absent.
 */
package com.welvozo.squishedpea.listing.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welvozo.squishedpea.customviews.PeapodSearchBar
import com.welvozo.squishedpea.databinding.FragmentProductResultsBinding
import com.welvozo.squishedpea.R

internal object FragmentProductResultsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentProductResultsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): FragmentProductResultsBinding {
        // Inflating with attachToRoot false returns the inflated root in both cases, which the
        // later cast to ConstraintLayout relies on.
        val res = inflater.inflate(R.layout.fragment_product_results, viewGroup, false)

        // With attach true, viewGroup must be non-null, or the !! throws NullPointerException.
        if (attach)
            viewGroup!!.addView(res)
        // i tracks the id of the view being looked up, for the error message
        var i = (R.id.list_product_results)
        // Views are checked in order list, search bar, progress bar; the first null ends the chain
        // with i still holding its id.
        val listProductResults: RecyclerView? = ViewBindings.findChildViewById(res, i)
        if (listProductResults != null) {
            i = (R.id.prism_search_bar)
            val prismSearchBar: PeapodSearchBar? = ViewBindings.findChildViewById(res, i)
            if (prismSearchBar != null) {
                i = (R.id.prism_search_progressbar)
                val prismSearchProgressbar: ProgressBar? = ViewBindings.findChildViewById(res, i)
                if (prismSearchProgressbar != null) {
                    return FragmentProductResultsBinding(
                        res as ConstraintLayout,
                    listProductResults, prismSearchBar, prismSearchProgressbar)
                }
            }
        }
        // Example: if only the progress bar is missing, i holds prism_search_progressbar and the
        // message names that resource.
        val resourceName = res.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
