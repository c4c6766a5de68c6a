package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_method_selector.xml' for binding generation
 */
public final class FragmentMethodSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProgressBar prismSearchProgressbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MaterialButton btnSaveMethod;

  private FragmentMethodSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBasicBinding includeToolbar,
      @NonNull TabLayout tabLayout,
      @NonNull ProgressBar prismSearchProgressbar,
      @NonNull ViewPager2 viewPager,
      @NonNull MaterialButton btnSaveMethod) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tabLayout = tabLayout;
    this.prismSearchProgressbar = prismSearchProgressbar;
    this.viewPager = viewPager;
    this.btnSaveMethod = btnSaveMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMethodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMethodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_method_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMethodSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.prism_search_progressbar;
      ProgressBar prismSearchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (prismSearchProgressbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.btn_save_method;
      MaterialButton btnSaveMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMethod == null) {
        break missingId;
      }

      return new FragmentMethodSelectorBinding((LinearLayout) rootView, binding_includeToolbar, tabLayout, prismSearchProgressbar, viewPager, btnSaveMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
