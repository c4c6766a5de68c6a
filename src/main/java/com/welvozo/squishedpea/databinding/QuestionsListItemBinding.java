package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the question and answer text views of one list row, under a ConstraintLayout root.
 */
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
}
