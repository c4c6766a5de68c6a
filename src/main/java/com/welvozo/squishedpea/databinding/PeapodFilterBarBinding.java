package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'peapod_filter_bar.xml', merged into PeapodFilterBar: back icon, title and filter button.
 */
public final class PeapodFilterBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnSearchBackIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FilterButtonBinding iFilter;

  private PeapodFilterBarBinding(@NonNull View rootView, @NonNull ImageView btnSearchBackIcon, @NonNull TextView tvTitle, @NonNull FilterButtonBinding iFilter) {
    this.rootView = rootView;
    this.btnSearchBackIcon = btnSearchBackIcon;
    this.tvTitle = tvTitle;
    this.iFilter = iFilter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PeapodFilterBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.peapod_filter_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static PeapodFilterBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_search_back_icon;
      ImageView btnSearchBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBackIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.i_filter;
      View iFilter = ViewBindings.findChildViewById(rootView, id);
      if (iFilter == null) {
        break missingId;
      }
      FilterButtonBinding binding_iFilter = FilterButtonBinding.bind(iFilter);

      return new PeapodFilterBarBinding(rootView, btnSearchBackIcon, tvTitle, binding_iFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
