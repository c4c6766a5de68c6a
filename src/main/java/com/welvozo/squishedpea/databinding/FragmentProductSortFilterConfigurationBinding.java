package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'fragment_product_sort_filter_configuration.xml': sort and filter settings of the results.
 */
public final class FragmentProductSortFilterConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ConstraintLayout constraintLayoutTooltips;

  @NonNull
  public final LayoutBrandFilterBinding includeBrandFilter;

  @NonNull
  public final LayoutCategoriesFilterBinding includeCategoriesFilter;

  @NonNull
  public final LayoutGuidingStarsNutritionBinding includeGuidingStarsNutrition;

  @NonNull
  public final LayoutGuidingStarsTooltipBinding includeGuidingStarsTooltip;

  @NonNull
  public final LayoutNutritionFilterBinding includeNutritionFilter;

  @NonNull
  public final BorderBinding includePickupAndShippingBorder;

  @NonNull
  public final LayoutPickupAndShippingFilterBinding includePickupAndShippingFilter;

  @NonNull
  public final LayoutProductFilterChipsBinding includeProductFilterChips;

  @NonNull
  public final LayoutShip2meTooltipBinding includeShip2meTooltip;

  @NonNull
  public final LayoutProductSortByBinding includeSortBy;

  @NonNull
  public final LayoutSustainabilityFilterBinding includeSustainabilityFilter;

  @NonNull
  public final LayoutSustainableProductsBinding includeSustainableProducts;

  @NonNull
  public final LayoutSustainableProductsTooltipBinding includeSustainableProductsTooltip;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final LinearLayout llSortFilterConfiguration;

  public FragmentProductSortFilterConfigurationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply, @NonNull Button btnClear, @NonNull ConstraintLayout constraintLayoutTooltips, @NonNull LayoutBrandFilterBinding includeBrandFilter, @NonNull LayoutCategoriesFilterBinding includeCategoriesFilter, @NonNull LayoutGuidingStarsNutritionBinding includeGuidingStarsNutrition, @NonNull LayoutGuidingStarsTooltipBinding includeGuidingStarsTooltip, @NonNull LayoutNutritionFilterBinding includeNutritionFilter, @NonNull BorderBinding includePickupAndShippingBorder, @NonNull LayoutPickupAndShippingFilterBinding includePickupAndShippingFilter, @NonNull LayoutProductFilterChipsBinding includeProductFilterChips, @NonNull LayoutShip2meTooltipBinding includeShip2meTooltip, @NonNull LayoutProductSortByBinding includeSortBy, @NonNull LayoutSustainabilityFilterBinding includeSustainabilityFilter, @NonNull LayoutSustainableProductsBinding includeSustainableProducts, @NonNull LayoutSustainableProductsTooltipBinding includeSustainableProductsTooltip, @NonNull ToolbarDialogBinding includeToolbar, @NonNull LinearLayout llSortFilterConfiguration) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.constraintLayoutTooltips = constraintLayoutTooltips;
    this.includeBrandFilter = includeBrandFilter;
    this.includeCategoriesFilter = includeCategoriesFilter;
    this.includeGuidingStarsNutrition = includeGuidingStarsNutrition;
    this.includeGuidingStarsTooltip = includeGuidingStarsTooltip;
    this.includeNutritionFilter = includeNutritionFilter;
    this.includePickupAndShippingBorder = includePickupAndShippingBorder;
    this.includePickupAndShippingFilter = includePickupAndShippingFilter;
    this.includeProductFilterChips = includeProductFilterChips;
    this.includeShip2meTooltip = includeShip2meTooltip;
    this.includeSortBy = includeSortBy;
    this.includeSustainabilityFilter = includeSustainabilityFilter;
    this.includeSustainableProducts = includeSustainableProducts;
    this.includeSustainableProductsTooltip = includeSustainableProductsTooltip;
    this.includeToolbar = includeToolbar;
    this.llSortFilterConfiguration = llSortFilterConfiguration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSortFilterConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSortFilterConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_sort_filter_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSortFilterConfigurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.constraint_layout_tooltips;
      ConstraintLayout constraintLayoutTooltips = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTooltips == null) {
        break missingId;
      }

      id = R.id.include_brand_filter;
      View includeBrandFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeBrandFilter == null) {
        break missingId;
      }
      LayoutBrandFilterBinding binding_includeBrandFilter = LayoutBrandFilterBinding.bind(includeBrandFilter);

      id = R.id.include_categories_filter;
      View includeCategoriesFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeCategoriesFilter == null) {
        break missingId;
      }
      LayoutCategoriesFilterBinding binding_includeCategoriesFilter = LayoutCategoriesFilterBinding.bind(includeCategoriesFilter);

      id = R.id.include_guiding_stars_nutrition;
      View includeGuidingStarsNutrition = ViewBindings.findChildViewById(rootView, id);
      if (includeGuidingStarsNutrition == null) {
        break missingId;
      }
      LayoutGuidingStarsNutritionBinding binding_includeGuidingStarsNutrition = LayoutGuidingStarsNutritionBinding.bind(includeGuidingStarsNutrition);

      id = R.id.include_guiding_stars_tooltip;
      View includeGuidingStarsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (includeGuidingStarsTooltip == null) {
        break missingId;
      }
      LayoutGuidingStarsTooltipBinding binding_includeGuidingStarsTooltip = LayoutGuidingStarsTooltipBinding.bind(includeGuidingStarsTooltip);

      id = R.id.include_nutrition_filter;
      View includeNutritionFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeNutritionFilter == null) {
        break missingId;
      }
      LayoutNutritionFilterBinding binding_includeNutritionFilter = LayoutNutritionFilterBinding.bind(includeNutritionFilter);

      id = R.id.include_pickup_and_shipping_border;
      View includePickupAndShippingBorder = ViewBindings.findChildViewById(rootView, id);
      if (includePickupAndShippingBorder == null) {
        break missingId;
      }
      BorderBinding binding_includePickupAndShippingBorder = BorderBinding.bind(includePickupAndShippingBorder);

      id = R.id.include_pickup_and_shipping_filter;
      View includePickupAndShippingFilter = ViewBindings.findChildViewById(rootView, id);
      if (includePickupAndShippingFilter == null) {
        break missingId;
      }
      LayoutPickupAndShippingFilterBinding binding_includePickupAndShippingFilter = LayoutPickupAndShippingFilterBinding.bind(includePickupAndShippingFilter);

      id = R.id.include_product_filter_chips;
      View includeProductFilterChips = ViewBindings.findChildViewById(rootView, id);
      if (includeProductFilterChips == null) {
        break missingId;
      }
      LayoutProductFilterChipsBinding binding_includeProductFilterChips = LayoutProductFilterChipsBinding.bind(includeProductFilterChips);

      id = R.id.include_ship2me_tooltip;
      View includeShip2meTooltip = ViewBindings.findChildViewById(rootView, id);
      if (includeShip2meTooltip == null) {
        break missingId;
      }
      LayoutShip2meTooltipBinding binding_includeShip2meTooltip = LayoutShip2meTooltipBinding.bind(includeShip2meTooltip);

      id = R.id.include_sort_by;
      View includeSortBy = ViewBindings.findChildViewById(rootView, id);
      if (includeSortBy == null) {
        break missingId;
      }
      LayoutProductSortByBinding binding_includeSortBy = LayoutProductSortByBinding.bind(includeSortBy);

      id = R.id.include_sustainability_filter;
      View includeSustainabilityFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeSustainabilityFilter == null) {
        break missingId;
      }
      LayoutSustainabilityFilterBinding binding_includeSustainabilityFilter = LayoutSustainabilityFilterBinding.bind(includeSustainabilityFilter);

      id = R.id.include_sustainable_products;
      View includeSustainableProducts = ViewBindings.findChildViewById(rootView, id);
      if (includeSustainableProducts == null) {
        break missingId;
      }
      LayoutSustainableProductsBinding binding_includeSustainableProducts = LayoutSustainableProductsBinding.bind(includeSustainableProducts);

      id = R.id.include_sustainable_products_tooltip;
      View includeSustainableProductsTooltip = ViewBindings.findChildViewById(rootView, id);
      if (includeSustainableProductsTooltip == null) {
        break missingId;
      }
      LayoutSustainableProductsTooltipBinding binding_includeSustainableProductsTooltip = LayoutSustainableProductsTooltipBinding.bind(includeSustainableProductsTooltip);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_includeToolbar = ToolbarDialogBinding.bind(includeToolbar);

      id = R.id.ll_sort_filter_configuration;
      LinearLayout llSortFilterConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (llSortFilterConfiguration == null) {
        break missingId;
      }

      return new FragmentProductSortFilterConfigurationBinding((ConstraintLayout) rootView, btnApply, btnClear, constraintLayoutTooltips, binding_includeBrandFilter, binding_includeCategoriesFilter, binding_includeGuidingStarsNutrition, binding_includeGuidingStarsTooltip, binding_includeNutritionFilter, binding_includePickupAndShippingBorder, binding_includePickupAndShippingFilter, binding_includeProductFilterChips, binding_includeShip2meTooltip, binding_includeSortBy, binding_includeSustainabilityFilter, binding_includeSustainableProducts, binding_includeSustainableProductsTooltip, binding_includeToolbar, llSortFilterConfiguration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
