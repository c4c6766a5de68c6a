/*
 * Holds the root ConstraintLayout and the title and value text views of a nutrition fact card.
 * bind finds them under a given root and builds the object from them.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class PdpNutritionFactCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView value;

    public PdpNutritionFactCardBinding(ConstraintLayout root, TextView title, TextView value) {
        this.root = root;
        this.title = title;
        this.value = value;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Binds 'pdp_nutrition_fact_card.xml'; a missing title or value view is reported by its ID.
     */
    public static PdpNutritionFactCardBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            // id is updated before each lookup so the throw names the view that was not found. If
            // the title is missing, the value lookup never runs.
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                // The root is cast only after both lookups succeed, so a root of another type
                // fails with a ClassCastException instead of the missing-ID message.
                return new PdpNutritionFactCardBinding((ConstraintLayout) rootView, title, value);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
