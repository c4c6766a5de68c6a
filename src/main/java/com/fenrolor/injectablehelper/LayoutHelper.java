/*
 * Converts between display units and measures the screen and views, using the display metrics of
 * the context held by ContextHelper. Methods that look the context up through HelperManager return
 * -1 when none is registered. getActionBarSize and getPercentVisibility instead take their context
 * or view as a parameter. getPercentVisibility reuses one Rect field across calls rather than
 * allocating a new one each time.
 */
package com.fenrolor.injectablehelper;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class LayoutHelper extends InjectableHelper {
    /**
     * Reusable rect for measuring
     */
    private final Rect visibleRect = new Rect();

    /**
     * Applies the dp conversion and truncates toward zero; for example, at density 2.0, 10.7dp
     * gives 21.4, which becomes 21px.
     */
    public int dp2px(final float dp) {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return -1;
        }
        final DisplayMetrics displayMetric = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetric);
    }

    /**
     * Given a Context, returns the current action bar size.
     *
     * @param context The context whose theme is used
     * @return Returns the size of the current applicable action bar
     */
    public int getActionBarSize(final Context context) {
        final TypedValue tv = new TypedValue();
        // With resolveRefs true, references are followed to the final value; a theme without the
        // attribute makes the method return 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources()
                    .getDisplayMetrics());
        }

        return 0;
    }

    /**
     * The result is a percentage from 0 to 100, not a fraction; for example, a 200x100 view with a
     * 200x50 visible rect gives 10000 * 100 / 20000 = 50.0. Zero-size views return 0 before any
     * measuring.
     */
    public float getPercentVisibility(final View view) {
        int totalViewArea = view.getWidth() * view.getHeight();
        if (totalViewArea <= 0) {
            return 0.0f;
        }

        // Are we visible? If not, return = 0.0f;
        boolean visible = view.getGlobalVisibleRect(visibleRect);
        if (!visible) {
            return 0.0f;
        }

        int visibleArea = visibleRect.width() * visibleRect.height();

        return visibleArea * 100.0f / totalViewArea;
    }

    /**
     * Square screens count as portrait; without a context both sizes are -1, so this returns true.
     */
    public boolean isPortrait() {
        return screenHeight() >= screenWidth();
    }

    /**
     * Divides by density and truncates; for example, 25px at density 2.0 gives 12.
     */
    public int px2dp(final int px) {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return -1;
        }

        final DisplayMetrics displayMetric = context.getResources().getDisplayMetrics();
        return (int) (px / displayMetric.density);
    }

    /**
     * getDimension already scales to pixels, so dividing by density gives dp; for example, 144px
     * at density 3.0 gives 48.0.
     */
    public float rawDimen(final int resId) {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return -1;
        }

        // Collapse the pixels to the raw dpi...
        final DisplayMetrics displayMetric = context.getResources().getDisplayMetrics();

        return context.getResources().getDimension(resId) / displayMetric.density;
    }

    public int screenHeight() {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return -1;
        }

        final DisplayMetrics displayMetric = context.getResources().getDisplayMetrics();
        return displayMetric.heightPixels;
    }

    /**
     * Height in dp, truncated; for example, 1920px at density 2.625 gives 731.
     */
    public int screenHeightDp() {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return -1;
        }

        final DisplayMetrics displayMetric = context.getResources().getDisplayMetrics();
        return (int) (displayMetric.heightPixels / displayMetric.density);
    }

    public int screenWidth() {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return -1;
        }

        final DisplayMetrics displayMetric = context.getResources().getDisplayMetrics();
        return displayMetric.widthPixels;
    }

    /**
     * Width in dp, truncated; for example, 1080px at density 2.625 gives 411.
     */
    public int screenWidthDp() {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return -1;
        }

        final DisplayMetrics displayMetric = context.getResources().getDisplayMetrics();
        return (int) (displayMetric.widthPixels / displayMetric.density);
    }

    /**
     * Sp scaling also follows the user's font-size setting, so the result varies with it; for
     * example, 14sp at a scaled density of 3.0 gives 42px.
     */
    public int sp2px(final int sp) {
        final Context context = HelperManager.getService(ContextHelper.class).getContext();
        if (context == null) {
            return -1;
        }

        final DisplayMetrics displayMetric = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetric);
    }
}
