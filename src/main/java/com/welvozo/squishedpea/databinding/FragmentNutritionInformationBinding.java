package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Holds the views of R.layout.fragment_nutrition_information.
 */
public final class FragmentNutritionInformationBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ToolbarBasicBinding includeToolbar;

    @NonNull public final ProgressBar pbNutrition;

    @NonNull public final RecyclerView rvNutritionFacts;

    @NonNull public final AppCompatTextView tvIngredients;

    @NonNull public final AppCompatTextView tvServingSize;

    @NonNull public final AppCompatTextView tvServingsPerContainer;

    @NonNull public final AppCompatTextView tvWarnings;

    public FragmentNutritionInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBasicBinding includeToolbar, @NonNull ProgressBar pbNutrition,
            @NonNull RecyclerView rvNutritionFacts, @NonNull AppCompatTextView tvIngredients,
            @NonNull AppCompatTextView tvServingSize, @NonNull AppCompatTextView tvServingsPerContainer,
            @NonNull AppCompatTextView tvWarnings) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.pbNutrition = pbNutrition;
        this.rvNutritionFacts = rvNutritionFacts;
        this.tvIngredients = tvIngredients;
        this.tvServingSize = tvServingSize;
        this.tvServingsPerContainer = tvServingsPerContainer;
        this.tvWarnings = tvWarnings;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNutritionInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_nutrition_information, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentNutritionInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

            id = R.id.pb_nutrition;
            ProgressBar pbNutrition = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbNutrition == null) {
                break missingId;
            }

            id = R.id.rv_nutrition_facts;
            RecyclerView rvNutritionFacts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvNutritionFacts == null) {
                break missingId;
            }

            id = R.id.tv_ingredients;
            AppCompatTextView tvIngredients = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIngredients == null) {
                break missingId;
            }

            id = R.id.tv_serving_size;
            AppCompatTextView tvServingSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvServingSize == null) {
                break missingId;
            }

            id = R.id.tv_servings_per_container;
            AppCompatTextView tvServingsPerContainer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvServingsPerContainer == null) {
                break missingId;
            }

            id = R.id.tv_warnings;
            AppCompatTextView tvWarnings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWarnings == null) {
                break missingId;
            }

            return new FragmentNutritionInformationBinding((ConstraintLayout) rootView,
                binding_includeToolbar, pbNutrition, rvNutritionFacts, tvIngredients, tvServingSize,
                tvServingsPerContainer, tvWarnings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
