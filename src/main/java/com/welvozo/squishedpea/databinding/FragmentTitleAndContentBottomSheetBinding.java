package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_title_and_content_bottom_sheet.xml', the title and content bottom sheet.
 */
public final class FragmentTitleAndContentBottomSheetBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView icCloseImage;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvContent;

  private FragmentTitleAndContentBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView icCloseImage, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.icCloseImage = icCloseImage;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleAndContentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleAndContentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_title_and_content_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleAndContentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_close_image;
      ImageView icCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (icCloseImage == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      return new FragmentTitleAndContentBottomSheetBinding((LinearLayout) rootView, icCloseImage, tvTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
