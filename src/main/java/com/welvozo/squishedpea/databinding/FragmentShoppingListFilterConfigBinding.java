package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'fragment_shopping_list_filter_config.xml': the shopping list's sort options.
 */
public final class FragmentShoppingListFilterConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final RadioButton rbDateAdded;

  @NonNull
  public final RadioButton rbDepartment;

  @NonNull
  public final RadioButton rbNameAToZ;

  @NonNull
  public final RadioButton rbProductLocation;

  private FragmentShoppingListFilterConfigBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnApply, @NonNull ToolbarDialogBinding includeToolbar, @NonNull RadioButton rbDateAdded, @NonNull RadioButton rbDepartment, @NonNull RadioButton rbNameAToZ, @NonNull RadioButton rbProductLocation) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.includeToolbar = includeToolbar;
    this.rbDateAdded = rbDateAdded;
    this.rbDepartment = rbDepartment;
    this.rbNameAToZ = rbNameAToZ;
    this.rbProductLocation = rbProductLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListFilterConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListFilterConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_list_filter_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListFilterConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_includeToolbar = ToolbarDialogBinding.bind(includeToolbar);

      id = R.id.rb_date_added;
      RadioButton rbDateAdded = ViewBindings.findChildViewById(rootView, id);
      if (rbDateAdded == null) {
        break missingId;
      }

      id = R.id.rb_department;
      RadioButton rbDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rbDepartment == null) {
        break missingId;
      }

      id = R.id.rb_name_a_to_z;
      RadioButton rbNameAToZ = ViewBindings.findChildViewById(rootView, id);
      if (rbNameAToZ == null) {
        break missingId;
      }

      id = R.id.rb_product_location;
      RadioButton rbProductLocation = ViewBindings.findChildViewById(rootView, id);
      if (rbProductLocation == null) {
        break missingId;
      }

      return new FragmentShoppingListFilterConfigBinding((ConstraintLayout) rootView, btnApply, binding_includeToolbar, rbDateAdded, rbDepartment, rbNameAToZ, rbProductLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
