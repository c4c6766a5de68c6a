package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding with a root layout, an animation view and a text view; all are set once by the
 * constructor.
 */
public final class FragmentCreateAccountSuccessBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final LottieAnimationView animationView;

    @NonNull public final TextView textView;

    /**
     * Stores the three views as given; no lookup or null check is done here.
     */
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
}
