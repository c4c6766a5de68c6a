package com.fenrolor.injectablehelper;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class ViewHelper extends InjectableHelper {
    /**
     * Silently does nothing on null view, zero attribute, or an attribute the theme does not
     * define.
     */
    private void applyThemeBackground(final View view, final int themeAtr) {
        if (view == null) {
            return;
        }
        if (themeAtr == 0) {
            return;
        }

        // Obtain a reference to the current context....
        final Context context = view.getContext();

        final TypedValue outValue = new TypedValue();
        final Theme theme = context.getTheme();
        if (!theme.resolveAttribute(themeAtr, outValue, true)) {
            return;
        }

        // Uses resourceId, so the attribute must resolve to a resource reference, not an inline
        // color value.
        view.setBackgroundResource(outValue.resourceId);
    }

    /**
     * Given a root view, iterate its hierarchy to find a view that is tagged with the view tag specified.
     *
     * @param root   The root view which you would like to search for a child with a matching tag.
     * @param tag    The tag (Object) which you would like to match
     * @param tagKey The resource used in {@link android.view.View#getTag(int)}
     * @return The found tagged view, or null if not found
     */
    public View findViewWithTag(final View root, final Object tag, final int tagKey) {
        // Check....
        if (tag == null) {
            return null;
        }
        if (root == null) {
            return null;
        }

        // First check my self...
        if (tag.equals(root.getTag(tagKey))) {
            return root;
        }

        // Welp, iterate. If we have children....
        if (root instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) root;

            // Iterate....
            for (int i = 0; i < vg.getChildCount(); i++) {
                final View child = findViewWithTag(vg.getChildAt(i), tag, tagKey);
                if (child != null) {
                    return child;
                }
            }
        }

        return null;
    }

    public void setSelectableItemBackground(final View view) {
        applyThemeBackground(view, android.R.attr.selectableItemBackground);
    }

    public void setSelectableItemBackgroundBorderless(final View view) {
        applyThemeBackground(view, android.R.attr.selectableItemBackgroundBorderless);
    }
}
