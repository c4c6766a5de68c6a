/*
 * Logs a debug outline of a view hierarchy. dump logs the root's description, then dumpChildren
 * recurses through each ViewGroup. It writes one line per descendant, indented one space per depth
 * level, and marks app-defined views as custom. Descriptions come from a shared ViewInspector
 * built on a stub masking service, so inspection does not use any real masking rules. A view that
 * is not a ViewGroup produces no output.
 */
package com.soltefen.mobile.util;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.capture.ViewInfoProcessor;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.MaskingManager;
import com.soltefen.mobile.masking.ScreenRules;
import com.soltefen.mobile.masking.ViewMaskingService;
import com.soltefen.mobile.viewtree.ViewInfo;
import com.soltefen.mobile.viewtree.ViewTraversals;
import com.soltefen.mobile.viewtree.ViewUtils;

import java.lang.ref.WeakReference;

public class ViewTreeDumper {

    public static final Logger logger = LogFactory.getLogger(ViewTreeDumper.class);
    /**
     * Created once in the static initializer and shared by every dump call. Because the field is
     * mutable and static, replacing it changes all later dumps.
     */
    public static ViewInspector inspector;

    static {
        inspector = new ViewInspector(new StubVisibilityProvider());
    }

    public static void dumpChildren(ViewGroup root, int level, StringBuilder out) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View current = root.getChildAt(i);
            // Direct children of the root get no indent, their children one space, and so on.
            for (int j = 0; j < level; j++) {
                out.append(' ');
            }

            out.append(inspector.inspect(current).describe());
            if (ViewUtils.isAppView(current)) {
                out.append(" custom view");
            }
            out.append('\n');
            // The walk is depth-first, so each child's subtree is written directly beneath it.
            // Deep hierarchies deepen the call stack to match.
            if (current instanceof ViewGroup) {
                dumpChildren((ViewGroup) current, level + 1, out);
            }
        }
    }

    public static void dump(final View view) {
        if (view instanceof ViewGroup) {
            logger.log('d', "============================================================");
            logger.log('d', inspector.inspect(view).describe());
            final StringBuilder out = new StringBuilder();
            final int level = 0;
            dumpChildren((ViewGroup) view, level, out);
            // The whole tree is logged as one message between the two separator lines.
            logger.log('d', out.toString());
            logger.log('d', "============================================================");
        }
    }

    public static class ViewInspector extends ViewInfoProcessor {

        /**
         * Hands the base processor a new parent walker and a new depth walker from the shared
         * ViewTraversals instance.
         */
        public ViewInspector(ViewMaskingService visibilityProvider) {
            super(visibilityProvider,
                    ViewTraversals.getInstance().newParentWalker(),
                    ViewTraversals.getInstance().newDepthWalker());
        }

        public ViewInfo inspect(View view) {
            return buildViewInfo(view, null, false);
        }

    }

    /**
     * Masking service that reports masking as disabled and no view as masked, and answers lookups
     * with fixed values. applyViewFlags does nothing, and clearMask, getMaskCount and setViewFlags
     * throw UnsupportedOperationException.
     */
    public static class StubVisibilityProvider implements ViewMaskingService {

        @Override
        public boolean isMaskingEnabled() {
            return false;
        }

        @Override
        public boolean isMasked(String view) {
            return false;
        }

        @Override
        public Integer getMaskId(String maskIdQualifier) {
            return 0;
        }

        @Override
        public ScreenRules buildMaskProperty(String maskIdQualifier, String value, String methodName) {
            return new ScreenRules("", 2);
        }

        @Override
        public Pair<WeakReference<View>, VisibilityFlags> getViewMaskingInfo(View view, String maskIdQualifier) {
            // Both overloads pair a weak reference to the view with MaskingManager.MASK_FLAGS,
            // whatever the qualifier.
            return new Pair<>(new WeakReference<>(view), MaskingManager.MASK_FLAGS);
        }

        @Override
        public Pair<WeakReference<View>, VisibilityFlags> getViewMaskingInfo(View view) {
            return new Pair<>(new WeakReference<>(view), MaskingManager.MASK_FLAGS);
        }

        @Override
        public void applyViewFlags(View view, VisibilityFlags visibilityFlags) {
        }

        @Override
        public void clearMask(String maskIdQualifier) {
            // Calls that would change or count masks throw instead of returning a value.
            throw new UnsupportedOperationException("Runtime.stub");
        }

        @Override
        public int getMaskCount(String viewId) {
            throw new UnsupportedOperationException("Runtime.stub");
        }

        @Override
        public VisibilityFlags resolveFlags(View view, String maskIdQualifier, boolean isPrivate) {
            return null;
        }

        @Override
        public VisibilityFlags getViewFlags(View view) {
            return null;
        }

        @Override
        public void setViewFlags(View view, VisibilityFlags flags) {
            throw new UnsupportedOperationException("Runtime.stub");
        }
    }
}
