/*
 * Inflates a weekly-ad list footer for a RecyclerView parent and checks its children in the same
 * step. Under a ConstraintLayout root it finds two empty-state views, a ProgressBar and a
 * total-items text. inflate never attaches the view and has no separate bind. It looks the four
 * children up in a fixed order and throws a NullPointerException naming the first ID that is
 * absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class WeeklyAdListItemFooterBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final View allCouponsEmptyView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final AppCompatTextView totalItemsText;

  @NonNull public final View weeklyAdEmptyView;

  public WeeklyAdListItemFooterBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final View allCouponsEmptyView,
      @NonNull final ProgressBar progressBar,
      @NonNull final AppCompatTextView totalItemsText,
      @NonNull final View weeklyAdEmptyView) {
    this.rootView = rootView;
    this.allCouponsEmptyView = allCouponsEmptyView;
    this.progressBar = progressBar;
    this.totalItemsText = totalItemsText;
    this.weeklyAdEmptyView = weeklyAdEmptyView;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }

  @NonNull public static WeeklyAdListItemFooterBinding inflate(
      @NonNull final LayoutInflater inflater, final RecyclerView parent) {
    // parent only supplies layout params here; passing false stops the inflater from adding the
    // view, so attaching is left to the caller.
    final View root = inflater.inflate(R.layout.weekly_ad_list_item_footer, parent, false);

    final int id;
    missingId: {
      int viewId;
      // allCouponsEmptyView and weeklyAdEmptyView are typed as plain View, so a view of any type
      // with those IDs passes.
      viewId = R.id.allCouponsEmptyView;
      final View allCouponsEmptyView = ViewBindings.findChildViewById(root, viewId);
      if (allCouponsEmptyView == null) {
        id = viewId;
        break missingId;
      }

      // The root is cast after the first lookup and before the rest, so a root of the wrong type
      // fails with ClassCastException only when allCouponsEmptyView exists.
      final ConstraintLayout rootLayout = (ConstraintLayout) root;

      viewId = R.id.progressBar;
      final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, viewId);
      if (progressBar == null) {
        id = viewId;
        break missingId;
      }

      viewId = R.id.tv_total_items;
      final AppCompatTextView totalItemsText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
      if (totalItemsText == null) {
        id = viewId;
        break missingId;
      }

      viewId = R.id.weeklyAdEmptyView;
      final View weeklyAdEmptyView = ViewBindings.findChildViewById(root, viewId);
      if (weeklyAdEmptyView == null) {
        id = viewId;
        break missingId;
      }

      return new WeeklyAdListItemFooterBinding(rootLayout, allCouponsEmptyView,
          progressBar, totalItemsText, weeklyAdEmptyView);
    }
    // For example, if only weeklyAdEmptyView is absent, the first three lookups pass and its name
    // is reported.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
