package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'pdp_nutrition_card.xml': nutrition facts summary with a see-all link.
 */
public final class PdpNutritionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPdpNutritionCard;

  @NonNull
  public final RecyclerView nutritionsRv;

  @NonNull
  public final TextView seeAllBtn;

  public PdpNutritionCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPdpNutritionCard, @NonNull RecyclerView nutritionsRv, @NonNull TextView seeAllBtn) {
    this.rootView = rootView;
    this.clPdpNutritionCard = clPdpNutritionCard;
    this.nutritionsRv = nutritionsRv;
    this.seeAllBtn = seeAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpNutritionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpNutritionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_nutrition_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpNutritionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_pdp_nutrition_card;
      ConstraintLayout clPdpNutritionCard = ViewBindings.findChildViewById(rootView, id);
      if (clPdpNutritionCard == null) {
        break missingId;
      }

      id = R.id.nutritions_rv;
      RecyclerView nutritionsRv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionsRv == null) {
        break missingId;
      }

      id = R.id.see_all_btn;
      TextView seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      return new PdpNutritionCardBinding((ConstraintLayout) rootView, clPdpNutritionCard, nutritionsRv, seeAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
