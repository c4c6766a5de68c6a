/*
 * Exposes the reminder card's MaterialCardView as its root view. Instances are built only through
 * the public constructor, which requires ten non-null views covering the card's title, progress,
 * button, icon and text slots. Any child needed later must be found from the root, because the
 * binding has no field for it.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ShopAndEarnOfferExpiryReminderBinding implements ViewBinding {

  @NonNull public final MaterialCardView rootView;

  // Only the root card is kept; the other views are accepted but not stored.
  public ShopAndEarnOfferExpiryReminderBinding(
      @NonNull final MaterialCardView rootView,
      @NonNull final AppCompatTextView titleText,
      @NonNull final LinearProgressIndicator progressIndicator,
      @NonNull final MaterialButton primaryButton,
      @NonNull final MaterialButton secondaryButton,
      @NonNull final AppCompatTextView descriptionText,
      @NonNull final AppCompatImageView closeIcon,
      @NonNull final AppCompatImageView giftIcon,
      @NonNull final AppCompatTextView expiryText,
      @NonNull final AppCompatTextView footerText) {
    // This is the only assignment, and the field is final, so the root cannot change after
    // construction.
    this.rootView = rootView;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }
}
