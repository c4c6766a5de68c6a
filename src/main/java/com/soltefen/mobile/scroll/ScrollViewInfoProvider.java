/*
 * Reports a view's scroll position by reading offsets straight from views that implement the
 * androidx ScrollingView interface, and hands every other view to the reflective lookup in
 * ScrollPositionCalculator.
 */
package com.soltefen.mobile.scroll;

import android.view.View;

import androidx.core.view.ScrollingView;

import com.soltefen.mobile.event2.Offset;
import com.soltefen.mobile.viewtree.ScrollPositionCalculator;

public class ScrollViewInfoProvider extends ScrollPositionCalculator {

    @Override
    public Offset getScrollPosition(View view) {

        // ScrollingView exposes both offset methods publicly, so this branch needs no reflection.
        if (view instanceof ScrollingView) {
            ScrollingView scrollingView = (ScrollingView) view;
            return computeScrollRatio(
                    scrollingView.computeVerticalScrollOffset(),
                    scrollingView.computeHorizontalScrollOffset(),
                    view.getHeight(),
                    view.getWidth()
            );
        }
        return super.getScrollPosition(view);
    }
}
