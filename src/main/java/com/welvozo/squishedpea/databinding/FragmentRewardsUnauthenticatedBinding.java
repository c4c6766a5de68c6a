package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentRewardsUnauthenticatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnJoinToday;

  @NonNull
  public final ImageView imageViewHamburger;

  @NonNull
  public final LayoutRewardsUnauthenticatedIntroBinding includeRewardsUnauthenticatedIntro;

  @NonNull
  public final RecyclerView rvFaqQuestion;

  private FragmentRewardsUnauthenticatedBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnContactSupport, @NonNull MaterialButton btnJoinToday, @NonNull ImageView imageViewHamburger, @NonNull LayoutRewardsUnauthenticatedIntroBinding includeRewardsUnauthenticatedIntro, @NonNull RecyclerView rvFaqQuestion) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.btnJoinToday = btnJoinToday;
    this.imageViewHamburger = imageViewHamburger;
    this.includeRewardsUnauthenticatedIntro = includeRewardsUnauthenticatedIntro;
    this.rvFaqQuestion = rvFaqQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards_unauthenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsUnauthenticatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_contact_support;
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btn_join_today;
      MaterialButton btnJoinToday = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinToday == null) {
        break missingId;
      }

      id = R.id.image_view_hamburger;
      ImageView imageViewHamburger = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHamburger == null) {
        break missingId;
      }

      id = R.id.include_rewards_unauthenticated_intro;
      View includeRewardsUnauthenticatedIntroView = ViewBindings.findChildViewById(rootView, id);
      if (includeRewardsUnauthenticatedIntroView == null) {
        break missingId;
      }
      LayoutRewardsUnauthenticatedIntroBinding binding_includeRewardsUnauthenticatedIntro = LayoutRewardsUnauthenticatedIntroBinding.bind(includeRewardsUnauthenticatedIntroView);

      id = R.id.rv_faq_question;
      RecyclerView rvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqQuestion == null) {
        break missingId;
      }

      return new FragmentRewardsUnauthenticatedBinding((LinearLayout) rootView, btnContactSupport, btnJoinToday, imageViewHamburger, binding_includeRewardsUnauthenticatedIntro, rvFaqQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
