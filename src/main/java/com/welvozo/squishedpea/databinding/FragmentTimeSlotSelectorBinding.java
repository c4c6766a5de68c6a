package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_time_slot_selector.xml' for binding generation
 */
public final class FragmentTimeSlotSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutTimeSlotContent;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final RecyclerView rvTimeSlotHeaderList;

  @NonNull
  public final LinearLayout layoutSlotHeaderUnattended;

  @NonNull
  public final SwitchCompat toggleUnattended;

  @NonNull
  public final ProgressBar prismSearchProgressbar;

  @NonNull
  public final TextView timeSlotEmpty;

  @NonNull
  public final RecyclerView rvTimeSlotList;

  @NonNull
  public final LinearLayout timeSlotBottomLayout;

  @NonNull
  public final TextView tvZipNotes;

  @NonNull
  public final MaterialButton btnSelectTimeSlot;

  @NonNull
  public final BottomSheetRestrictedItemBinding includeRestrictedBottomSheet;

  private FragmentTimeSlotSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutTimeSlotContent,
      @NonNull ToolbarBasicBinding includeToolbar,
      @NonNull RecyclerView rvTimeSlotHeaderList,
      @NonNull LinearLayout layoutSlotHeaderUnattended,
      @NonNull SwitchCompat toggleUnattended,
      @NonNull ProgressBar prismSearchProgressbar,
      @NonNull TextView timeSlotEmpty,
      @NonNull RecyclerView rvTimeSlotList,
      @NonNull LinearLayout timeSlotBottomLayout,
      @NonNull TextView tvZipNotes,
      @NonNull MaterialButton btnSelectTimeSlot,
      @NonNull BottomSheetRestrictedItemBinding includeRestrictedBottomSheet) {
    this.rootView = rootView;
    this.layoutTimeSlotContent = layoutTimeSlotContent;
    this.includeToolbar = includeToolbar;
    this.rvTimeSlotHeaderList = rvTimeSlotHeaderList;
    this.layoutSlotHeaderUnattended = layoutSlotHeaderUnattended;
    this.toggleUnattended = toggleUnattended;
    this.prismSearchProgressbar = prismSearchProgressbar;
    this.timeSlotEmpty = timeSlotEmpty;
    this.rvTimeSlotList = rvTimeSlotList;
    this.timeSlotBottomLayout = timeSlotBottomLayout;
    this.tvZipNotes = tvZipNotes;
    this.btnSelectTimeSlot = btnSelectTimeSlot;
    this.includeRestrictedBottomSheet = includeRestrictedBottomSheet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeSlotSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSlotSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_slot_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSlotSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_time_slot_content;
      LinearLayout layoutTimeSlotContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeSlotContent == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

      id = R.id.rv_time_slot_header_list;
      RecyclerView rvTimeSlotHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlotHeaderList == null) {
        break missingId;
      }

      id = R.id.layout_slot_header_unattended;
      LinearLayout layoutSlotHeaderUnattended = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlotHeaderUnattended == null) {
        break missingId;
      }

      id = R.id.toggle_unattended;
      SwitchCompat toggleUnattended = ViewBindings.findChildViewById(rootView, id);
      if (toggleUnattended == null) {
        break missingId;
      }

      id = R.id.prism_search_progressbar;
      ProgressBar prismSearchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (prismSearchProgressbar == null) {
        break missingId;
      }

      id = R.id.time_slot_empty;
      TextView timeSlotEmpty = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotEmpty == null) {
        break missingId;
      }

      id = R.id.rv_time_slot_list;
      RecyclerView rvTimeSlotList = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlotList == null) {
        break missingId;
      }

      id = R.id.time_slot_bottom_layout;
      LinearLayout timeSlotBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_zip_notes;
      TextView tvZipNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvZipNotes == null) {
        break missingId;
      }

      id = R.id.btn_select_time_slot;
      MaterialButton btnSelectTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTimeSlot == null) {
        break missingId;
      }

      id = R.id.include_restricted_bottom_sheet;
      View includeRestrictedBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeRestrictedBottomSheet == null) {
        break missingId;
      }
      BottomSheetRestrictedItemBinding binding_includeRestrictedBottomSheet = BottomSheetRestrictedItemBinding.bind(includeRestrictedBottomSheet);

      return new FragmentTimeSlotSelectorBinding((FrameLayout) rootView, layoutTimeSlotContent, binding_includeToolbar, rvTimeSlotHeaderList, layoutSlotHeaderUnattended, toggleUnattended, prismSearchProgressbar, timeSlotEmpty, rvTimeSlotList, timeSlotBottomLayout, tvZipNotes, btnSelectTimeSlot, binding_includeRestrictedBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
