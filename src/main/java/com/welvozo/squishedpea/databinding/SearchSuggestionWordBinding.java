/*
 * Binds a suggestion layout whose root view is itself the word TextView, so rootView and wordText
 * are the same object. inflate inflates detached, attaches on request and then delegates to bind,
 * which does nothing but cast.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;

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

    /**
     * Inflates 'search_suggestion_word.xml' without attaching unless asked, then binds it.
     */
    public static SearchSuggestionWordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_suggestion_word, parent, false);
        // parent carries no nullability annotation, but attaching needs it to be non-null, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root view itself is the word text.
     */
    public static SearchSuggestionWordBinding bind(View rootView) {
        // No ID lookup takes place, so a root that is not a TextView fails here with
        // ClassCastException rather than a missing-view message.
        TextView wordText = (TextView) rootView;
        return new SearchSuggestionWordBinding(wordText, wordText);
    }
}
