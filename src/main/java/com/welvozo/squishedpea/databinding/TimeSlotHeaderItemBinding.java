package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'time_slot_header_item.xml' for binding generation
 */
public final class TimeSlotHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSlotHeader;

  @NonNull
  public final TextView headerDay;

  @NonNull
  public final TextView headerDate;

  private TimeSlotHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSlotHeader,
      @NonNull TextView headerDay,
      @NonNull TextView headerDate) {
    this.rootView = rootView;
    this.layoutSlotHeader = layoutSlotHeader;
    this.headerDay = headerDay;
    this.headerDate = headerDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_slot_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_slot_header;
      LinearLayout layoutSlotHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlotHeader == null) {
        break missingId;
      }

      id = R.id.header_day;
      TextView headerDay = ViewBindings.findChildViewById(rootView, id);
      if (headerDay == null) {
        break missingId;
      }

      id = R.id.header_date;
      TextView headerDate = ViewBindings.findChildViewById(rootView, id);
      if (headerDate == null) {
        break missingId;
      }

      return new TimeSlotHeaderItemBinding((LinearLayout) rootView, layoutSlotHeader, headerDay, headerDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
