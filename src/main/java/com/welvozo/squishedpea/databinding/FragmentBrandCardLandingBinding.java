package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_brand_card_landing.xml': the loyalty card landing page
 */
public final class FragmentBrandCardLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutBrandCardLandingFragment;

  @NonNull
  public final TextView tvCardNumberAltId;

  @NonNull
  public final TextView tvEmailAndMailingAddress;

  private FragmentBrandCardLandingBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBasicBinding includeToolbar, @NonNull LinearLayout layoutBrandCardLandingFragment, @NonNull TextView tvCardNumberAltId, @NonNull TextView tvEmailAndMailingAddress) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutBrandCardLandingFragment = layoutBrandCardLandingFragment;
    this.tvCardNumberAltId = tvCardNumberAltId;
    this.tvEmailAndMailingAddress = tvEmailAndMailingAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandCardLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandCardLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_card_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandCardLandingBinding bind(@NonNull View rootView) {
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

      id = R.id.layout_brand_card_landing_fragment;
      LinearLayout layoutBrandCardLandingFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandCardLandingFragment == null) {
        break missingId;
      }

      id = R.id.tv_card_number_alt_id;
      TextView tvCardNumberAltId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberAltId == null) {
        break missingId;
      }

      id = R.id.tv_email_and_mailing_address;
      TextView tvEmailAndMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAndMailingAddress == null) {
        break missingId;
      }

      return new FragmentBrandCardLandingBinding((ConstraintLayout) rootView, binding_includeToolbar, layoutBrandCardLandingFragment, tvCardNumberAltId, tvEmailAndMailingAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
