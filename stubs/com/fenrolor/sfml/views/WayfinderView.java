// Stand-in for the flyer SDK's WayfinderView: the frame that hosts the storefront and keeps its wayfinder categories and listeners (no category bar is drawn).
package com.fenrolor.sfml.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.fenrolor.sfml.Wayfinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class WayfinderView extends FrameLayout {

    public interface WayfinderListener {
        void onWayfinderCategoriesVisibilityChange(boolean inProgress, @Nullable Wayfinder.WayfinderCategory category);

        void onWayfinderCategorySelected(@Nullable Wayfinder.WayfinderCategory category);
    }

    public final Set<WayfinderListener> listeners = new CopyOnWriteArraySet<>();
    private List<Wayfinder.WayfinderCategory> categories = Collections.emptyList();

    public WayfinderView(Context context) {
        super(context);
    }

    public WayfinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WayfinderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWayfinderDelegates(@Nullable List<Wayfinder.WayfinderCategory> categories) {
        this.categories = categories == null ? Collections.emptyList() : new ArrayList<>(categories);
    }

    public List<Wayfinder.WayfinderCategory> getCategories() {
        return categories;
    }
}
