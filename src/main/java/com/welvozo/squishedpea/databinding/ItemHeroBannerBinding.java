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

/**
 * Binding for 'item_hero_banner.xml', one page of the home screen's hero banner.
 */
public final class ItemHeroBannerBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ImageView heroImage;
  @NonNull public final View heroBannerBgColor;
  @NonNull public final TextView titleText;
  @NonNull public final TextView subtitleText;

  private ItemHeroBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView heroImage, @NonNull View heroBannerBgColor, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.heroImage = heroImage;
    this.heroBannerBgColor = heroBannerBgColor;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hero_image;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }
      id = R.id.hero_banner_bg_color;
      View heroBannerBgColor = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerBgColor == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      return new ItemHeroBannerBinding((ConstraintLayout) rootView, heroImage, heroBannerBgColor, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
