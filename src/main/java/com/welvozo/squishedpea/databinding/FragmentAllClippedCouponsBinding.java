/*
 * Inflates the all-clipped-coupons layout and gathers its views into one immutable holder,
 * throwing as soon as any expected view is absent. Callers get an instance from inflate, reach
 * views through the public final fields, and use getRoot for the top-level view to hand to the
 * host. The lookups run in a fixed order. Before each search, the resource id is written into one
 * shared local, so the exception raised at the end names the exact view that was not found. Three
 * included sub-layouts are exposed as their own binding objects rather than as raw views.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.welvozo.squishedpea.customviews.PeapodFilterBar;
import com.welvozo.squishedpea.customviews.PeapodNoResultView;
import com.welvozo.squishedpea.customviews.PeapodSearchBar;
import com.welvozo.squishedpea.R;

public final class FragmentAllClippedCouponsBinding implements ViewBinding {

    /**
     * Same object as constraintRoot, because inflate passes the cast root for both parameters.
     * Either field reaches the same ConstraintLayout.
     */
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton btnStartClipping;

    @NonNull public final ExtendedFloatingActionButton clippedCouponFloatingButton;

    @NonNull public final ConstraintLayout emptyMessage;

    @NonNull public final ConstraintLayout constraintRoot;

    @NonNull public final Group groupSearchBarToolbar;

    /**
     * Binding for the included progress layout. The view found under include_progress_bar is
     * itself a ProgressBar, and it serves as that binding's root.
     */
    @NonNull public final ProgressBarBinding includeProgressBar;

    @NonNull public final CouponNotLoadMsgBoxBinding includeTechnicalIssueBox;

    @NonNull public final ToolbarBasicBinding includeToolbar;

    @NonNull public final PeapodFilterBar peapodFilterBar;

    @NonNull public final PeapodNoResultView peapodNoResult;

    @NonNull public final PeapodSearchBar peapodSearchBar;

    @NonNull public final ProgressBar progressBarClippedCouponsFab;

    @NonNull public final RecyclerView rvCoupons;

    @NonNull public final ConstraintLayout scrollviewCoupons;

    @NonNull public final TextView tvClippedCouponsFabCount;

    @NonNull public final TextView tvCouponsCountBottom;

    @NonNull public final TextView tvCouponsCountTop;

    public FragmentAllClippedCouponsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnStartClipping,
            @NonNull ExtendedFloatingActionButton clippedCouponFloatingButton,
            @NonNull ConstraintLayout emptyMessage, @NonNull ConstraintLayout constraintRoot,
            @NonNull Group groupSearchBarToolbar, @NonNull ProgressBarBinding includeProgressBar,
            @NonNull CouponNotLoadMsgBoxBinding includeTechnicalIssueBox,
            @NonNull ToolbarBasicBinding includeToolbar,
            @NonNull PeapodFilterBar peapodFilterBar, @NonNull PeapodNoResultView peapodNoResult,
            @NonNull PeapodSearchBar peapodSearchBar,
            @NonNull ProgressBar progressBarClippedCouponsFab, @NonNull RecyclerView rvCoupons,
            @NonNull ConstraintLayout scrollviewCoupons,
            @NonNull TextView tvClippedCouponsFabCount, @NonNull TextView tvCouponsCountBottom,
            @NonNull TextView tvCouponsCountTop) {
        this.rootView = rootView;
        this.btnStartClipping = btnStartClipping;
        this.clippedCouponFloatingButton = clippedCouponFloatingButton;
        this.emptyMessage = emptyMessage;
        this.constraintRoot = constraintRoot;
        this.groupSearchBarToolbar = groupSearchBarToolbar;
        this.includeProgressBar = includeProgressBar;
        this.includeTechnicalIssueBox = includeTechnicalIssueBox;
        this.includeToolbar = includeToolbar;
        this.peapodFilterBar = peapodFilterBar;
        this.peapodNoResult = peapodNoResult;
        this.peapodSearchBar = peapodSearchBar;
        this.progressBarClippedCouponsFab = progressBarClippedCouponsFab;
        this.rvCoupons = rvCoupons;
        this.scrollviewCoupons = scrollviewCoupons;
        this.tvClippedCouponsFabCount = tvClippedCouponsFabCount;
        this.tvCouponsCountBottom = tvCouponsCountBottom;
        this.tvCouponsCountTop = tvCouponsCountTop;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout root, upcast to View to meet the ViewBinding contract.
        return rootView;
    }

    @NonNull
    public static FragmentAllClippedCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build layout params from
        // it while leaving the new view detached. It is attached next only when asked. If
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View rootView = inflater.inflate(R.layout.fragment_all_clipped_coupons, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block is the single failure exit: any break skips the return and lands on
        // the throw below, with id still holding the lookup that failed. For example, if
        // rv_coupons is absent, id was set to R.id.rv_coupons just before the search. The message
        // then ends with a name of the form package:id/rv_coupons.
        missingId: {
            id = R.id.btn_start_clipping;
            // The cast assumes this id sits on a MaterialButton in the layout. Any other view type
            // throws ClassCastException here instead of the missing-view error.
            MaterialButton btnStartClipping = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnStartClipping == null) {
                break missingId;
            }

            id = R.id.clippedCouponFloatingButton;
            ExtendedFloatingActionButton clippedCouponFloatingButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (clippedCouponFloatingButton == null) {
                break missingId;
            }

            id = R.id.empty_message;
            ConstraintLayout emptyMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

            // The root needs no search and is cast directly. This throws ClassCastException if the
            // layout's top element is not a ConstraintLayout.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = R.id.group_search_bar_toolbar;
            Group groupSearchBarToolbar = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupSearchBarToolbar == null) {
                break missingId;
            }

            id = R.id.include_progress_bar;
            View includeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (includeProgressBar == null) {
                break missingId;
            }
            // Because the include's id resolves to the ProgressBar itself, the same view is passed
            // as both arguments to the ProgressBarBinding constructor.
            ProgressBar includeProgressBarView = (ProgressBar) includeProgressBar;
            ProgressBarBinding binding_includeProgressBar = new ProgressBarBinding(includeProgressBarView, includeProgressBarView);

            id = R.id.include_technical_issue_box;
            View includeTechnicalIssueBox = ViewBindings.findChildViewById(rootView, id);
            if (includeTechnicalIssueBox == null) {
                break missingId;
            }
            // The included subtree is handed to CouponNotLoadMsgBoxBinding.bind. Any exception
            // that call raises propagates out of inflate directly and never reaches the throw
            // below.
            CouponNotLoadMsgBoxBinding binding_includeTechnicalIssueBox = CouponNotLoadMsgBoxBinding.bind(includeTechnicalIssueBox);

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The toolbar include is wrapped the same way, through ToolbarBasicBinding.bind,
            // before the remaining views are searched.
            ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

            id = R.id.peapod_filter_bar;
            PeapodFilterBar peapodFilterBar = (PeapodFilterBar) ViewBindings.findChildViewById(rootView, id);
            if (peapodFilterBar == null) {
                break missingId;
            }

            id = R.id.peapod_no_result;
            PeapodNoResultView peapodNoResult = (PeapodNoResultView) ViewBindings.findChildViewById(rootView, id);
            if (peapodNoResult == null) {
                break missingId;
            }

            id = R.id.peapod_search_bar;
            PeapodSearchBar peapodSearchBar = (PeapodSearchBar) ViewBindings.findChildViewById(rootView, id);
            if (peapodSearchBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_clipped_coupons_fab;
            ProgressBar progressBarClippedCouponsFab = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarClippedCouponsFab == null) {
                break missingId;
            }

            id = R.id.rv_coupons;
            RecyclerView rvCoupons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCoupons == null) {
                break missingId;
            }

            id = R.id.save_icon;
            // save_icon must be present or inflate throws, although the holder built below has no
            // field for it. The same holds for the barrier and the two empty-message text views
            // further down.
            AppCompatImageView saveIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (saveIcon == null) {
                break missingId;
            }

            id = R.id.scrollview_coupons;
            ConstraintLayout scrollviewCoupons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scrollviewCoupons == null) {
                break missingId;
            }

            id = R.id.toolbar_search_bar_barrier;
            // Barrier is a ConstraintLayout helper. It is still found by id like any other child,
            // so it counts toward the required set.
            Barrier toolbarSearchBarBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchBarBarrier == null) {
                break missingId;
            }

            id = R.id.tv_clipped_coupons_fab_count;
            TextView tvClippedCouponsFabCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClippedCouponsFabCount == null) {
                break missingId;
            }

            id = R.id.tv_coupons_count_bottom;
            TextView tvCouponsCountBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCouponsCountBottom == null) {
                break missingId;
            }

            id = R.id.tv_coupons_count_top;
            TextView tvCouponsCountTop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCouponsCountTop == null) {
                break missingId;
            }

            id = R.id.tv_empty_message;
            AppCompatTextView tvEmptyMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            id = R.id.tv_empty_message_header;
            AppCompatTextView tvEmptyMessageHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessageHeader == null) {
                break missingId;
            }

            // constraintRoot appears twice in the argument list, filling both rootView and the
            // constraintRoot field.
            return new FragmentAllClippedCouponsBinding(constraintRoot, btnStartClipping,
                clippedCouponFloatingButton, emptyMessage, constraintRoot, groupSearchBarToolbar,
                binding_includeProgressBar, binding_includeTechnicalIssueBox, binding_includeToolbar,
                peapodFilterBar, peapodNoResult, peapodSearchBar, progressBarClippedCouponsFab,
                rvCoupons, scrollviewCoupons, tvClippedCouponsFabCount, tvCouponsCountBottom,
                tvCouponsCountTop);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
