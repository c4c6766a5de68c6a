/*
 * Binds the legacy rewards success layout, a single AppCompatTextView under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. With only one required view, bind checks it
 * directly and throws right away, without a labeled block or nested checks.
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

public final class FragmentLegacyRewardsSuccessBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatTextView textView;

    public FragmentLegacyRewardsSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLegacyRewardsSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_legacy_rewards_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegacyRewardsSuccessBinding bind(@NonNull View rootView) {
        int id = R.id.textView;
        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
        // textView is the only required view. If it is absent, its resource name is resolved and
        // put into the exception message.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when textView was found. The root must be a ConstraintLayout or this cast
        // throws ClassCastException.
        return new FragmentLegacyRewardsSuccessBinding((ConstraintLayout) rootView, textView);
    }
}
