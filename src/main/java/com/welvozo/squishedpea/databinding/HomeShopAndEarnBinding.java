package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'home_shop_and_earn.xml', the home screen's shop and earn offers.
 */
public final class HomeShopAndEarnBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final MaterialButton btnSeeAllShopAndEarnOffers;
  @NonNull public final MaterialButton btnViewAllOffers;

  private HomeShopAndEarnBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSeeAllShopAndEarnOffers, @NonNull MaterialButton btnViewAllOffers) {
    this.rootView = rootView;
    this.btnSeeAllShopAndEarnOffers = btnSeeAllShopAndEarnOffers;
    this.btnViewAllOffers = btnViewAllOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShopAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShopAndEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_shop_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShopAndEarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_see_all_shop_and_earn_offers;
      MaterialButton btnSeeAllShopAndEarnOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllShopAndEarnOffers == null) {
        break missingId;
      }
      id = R.id.btn_view_all_offers;
      MaterialButton btnViewAllOffers = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllOffers == null) {
        break missingId;
      }
      return new HomeShopAndEarnBinding((LinearLayout) rootView, btnSeeAllShopAndEarnOffers, btnViewAllOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
