/*
 * Binds the account-creation success layout, which holds a Lottie animation view and a text view,
 * into a holder with one public field for each. inflate builds the view tree and then calls bind,
 * so both entry points share one lookup path. bind can also be called on a tree that was inflated
 * elsewhere. Each id is recorded before it is searched, so a failure names the view that is
 * missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welvozo.squishedpea.R;

public final class FragmentCreateAccountSuccessBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final LottieAnimationView animationView;

    @NonNull public final TextView textView;

    public FragmentCreateAccountSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. Attaching happens next,
        // and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_create_account_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateAccountSuccessBinding bind(@NonNull View rootView) {
        int id;
        // A break from either check jumps straight to the throw. For example, if animation_view
        // exists but textView does not, id holds R.id.textView at that point, and the message
        // names textView.
        missingId: {
            id = R.id.animation_view;
            // findChildViewById is generic, so no cast is written here. A view of another type
            // with this id still fails with ClassCastException at this assignment.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so calling bind on a tree with a different
            // root type throws ClassCastException.
            return new FragmentCreateAccountSuccessBinding((ConstraintLayout) rootView, animationView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
