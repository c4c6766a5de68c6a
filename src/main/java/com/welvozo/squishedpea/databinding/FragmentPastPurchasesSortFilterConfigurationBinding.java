package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_past_purchases_sort_filter_configuration.xml', the past purchases sort and filter screen.
 */
public final class FragmentPastPurchasesSortFilterConfigurationBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ToolbarDialogBinding includeToolbar;
  @NonNull public final LinearLayout llSortFilterConfiguration;
  @NonNull public final LayoutPastPurchasesSortByBinding includeSortBy;
  @NonNull public final LayoutPastPurchasesFilterChipsBinding includePastPurchaseFilterChips;
  @NonNull public final LayoutGuidingStarsNutritionBinding includeGuidingStarsNutrition;
  @NonNull public final LayoutSustainableProductsBinding includeSustainableProducts;
  @NonNull public final LayoutBrandFilterBinding includeBrandFilter;
  @NonNull public final LayoutNutritionFilterBinding includeNutritionFilter;
  @NonNull public final LayoutCategoriesFilterBinding includeCategoriesFilter;
  @NonNull public final LayoutSustainabilityFilterBinding includeSustainabilityFilter;
  @NonNull public final LayoutPickupAndShippingFilterBinding includePickupAndShippingFilter;
  @NonNull public final ConstraintLayout constraintLayoutTooltips;
  @NonNull public final LayoutShip2meTooltipBinding includeShip2meTooltip;
  @NonNull public final LayoutGuidingStarsTooltipBinding includeGuidingStarsTooltip;
  @NonNull public final LayoutSustainableProductsTooltipBinding includeSustainableProductsTooltip;
  @NonNull public final MaterialButton btnClear;
  @NonNull public final MaterialButton btnApply;

  private FragmentPastPurchasesSortFilterConfigurationBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarDialogBinding includeToolbar, @NonNull LinearLayout llSortFilterConfiguration, @NonNull LayoutPastPurchasesSortByBinding includeSortBy, @NonNull LayoutPastPurchasesFilterChipsBinding includePastPurchaseFilterChips, @NonNull LayoutGuidingStarsNutritionBinding includeGuidingStarsNutrition, @NonNull LayoutSustainableProductsBinding includeSustainableProducts, @NonNull LayoutBrandFilterBinding includeBrandFilter, @NonNull LayoutNutritionFilterBinding includeNutritionFilter, @NonNull LayoutCategoriesFilterBinding includeCategoriesFilter, @NonNull LayoutSustainabilityFilterBinding includeSustainabilityFilter, @NonNull LayoutPickupAndShippingFilterBinding includePickupAndShippingFilter, @NonNull ConstraintLayout constraintLayoutTooltips, @NonNull LayoutShip2meTooltipBinding includeShip2meTooltip, @NonNull LayoutGuidingStarsTooltipBinding includeGuidingStarsTooltip, @NonNull LayoutSustainableProductsTooltipBinding includeSustainableProductsTooltip, @NonNull MaterialButton btnClear, @NonNull MaterialButton btnApply) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.llSortFilterConfiguration = llSortFilterConfiguration;
    this.includeSortBy = includeSortBy;
    this.includePastPurchaseFilterChips = includePastPurchaseFilterChips;
    this.includeGuidingStarsNutrition = includeGuidingStarsNutrition;
    this.includeSustainableProducts = includeSustainableProducts;
    this.includeBrandFilter = includeBrandFilter;
    this.includeNutritionFilter = includeNutritionFilter;
    this.includeCategoriesFilter = includeCategoriesFilter;
    this.includeSustainabilityFilter = includeSustainabilityFilter;
    this.includePickupAndShippingFilter = includePickupAndShippingFilter;
    this.constraintLayoutTooltips = constraintLayoutTooltips;
    this.includeShip2meTooltip = includeShip2meTooltip;
    this.includeGuidingStarsTooltip = includeGuidingStarsTooltip;
    this.includeSustainableProductsTooltip = includeSustainableProductsTooltip;
    this.btnClear = btnClear;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastPurchasesSortFilterConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastPurchasesSortFilterConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_past_purchases_sort_filter_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastPurchasesSortFilterConfigurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarDialogBinding includeToolbar = ToolbarDialogBinding.bind(includeToolbarView);
      id = R.id.ll_sort_filter_configuration;
      LinearLayout llSortFilterConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (llSortFilterConfiguration == null) {
        break missingId;
      }
      id = R.id.include_sort_by;
      View includeSortByView = ViewBindings.findChildViewById(rootView, id);
      if (includeSortByView == null) {
        break missingId;
      }
      LayoutPastPurchasesSortByBinding includeSortBy = LayoutPastPurchasesSortByBinding.bind(includeSortByView);
      id = R.id.include_past_purchase_filter_chips;
      View includePastPurchaseFilterChipsView = ViewBindings.findChildViewById(rootView, id);
      if (includePastPurchaseFilterChipsView == null) {
        break missingId;
      }
      LayoutPastPurchasesFilterChipsBinding includePastPurchaseFilterChips = LayoutPastPurchasesFilterChipsBinding.bind(includePastPurchaseFilterChipsView);
      id = R.id.include_guiding_stars_nutrition;
      View includeGuidingStarsNutritionView = ViewBindings.findChildViewById(rootView, id);
      if (includeGuidingStarsNutritionView == null) {
        break missingId;
      }
      LayoutGuidingStarsNutritionBinding includeGuidingStarsNutrition = LayoutGuidingStarsNutritionBinding.bind(includeGuidingStarsNutritionView);
      id = R.id.include_sustainable_products;
      View includeSustainableProductsView = ViewBindings.findChildViewById(rootView, id);
      if (includeSustainableProductsView == null) {
        break missingId;
      }
      LayoutSustainableProductsBinding includeSustainableProducts = LayoutSustainableProductsBinding.bind(includeSustainableProductsView);
      id = R.id.include_brand_filter;
      View includeBrandFilterView = ViewBindings.findChildViewById(rootView, id);
      if (includeBrandFilterView == null) {
        break missingId;
      }
      LayoutBrandFilterBinding includeBrandFilter = LayoutBrandFilterBinding.bind(includeBrandFilterView);
      id = R.id.include_nutrition_filter;
      View includeNutritionFilterView = ViewBindings.findChildViewById(rootView, id);
      if (includeNutritionFilterView == null) {
        break missingId;
      }
      LayoutNutritionFilterBinding includeNutritionFilter = LayoutNutritionFilterBinding.bind(includeNutritionFilterView);
      id = R.id.include_categories_filter;
      View includeCategoriesFilterView = ViewBindings.findChildViewById(rootView, id);
      if (includeCategoriesFilterView == null) {
        break missingId;
      }
      LayoutCategoriesFilterBinding includeCategoriesFilter = LayoutCategoriesFilterBinding.bind(includeCategoriesFilterView);
      id = R.id.include_sustainability_filter;
      View includeSustainabilityFilterView = ViewBindings.findChildViewById(rootView, id);
      if (includeSustainabilityFilterView == null) {
        break missingId;
      }
      LayoutSustainabilityFilterBinding includeSustainabilityFilter = LayoutSustainabilityFilterBinding.bind(includeSustainabilityFilterView);
      id = R.id.include_pickup_and_shipping_filter;
      View includePickupAndShippingFilterView = ViewBindings.findChildViewById(rootView, id);
      if (includePickupAndShippingFilterView == null) {
        break missingId;
      }
      LayoutPickupAndShippingFilterBinding includePickupAndShippingFilter = LayoutPickupAndShippingFilterBinding.bind(includePickupAndShippingFilterView);
      id = R.id.constraint_layout_tooltips;
      ConstraintLayout constraintLayoutTooltips = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTooltips == null) {
        break missingId;
      }
      id = R.id.include_ship2me_tooltip;
      View includeShip2meTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (includeShip2meTooltipView == null) {
        break missingId;
      }
      LayoutShip2meTooltipBinding includeShip2meTooltip = LayoutShip2meTooltipBinding.bind(includeShip2meTooltipView);
      id = R.id.include_guiding_stars_tooltip;
      View includeGuidingStarsTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (includeGuidingStarsTooltipView == null) {
        break missingId;
      }
      LayoutGuidingStarsTooltipBinding includeGuidingStarsTooltip = LayoutGuidingStarsTooltipBinding.bind(includeGuidingStarsTooltipView);
      id = R.id.include_sustainable_products_tooltip;
      View includeSustainableProductsTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (includeSustainableProductsTooltipView == null) {
        break missingId;
      }
      LayoutSustainableProductsTooltipBinding includeSustainableProductsTooltip = LayoutSustainableProductsTooltipBinding.bind(includeSustainableProductsTooltipView);
      id = R.id.btn_clear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      return new FragmentPastPurchasesSortFilterConfigurationBinding((ConstraintLayout) rootView, includeToolbar, llSortFilterConfiguration, includeSortBy, includePastPurchaseFilterChips, includeGuidingStarsNutrition, includeSustainableProducts, includeBrandFilter, includeNutritionFilter, includeCategoriesFilter, includeSustainabilityFilter, includePickupAndShippingFilter, constraintLayoutTooltips, includeShip2meTooltip, includeGuidingStarsTooltip, includeSustainableProductsTooltip, btnClear, btnApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
