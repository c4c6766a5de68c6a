package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
 * Binding of 'details_information_fragment.xml': the product's extended details, one card each.
 */
public final class DetailsInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailsExtendedInfoCardBinding detailsCountryOfOrigin;

  @NonNull
  public final DetailsExtendedInfoCardBinding detailsInfo;

  @NonNull
  public final DetailsExtendedInfoCardBinding detailsManufacturerName;

  @NonNull
  public final DetailsExtendedInfoCardBinding detailsManufacturerPhone;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final ProgressBar pbDetails;

  private DetailsInformationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull DetailsExtendedInfoCardBinding detailsCountryOfOrigin, @NonNull DetailsExtendedInfoCardBinding detailsInfo, @NonNull DetailsExtendedInfoCardBinding detailsManufacturerName, @NonNull DetailsExtendedInfoCardBinding detailsManufacturerPhone, @NonNull ToolbarBasicBinding includeToolbar, @NonNull ProgressBar pbDetails) {
    this.rootView = rootView;
    this.detailsCountryOfOrigin = detailsCountryOfOrigin;
    this.detailsInfo = detailsInfo;
    this.detailsManufacturerName = detailsManufacturerName;
    this.detailsManufacturerPhone = detailsManufacturerPhone;
    this.includeToolbar = includeToolbar;
    this.pbDetails = pbDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsInformationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.details_country_of_origin;
      View detailsCountryOfOrigin = ViewBindings.findChildViewById(rootView, id);
      if (detailsCountryOfOrigin == null) {
        break missingId;
      }
      DetailsExtendedInfoCardBinding binding_detailsCountryOfOrigin = DetailsExtendedInfoCardBinding.bind(detailsCountryOfOrigin);

      id = R.id.details_info;
      View detailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailsInfo == null) {
        break missingId;
      }
      DetailsExtendedInfoCardBinding binding_detailsInfo = DetailsExtendedInfoCardBinding.bind(detailsInfo);

      id = R.id.details_manufacturer_name;
      View detailsManufacturerName = ViewBindings.findChildViewById(rootView, id);
      if (detailsManufacturerName == null) {
        break missingId;
      }
      DetailsExtendedInfoCardBinding binding_detailsManufacturerName = DetailsExtendedInfoCardBinding.bind(detailsManufacturerName);

      id = R.id.details_manufacturer_phone;
      View detailsManufacturerPhone = ViewBindings.findChildViewById(rootView, id);
      if (detailsManufacturerPhone == null) {
        break missingId;
      }
      DetailsExtendedInfoCardBinding binding_detailsManufacturerPhone = DetailsExtendedInfoCardBinding.bind(detailsManufacturerPhone);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

      id = R.id.pb_details;
      ProgressBar pbDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbDetails == null) {
        break missingId;
      }

      return new DetailsInformationFragmentBinding((ConstraintLayout) rootView, binding_detailsCountryOfOrigin, binding_detailsInfo, binding_detailsManufacturerName, binding_detailsManufacturerPhone, binding_includeToolbar, pbDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
