/*
 * Turns a view's scroll offsets into an Offset scaled by the view's size. getScrollPosition picks
 * the framework class to query, readScrollOffsets calls the offset methods by reflection, and
 * computeScrollRatio divides the offsets by height and width. Subclasses override
 * getScrollPosition to read offsets directly.
 */
package com.soltefen.mobile.viewtree;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.soltefen.mobile.event2.Offset;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.Reflection;

public class ScrollPositionCalculator {
    public static final Logger logger = LogFactory.getLogger(ScrollPositionCalculator.class);

    public final static Offset emptyRange = new Offset();

    /**
     * Uses integer division: a vertical offset of 250 in a view 100 high gives 2. A zero width or
     * height gives 0 instead of dividing by zero.
     */
    public Offset computeScrollRatio(int verticalOffset, int horizOffset, int height, int width) {
        return new Offset(
                width == 0 ? 0 : horizOffset / width,
                height == 0 ? 0 : verticalOffset / height
        );
    }

    public Offset getScrollPosition(View view) {
        Class<?> clazz;
        if (view instanceof ScrollView) {
            clazz = ScrollView.class;
        } else if (view instanceof AbsListView) {
            clazz = AbsListView.class;
        } else {
            // Views of any other type all receive this one shared static Offset.
            return emptyRange;
        }

        return readScrollOffsets(view, clazz);
    }

    public final Offset readScrollOffsets(View view, Class<?> clazz) {
        Integer vertical = 0;
        Integer horizontal = 0;
        try {
            vertical = (Integer) Reflection.getInstance().invokeMethod(view,
                    clazz.getName(), "computeVerticalScrollOffset");
            horizontal = (Integer) Reflection.getInstance().invokeMethod(view,
                    View.class.getName(), "computeHorizontalScrollOffset");
        } catch (ClassCastException | NoSuchMethodException e){
            logger.log('w', "can't cast to integer",e);
        }

        return computeScrollRatio(vertical, horizontal, view.getHeight(), view.getWidth());
    }
}
