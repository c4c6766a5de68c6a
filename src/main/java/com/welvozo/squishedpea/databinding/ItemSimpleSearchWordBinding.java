/*
 * Binds the item_simple_search_word layout, whose root is itself the TextView that shows the word,
 * so rootView and wordLabel always refer to the same object. One inflate overload takes a
 * RecyclerView parent and never attaches. The other takes any ViewGroup and attaches when asked.
 * Neither does a child lookup.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;

import com.welvozo.squishedpea.R;

public final class ItemSimpleSearchWordBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView wordLabel;

    public ItemSimpleSearchWordBinding(@NonNull TextView rootView, @NonNull TextView wordLabel) {
        this.rootView = rootView;
        this.wordLabel = wordLabel;
    }

    @NonNull
    public static ItemSimpleSearchWordBinding inflate(@NonNull LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.item_simple_search_word, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The root view itself is the word label
        TextView textView = (TextView) root;
        return new ItemSimpleSearchWordBinding(textView, textView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates 'item_simple_search_word.xml' into any parent; the root view itself is the word label.
     */
    public static ItemSimpleSearchWordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_simple_search_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast fails with ClassCastException if the layout root is not a TextView.
        TextView textView = (TextView) root;
        return new ItemSimpleSearchWordBinding(textView, textView);
    }
}
