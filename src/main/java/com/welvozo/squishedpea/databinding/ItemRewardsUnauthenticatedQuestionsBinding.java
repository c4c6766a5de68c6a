/*
 * Wraps the item_rewards_unauthenticated_questions layout, whose only bound view is its
 * ConstraintLayout root. inflate builds the tree, attaches it only when asked, and wraps it
 * directly, with no child lookup and no bind method.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.welvozo.squishedpea.R;

public final class ItemRewardsUnauthenticatedQuestionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemRewardsUnauthenticatedQuestionsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewardsUnauthenticatedQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rewards_unauthenticated_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
        // here with ClassCastException.
        return new ItemRewardsUnauthenticatedQuestionsBinding((ConstraintLayout) root);
    }
}
