/*
 * Binds the item_rewards_expiring layout, a ConstraintLayout root holding a points text and an
 * expiration text. inflate creates the tree, attaches it only when asked, and passes it to bind.
 * bind looks up both children in turn and either returns a binding holding all three views or
 * throws.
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

public final class ItemRewardsExpiringBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView pointsText;

    @NonNull
    public final AppCompatTextView expirationText;

    public ItemRewardsExpiringBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView pointsText, @NonNull AppCompatTextView expirationText) {
        this.rootView = rootView;
        this.pointsText = pointsText;
        this.expirationText = expirationText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewardsExpiringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root rather than the parent, and
        // that root is what bind must receive.
        View root = inflater.inflate(R.layout.item_rewards_expiring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardsExpiringBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id first, so breaking out of this block leaves id naming
        // the view that was not found. If points_text exists but expiration_text does not, id is
        // R.id.expiration_text when the exception is built.
        missingId: {
            id = R.id.points_text;
            AppCompatTextView pointsText = ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) {
                break missingId;
            }

            id = R.id.expiration_text;
            AppCompatTextView expirationText = ViewBindings.findChildViewById(rootView, id);
            if (expirationText == null) {
                break missingId;
            }

            return new ItemRewardsExpiringBinding((ConstraintLayout) rootView, pointsText, expirationText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
