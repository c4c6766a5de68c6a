package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemLegacyFaqQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNav;

  @NonNull
  public final LinearLayout llExpandArea;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvLegacyFaqQuestion;

  private ItemLegacyFaqQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgNav, @NonNull LinearLayout llExpandArea, @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvLegacyFaqQuestion) {
    this.rootView = rootView;
    this.imgNav = imgNav;
    this.llExpandArea = llExpandArea;
    this.llTitle = llTitle;
    this.tvLegacyFaqQuestion = tvLegacyFaqQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegacyFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegacyFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_legacy_faq_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegacyFaqQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_nav;
      AppCompatImageView imgNav = ViewBindings.findChildViewById(rootView, id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.ll_expand_area;
      LinearLayout llExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (llExpandArea == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_legacy_faq_question;
      AppCompatTextView tvLegacyFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvLegacyFaqQuestion == null) {
        break missingId;
      }

      return new ItemLegacyFaqQuestionsBinding((ConstraintLayout) rootView, imgNav, llExpandArea, llTitle, tvLegacyFaqQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
