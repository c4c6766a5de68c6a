/*
 * Binds the views of one vendor list row. inflate builds the row from its layout and looks up six
 * required child views in a fixed order. It stops at the first one that is missing and throws with
 * that view's resource name. When all six are found, it wraps them with the root, cast to
 * RelativeLayout, in a binding whose getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvozo.squishedpea.R;

public final class VendorListItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView showMoreIcon;

  public final SwitchCompat switchButton;

  public final TextView vendorName;

  public final View divider;

  public final TextView poweredByLogo;

  public final RelativeLayout itemsLayout;

  public VendorListItemBinding(
      RelativeLayout rootView,
      ImageView showMoreIcon,
      SwitchCompat switchButton,
      TextView vendorName,
      View divider,
      TextView poweredByLogo,
      RelativeLayout itemsLayout) {
    this.rootView = rootView;
    this.showMoreIcon = showMoreIcon;
    this.switchButton = switchButton;
    this.vendorName = vendorName;
    this.divider = divider;
    this.poweredByLogo = poweredByLogo;
    this.itemsLayout = itemsLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static VendorListItemBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    // Passing false keeps the row detached, since RecyclerView attaches item views itself; parent
    // only supplies layout parameters.
    View rootView = inflater.inflate(R.layout.ot_google_vendor_list_item, parent, false);
    // Look up every required child view; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return and falls through to the exception, while id still holds the
    // failed lookup. For example, if vendor_name is absent, id is R.id.vendor_name.
    missingId: {
      id = R.id.gv_show_more;
      ImageView showMoreIcon = rootView.findViewById(id);
      if (showMoreIcon == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = rootView.findViewById(id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_powered_by_logo;
      TextView poweredByLogo = rootView.findViewById(id);
      if (poweredByLogo == null) {
        break missingId;
      }

      id = R.id.vl_items;
      RelativeLayout itemsLayout = rootView.findViewById(id);
      if (itemsLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the cast requires the layout's root to be
      // a RelativeLayout.
      return new VendorListItemBinding((RelativeLayout) rootView, showMoreIcon, switchButton,
          vendorName, divider, poweredByLogo, itemsLayout);
    }
    // getResourceName gives the full "package:type/entry" form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
