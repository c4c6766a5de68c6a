/*
 * Groups the views of a row rooted in a FrameLayout: title, subtitle, description and footer
 * texts, two switches, a container and a divider, exposed as final fields with getRoot returning
 * the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ToggleRowBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView titleText;

  public final RelativeLayout container;

  public final SwitchCompat toggle;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final SwitchCompat secondaryToggle;

  public final View divider;

  public final TextView footerText;

  /**
   * Each reference is stored exactly as passed, with no null checks, so callers must supply views
   * already found in the same layout.
   */
  public ToggleRowBinding(
      FrameLayout rootView,
      TextView titleText,
      RelativeLayout container,
      SwitchCompat toggle,
      TextView subtitleText,
      TextView descriptionText,
      SwitchCompat secondaryToggle,
      View divider,
      TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.container = container;
    this.toggle = toggle;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.secondaryToggle = secondaryToggle;
    this.divider = divider;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
