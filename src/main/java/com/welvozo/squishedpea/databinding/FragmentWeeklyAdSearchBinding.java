package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.customviews.PeapodSearchBar;

/**
 * Represents 'fragment_weekly_ad_search.xml' for binding generation
 */
public final class FragmentWeeklyAdSearchBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final PeapodSearchBar searchBar;
    public final LinearLayout layoutRecentSearches;
    public final RecyclerView rvRecentSearches;

    private FragmentWeeklyAdSearchBinding(LinearLayout rootView, PeapodSearchBar searchBar, LinearLayout layoutRecentSearches, RecyclerView rvRecentSearches) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.layoutRecentSearches = layoutRecentSearches;
        this.rvRecentSearches = rvRecentSearches;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWeeklyAdSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWeeklyAdSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_weekly_ad_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWeeklyAdSearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.search_bar;
            PeapodSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.layout_recent_searches;
            LinearLayout layoutRecentSearches = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecentSearches == null) {
                break missingId;
            }
            id = R.id.rv_recent_searches;
            RecyclerView rvRecentSearches = ViewBindings.findChildViewById(rootView, id);
            if (rvRecentSearches == null) {
                break missingId;
            }
            return new FragmentWeeklyAdSearchBinding((LinearLayout) rootView, searchBar, layoutRecentSearches, rvRecentSearches);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
