/*
 * Inflates a product list footer row for a RecyclerView and binds it. It keeps the show-more
 * button, a nested BtnShowMoreBinding for the button's content, and a text view showing the count
 * of retrieved items. The nested binding is built from the content view's own progress bar and
 * text view before the count view is looked up. Any missing view throws a NullPointerException
 * naming the first absent ID.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class ProductListItemFooterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout showMoreButton;
    public final BtnShowMoreBinding showMoreContent;
    public final TextView retrievedCount;

    public ProductListItemFooterBinding(ConstraintLayout root, ConstraintLayout showMoreButton, BtnShowMoreBinding showMoreContent, TextView retrievedCount) {
        this.root = root;
        this.showMoreButton = showMoreButton;
        this.showMoreContent = showMoreContent;
        this.retrievedCount = retrievedCount;
    }

    public static ProductListItemFooterBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // The row is inflated without being attached, so the RecyclerView stays in charge of
        // adding it.
        View rootView = inflater.inflate(R.layout.product_list_item_footer, parent, false);
        int i = R.id.btn_show_more;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btn_show_more);
        if (constraintLayout != null) {
            i = R.id.btn_show_more_content;
            View contentView = ViewBindings.findChildViewById(rootView, R.id.btn_show_more_content);
            if (contentView != null) {
                // The content view is cast to ConstraintLayout only after it is found, and it
                // becomes the root of the nested binding.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) contentView;
                int i2 = R.id.pb_show_more;
                // pb_show_more and tv_show_more are searched under the content view, not the
                // footer root, and i2 tracks which one failed.
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(contentView, R.id.pb_show_more);
                if (progressBar != null) {
                    i2 = R.id.tv_show_more;
                    TextView textView = (TextView) ViewBindings.findChildViewById(contentView, R.id.tv_show_more);
                    if (textView != null) {
                        BtnShowMoreBinding btnShowMoreBinding = new BtnShowMoreBinding(constraintLayout2, progressBar, textView);
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;
                        int i3 = R.id.tv_plp_num_retrieved_vs_retrievable_items;
                        // The count view is searched under the footer root again, after the nested
                        // binding is complete.
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plp_num_retrieved_vs_retrievable_items);
                        if (textView2 != null) {
                            return new ProductListItemFooterBinding(constraintLayout3, constraintLayout, btnShowMoreBinding, textView2);
                        }
                        // Only this path copies i3 into i, so the final throw names the count view
                        // when it alone is missing.
                        i = i3;
                    } else {
                        // A missing inner view is reported right away through the content view's
                        // resources, instead of falling through to the final throw.
                        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(i2)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(i2)));
                }
            }
        }
        // This is reached when btn_show_more, btn_show_more_content or the count view is missing,
        // with i set to whichever one was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
