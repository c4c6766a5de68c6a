/*
 * Binds one item_rewards_unauthenticated_answers layout: a ConstraintLayout root with a
 * tv_faq_answer TextView. The constructor is private, so instances come only from inflate or bind.
 * Both inflate overloads end in bind, which throws when the text view is absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;

/**
 * Binding for one FAQ answer of the rewards sign-up screen.
 */
public final class ItemRewardsUnauthenticatedAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFaqAnswer;

  private ItemRewardsUnauthenticatedAnswersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFaqAnswer) {
    this.rootView = rootView;
    this.tvFaqAnswer = tvFaqAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsUnauthenticatedAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with no parent and no attaching, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsUnauthenticatedAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rewards_unauthenticated_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsUnauthenticatedAnswersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a failed search breaks out with id already naming the
    // missing view, and the message then names the tv_faq_answer resource.
    missingId: {
      id = R.id.tv_faq_answer;
      TextView tvFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAnswer == null) {
        break missingId;
      }
      return new ItemRewardsUnauthenticatedAnswersBinding((ConstraintLayout) rootView, tvFaqAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

