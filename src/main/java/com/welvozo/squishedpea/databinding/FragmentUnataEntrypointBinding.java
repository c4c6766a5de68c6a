package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentUnataEntrypointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hamburgerMenu;

  @NonNull
  public final BtnShopFoodLionGoBinding includeShopFdlnToGo;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUnataEntrypointDescription;

  private FragmentUnataEntrypointBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hamburgerMenu,
      @NonNull BtnShopFoodLionGoBinding includeShopFdlnToGo, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvUnataEntrypointDescription) {
    this.rootView = rootView;
    this.hamburgerMenu = hamburgerMenu;
    this.includeShopFdlnToGo = includeShopFdlnToGo;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUnataEntrypointDescription = tvUnataEntrypointDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnataEntrypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnataEntrypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unata_entrypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnataEntrypointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hamburger_menu;
      ImageView hamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerMenu == null) {
        break missingId;
      }

      id = R.id.include_shop_fdln_to_go;
      View includeShopFdlnToGo = ViewBindings.findChildViewById(rootView, id);
      if (includeShopFdlnToGo == null) {
        break missingId;
      }
      BtnShopFoodLionGoBinding binding_includeShopFdlnToGo = BtnShopFoodLionGoBinding.bind(includeShopFdlnToGo);

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_unata_entrypoint_description;
      TextView tvUnataEntrypointDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUnataEntrypointDescription == null) {
        break missingId;
      }

      return new FragmentUnataEntrypointBinding((ConstraintLayout) rootView, hamburgerMenu,
          binding_includeShopFdlnToGo, tvToolbarTitle, tvUnataEntrypointDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
