package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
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
 * Binding of 'product_substitution_card.xml': the substitute product card.
 */
public final class ProductSubstitutionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pdpSubstitutionCard;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSize;

  @NonNull
  public final CheckBox selectedProduct;

  @NonNull
  public final ImageView substituteCardImage;

  public ProductSubstitutionCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pdpSubstitutionCard, @NonNull TextView productName, @NonNull TextView productSize, @NonNull CheckBox selectedProduct, @NonNull ImageView substituteCardImage) {
    this.rootView = rootView;
    this.pdpSubstitutionCard = pdpSubstitutionCard;
    this.productName = productName;
    this.productSize = productSize;
    this.selectedProduct = selectedProduct;
    this.substituteCardImage = substituteCardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSubstitutionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSubstitutionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_substitution_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSubstitutionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.pdp_substitution_card;
      ConstraintLayout pdpSubstitutionCard = ViewBindings.findChildViewById(rootView, id);
      if (pdpSubstitutionCard == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_size;
      TextView productSize = ViewBindings.findChildViewById(rootView, id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.selected_product;
      CheckBox selectedProduct = ViewBindings.findChildViewById(rootView, id);
      if (selectedProduct == null) {
        break missingId;
      }

      id = R.id.substitute_card_image;
      ImageView substituteCardImage = ViewBindings.findChildViewById(rootView, id);
      if (substituteCardImage == null) {
        break missingId;
      }

      return new ProductSubstitutionCardBinding((ConstraintLayout) rootView, pdpSubstitutionCard, productName, productSize, selectedProduct, substituteCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
