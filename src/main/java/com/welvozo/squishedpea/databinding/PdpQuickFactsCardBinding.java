package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of 'pdp_quick_facts_card.xml': quick facts with a show-more toggle.
 */
public final class PdpQuickFactsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQuickFacts;

  @NonNull
  public final RecyclerView quickFactRecyclerview;

  @NonNull
  public final TextView tvMore;

  public PdpQuickFactsCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clQuickFacts, @NonNull RecyclerView quickFactRecyclerview, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clQuickFacts = clQuickFacts;
    this.quickFactRecyclerview = quickFactRecyclerview;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpQuickFactsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpQuickFactsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_quick_facts_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpQuickFactsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_quick_facts;
      ConstraintLayout clQuickFacts = ViewBindings.findChildViewById(rootView, id);
      if (clQuickFacts == null) {
        break missingId;
      }

      id = R.id.quick_fact_recyclerview;
      RecyclerView quickFactRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (quickFactRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new PdpQuickFactsCardBinding((ConstraintLayout) rootView, clQuickFacts, quickFactRecyclerview, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
