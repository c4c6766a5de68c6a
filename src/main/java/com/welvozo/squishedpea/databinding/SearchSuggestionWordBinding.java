package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root TextView is also the word text, so both fields may refer to the same view.
 */
public final class SearchSuggestionWordBinding implements ViewBinding {

  @NonNull public final TextView rootView;

  @NonNull public final TextView wordText;

  public SearchSuggestionWordBinding(@NonNull final TextView rootView,
      @NonNull final TextView wordText) {
    this.rootView = rootView;
    this.wordText = wordText;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }
}
