/*
 * Holds a ConstraintLayout root and a RecyclerView that the caller supplies. Instances are built
 * only through the public constructor, which stores both views as given, and getRoot returns the
 * root.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPastPurchasesResultsBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final RecyclerView recyclerView;

    /**
     * No lookup or check happens here, so the caller must pass the actual views. A null is stored
     * as is.
     */
    public FragmentPastPurchasesResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
