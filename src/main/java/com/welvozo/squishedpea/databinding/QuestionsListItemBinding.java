/*
 * Binds a list row that holds a question text and an answer text under a ConstraintLayout root.
 * inflate builds the row from its layout without attaching it, adds it to the parent on request
 * and passes it to bind. bind looks up both texts and fails with the missing view's resource name.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

public final class QuestionsListItemBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView answerText;

  @NonNull public final AppCompatTextView questionText;

  public QuestionsListItemBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView answerText,
      @NonNull final AppCompatTextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.questionText = questionText;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the row, so addView below adds it at most
    // once; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.questions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsListItemBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so the message names answer_text if the first lookup
    // fails and question_text if only the second does.
    int id = R.id.answer_text;
    AppCompatTextView answerText = ViewBindings.findChildViewById(rootView, id);
    if (answerText != null) {
      id = R.id.question_text;
      AppCompatTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText != null) {
        return new QuestionsListItemBinding((ConstraintLayout) rootView, answerText, questionText);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
