package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Represents 'layout_deli_search_query.xml' for binding generation
 */
public final class LayoutDeliSearchQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText queryEditText;

  @NonNull
  public final TextView cancelSearchButton;

  private LayoutDeliSearchQueryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout,
      @NonNull EditText queryEditText,
      @NonNull TextView cancelSearchButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.queryEditText = queryEditText;
    this.cancelSearchButton = cancelSearchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_deli_search_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliSearchQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.query_edit_text;
      EditText queryEditText = ViewBindings.findChildViewById(rootView, id);
      if (queryEditText == null) {
        break missingId;
      }

      id = R.id.cancel_search_button;
      TextView cancelSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchButton == null) {
        break missingId;
      }

      return new LayoutDeliSearchQueryBinding((LinearLayout) rootView, containerLayout, queryEditText, cancelSearchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
