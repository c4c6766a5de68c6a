/*
 * Static helpers for inspecting an Android view tree. They check visibility and bounds, walk up
 * parent chains, classify views as interactive, list-like or app-defined, and build names and text
 * to describe a view. The bounds helpers share setScreenBounds as their fallback when
 * getGlobalVisibleRect reports nothing visible, and the naming helpers build on
 * getResourceEntryName. The inputTypeNames table feeds inputTypeName and flagsToString. All state
 * is static, and the table is a public mutable HashMap filled once at class load.
 */
package com.soltefen.mobile.viewtree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.ClassLookup;
import com.soltefen.mobile.util.Criteria;
import com.soltefen.mobile.util.LocaleProvider;
import com.soltefen.mobile.util.Predicate;
import com.soltefen.mobile.util.Reflection;

import java.util.HashMap;
import java.util.Map;

public class ViewUtils {


    public static final Logger LOG = LogFactory.getLogger(ViewUtils.class);

    public static final String EMPTY = "";

    /**
     * Maps exact input-type values to names. Key 0 maps to null, so zero never gets a name, and
     * flagsToString skips that key.
     */
    public static Map<Integer, String> inputTypeNames = new HashMap<Integer, String>();

    static {
        inputTypeNames.put(0, null);
        inputTypeNames.put(1, "text");
        inputTypeNames.put(17, "textUri");
        inputTypeNames.put(33, "textEmailAddress");
        inputTypeNames.put(49, "textEmailSubject");
        inputTypeNames.put(65, "textShortMessage");
        inputTypeNames.put(81, "textLongMessage");
        inputTypeNames.put(97, "textPersonName");
        inputTypeNames.put(113, "textPostalAddress");
        inputTypeNames.put(129, "textPassword");
        inputTypeNames.put(145, "textVisiblePassword");
        inputTypeNames.put(161, "textWebEditText");
        inputTypeNames.put(177, "textFilter");
        inputTypeNames.put(193, "textPhonetic");
        inputTypeNames.put(209, "textWebEmailAddress");
        inputTypeNames.put(225, "textWebPassword");
        inputTypeNames.put(2, "number");
        inputTypeNames.put(18, "numberPassword");
        inputTypeNames.put(3, "phone");
        inputTypeNames.put(4, "datetime");
        inputTypeNames.put(20, "date");
        inputTypeNames.put(36, "time");
        inputTypeNames.put(4097, "textCapCharacters");
        inputTypeNames.put(8193, "textCapWords");
        inputTypeNames.put(16385, "textCapSentences");
        inputTypeNames.put(32769, "textAutoCorrect");
        inputTypeNames.put(65537, "textAutoComplete");
        inputTypeNames.put(131073, "textMultiLine");
        inputTypeNames.put(262145, "textImeMultiLine");
        inputTypeNames.put(524289, "textNoSuggestions");
        inputTypeNames.put(4098, "numberSigned");
        inputTypeNames.put(8194, "numberDecimal");
    }

    /**
     * True only when the view itself is VISIBLE, isShown agrees, and isAncestryVisible finds an
     * attached chain with no zero-alpha view.
     */
    public static boolean isVisibleToUser(View v) {
        return v != null && v.getVisibility() == View.VISIBLE &&
                v.isShown() && isAncestryVisible(v);
    }

    /**
     * Walks up the parents. A view with alpha exactly 0, or a null parent (a detached view), gives
     * false. Reaching a parent that is not a View, the top of an attached tree, gives true. The
     * final false is reached only for a null argument.
     */
    public static boolean isAncestryVisible(View view) {
        while (view != null) {
            if (view.getAlpha() == 0f) {
                return false;
            }
            ViewParent parent = view.getParent();
            if (parent == null) {
                return false;
            }
            if (!(parent instanceof View)) {
                return true;
            }
            view = (View) parent;
        }
        return false;
    }

    /**
     * Works only when the view's context is itself an Activity; a null view or any other context
     * logs an error and returns null.
     */
    public static Window getWindow2(View view) {
        if (view != null && view.getContext() != null && view.getContext() instanceof Activity) {
            return ((Activity) view.getContext()).getWindow();
        }
        LOG.log('e', "Error retrieving Window from view: %s", view);
        return null;
    }

    /**
     * intersect is called on the fresh bounds rect, so the caller's rect is left unchanged. A view
     * that is not shown is never visible in any rect.
     */
    public static boolean isVisibleIn(View view, Rect rect) {
        if (view == null) {
            return false;
        }
        if (!view.isShown()) {
            return false;
        }
        return getVisibleBounds(view).intersect(rect);
    }

    public static boolean isViewGroup(Object result) {
        return result instanceof ViewGroup;
    }

    public static boolean isAppView(View view1) {
        return ViewUtils.isAppClass(view1);
    }

    /**
     * When no part of the view is visible, this falls back to the full on-screen rectangle rather
     * than an empty rect. A null view gives an empty rect.
     */
    public static Rect getVisibleBounds(View view) {
        Rect result = new Rect();
        if (view == null) {
            return result;
        }
        if (!view.getGlobalVisibleRect(result)) {
            setScreenBounds(view, result);
        }
        return result;
    }

    /**
     * Classifies by substring: any name containing "android." counts as framework, while
     * "androidx." names do not contain it and count as app classes. A null object throws.
     */
    public static boolean isAppClass(Object object) {
        String name = object.getClass().getName();
        return !name.contains("android.");
    }

    /**
     * Tests from itself first, then up to maxLevelsUp ViewGroup parents, and returns the first
     * view the predicate accepts, else null. With maxLevelsUp 2 it may test from, its parent and
     * its grandparent; with 0, only from is tested.
     */
    public static View findAncestor(View from, int maxLevelsUp, @Criteria Predicate<View> criteria) {
        int levelsUp = 0;
        View ancestor = from;
        while (levelsUp < maxLevelsUp &&
                ancestor != null &&
                !criteria.accept(ancestor)
                ) {
            ancestor = getParentGroup(ancestor);
            ++levelsUp;
        }
        // The loop also stops at the level limit, where the last ancestor reached has not been
        // tested yet, so it is tested here.
        if (ancestor != null && criteria.accept(ancestor)) {
            return ancestor;
        }
        return null;
    }

    public static boolean hasClickListeners(View view) {
        return view.hasOnClickListeners();
    }

    /**
     * Visibility is checked on this view only, not its ancestors. Beyond that, any one of a click
     * listener, a list-like parent, an EditText, a ProgressBar or a WebView makes the view
     * interactive.
     */
    public static boolean isInteractive(View view) {
        ViewParent parent = view.getParent();
        ViewGroup parentGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
        boolean isWebView = view instanceof WebView;
        boolean isInput = view instanceof EditText;
        boolean isSpinner = view instanceof ProgressBar;
        boolean hasClickListeners = hasClickListeners(view) ;
        boolean isList = isListLike(parentGroup);
        boolean isVisible = view.getVisibility() == View.VISIBLE;
        return isVisible &&
                (hasClickListeners || isList ||
                isInput || isSpinner || isWebView);
    }

    public static boolean isListLike(ViewGroup viewGroup) {
        boolean std = viewGroup instanceof AdapterView;
        // The reflective lookup counts only if it yields a Class that the group is an instance of;
        // any other result adds nothing.
        Object lookup = Reflection.invokeStatic(ClassLookup.class, Integer.valueOf(0));
        boolean appCompatProjection = (lookup instanceof Class) &&
              ((Class<?>)lookup).isInstance(viewGroup);
        // Matched by class name, so the support-library RecyclerView needs no compile-time
        // reference.
        boolean androidXProjection = Reflection.getInstance().isInstanceOf("android.support.v7.widget.RecyclerView", viewGroup);
        return std || appCompatProjection || androidXProjection;
    }

    /**
     * Reads View's listener-info holder and its click-listener field by reflection. Any failure is
     * logged and reported as false.
     */
    public static boolean hasClickListener(View v) {
        try {
            Object info = Reflection.getInstance().getFieldByName(v, "android.view.View", "mListenerInfo");
            return Reflection.getInstance().getFieldByName(info, "android.view.View$ListenerInfo", "mOnClickListener") != null;
        } catch (Throwable t) {
            LOG.log('e', "Reflection error when trying to find hasOnClickListeners", t);
            return false;
        }
    }

    public static boolean isListLike(ViewParent pas) {
        if (pas instanceof ViewGroup) {
            return isListLike((ViewGroup)pas);
        }
        return false;
    }

    /**
     * Any dialog class outside the "android." prefix counts as custom; a null dialog throws.
     */
    public static boolean isCustomDialog(Dialog dlg) {
        return !dlg.getClass().getName().startsWith("android.");
    }

    public static ViewGroup getParentGroup(View v) {
        if (v != null && v.getParent() instanceof ViewGroup) {
            return (ViewGroup) v.getParent();
        }
        return null;
    }

    public static View getParentView(View v) {
        ViewParent p = v.getParent();
        if (p instanceof View) {
            return (View) p;
        }
        return null;
    }

    public static boolean isContentView(View view) {
        return (view instanceof TextView) ||
                (view instanceof ImageView) || (view instanceof Checkable);
    }

    public static String flattenRect(Rect r) {
        return r.flattenToString();
    }

    /**
     * A polynomial hash like String.hashCode over lowercased chars, so case variants hash alike.
     * For example, "Ab" gives 31*97+98 = 3105, and overflow wraps.
     */
    public static int hashIgnoreCase(char[] chars) {
        int result = 0;
        for (int i = 0; i < chars.length; i++) {
            result = 31 *result + Character.toLowerCase(chars[i]);
        }
        return result;
    }
    /**
     * Resource names have the form package:type/entry, so splitting on '/' leaves the entry
     * second. A missing id, a null context, an unknown id or a name without exactly one '/' yields
     * null.
     */
    public static String getResourceEntryName(View v) {
        int id = v.getId();
        if (id == View.NO_ID || v.getContext() == null) {
            return null;
        }
        try {
            String name = v.getContext().getResources().getResourceName(v.getId());
            String[] split = name.split("/");
            if (split.length == 2) {
                return split[1];
            }
        } catch (Resources.NotFoundException e) {
            // ids without a resource name yield null
        }
        return null;
    }

    public static Rect getBoundsOnScreen(View v) {
        Rect bounds = new Rect();
        if (v != null) {
            setScreenBounds(v, bounds);
        }
        return bounds;
    }

    /**
     * Unlike getVisibleBounds, this falls back to on-screen bounds only when useViewCoords is
     * true. Otherwise a non-visible view gets the rect as getGlobalVisibleRect left it.
     */
    public static Rect getBounds(View v, boolean useViewCoords) {
        Rect bounds;
        if (v != null) {
            bounds = new Rect();
            if (!v.getGlobalVisibleRect(bounds)) {
                if (useViewCoords) {
                    // fall back on the view's on-screen location and size if no
                    // global visible rect is known.
                    setScreenBounds(v, bounds);
                }
            }
        } else {
            bounds = new Rect();
        }
        return bounds;
    }

    /**
     * Returns -1 when the parent is not a ViewGroup, including the null parent of a detached view.
     */
    public static int countSiblingsOfSameClass(View target, ViewParent p) {
        if (p instanceof ViewGroup) {
            return countSiblingsOfSameClass(target, (ViewGroup) p);
        }
        return -1;
    }

    /**
     * Returns target's index among earlier children of exactly its class; subclasses do not match.
     * For children [TextView, Button, TextView target] the result is 1. If target is not a child,
     * the total count of that class is returned.
     */
    public static int countSiblingsOfSameClass(View target, ViewGroup p) {
        int count = 0;
        for (int i = 0; i < p.getChildCount(); i++) {
            View child = p.getChildAt(i);
            if (child.equals(target)) {
                return count;
            }
            if (child.getClass().equals(target.getClass())) {
                count++;
            }
        }
        return count;
    }

    public static int getIdentifier2(Context context, String resName) {
        return getResourceId(context, "id", resName);
    }

    /**
     * getIdentifier reports a missing name as 0, which this maps to -1.
     */
    public static int getResourceId(Context context, String type, String resName) {
        if (context == null) {
            throw new NullPointerException("Context must be non null");
        }
        Resources res = context.getResources();
        int identifier = res.getIdentifier(resName, type, context.getPackageName());
        return identifier > 0 ? identifier : -1;
    }

    /**
     * Adds half the size to the screen location, using integer division. At (100, 200) with size
     * 51 by 40, the center is (125, 220).
     */
    public static Point getCenter(View view) {

        if (view != null) {
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);
            int y = loc[1];
            int x = loc[0];
            x += view.getWidth() / 2;
            y += view.getHeight() / 2;
            return new Point(x, y);
        }
        return null;
    }

    public static View getRootView(Window currentWindow) {
        if (currentWindow == null) {
            return null;
        }
        View view = currentWindow.getDecorView();
        return (view != null) ? view.getRootView() : null;
    }

    public static Point topLeft(Rect rect) {
        return rect != null ? new Point(rect.left, rect.top) : null;
    }

    /**
     * Exact matches win, so 3 returns "phone" directly. Other values go to flagsToString, and 0
     * ends up null there.
     */
    public static String inputTypeName(int inputType) {
        String name = inputTypeNames.get(inputType);
        if (name == null) {
            return flagsToString(inputType);
        }
        return name;
    }

    /**
     * Collects every nonzero key whose bits are all set in flag, in the HashMap's iteration order.
     * For 5, keys 1 and 4 match, giving "text" and "datetime" joined by '|'. No match gives null.
     */
    public static String flagsToString(int flag) {
        if (flag == 0) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        for (Integer i : inputTypeNames.keySet()) {
            int mask = i;
            if ((mask & flag) == mask && i != 0) {
                b.append(inputTypeNames.get(i));
                b.append('|');
            }
        }
        if (b.length() == 0) {
            return null;
        }
        b.deleteCharAt(b.length() - 1);
        return b.toString();
    }

    public static String toStringOrNull(CharSequence cs) {
        return (cs != null) ? cs.toString() : null;
    }

    /**
     * Prefers the resource entry name and otherwise uses the simple class name, so views without
     * an id still get a name.
     */
    public static String getViewName(View v) {
        String name = ViewUtils.getResourceEntryName(v);
        return (!TextUtils.isEmpty(name)) ? name : v.getClass().getSimpleName();
    }

    /**
     * Sets left, top, right and bottom from the on-screen position and size. At (10, 20) with size
     * 30 by 40, dest becomes (10, 20, 40, 60). A null view or dest changes nothing.
     */
    public static void setScreenBounds(View v, Rect dest) {
        if (v == null || dest == null) {
            return;
        }
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        int height = v.getHeight();
        int width = v.getWidth();
        int x1 = loc[0];
        dest.set(x1, loc[1], x1 + width, loc[1] + height);
    }

    /**
     * Only TextView text is read; any other object, or a null text, gives null.
     */
    public static String getTextOf(Object text) {
        CharSequence result = null;
        if (text instanceof TextView) {
            result = ((TextView) text).getText();
        }
        return (result != null) ? result.toString() : null;
    }

    /**
     * The text part is empty for views that are not TextViews, and the ID part shows null when
     * there is no entry name.
     */
    public static String describe(View view) {
        if (view == null) {
            return "NULL";
        }
        String text = EMPTY;
        if (view instanceof TextView) {
            CharSequence textViewText = ((TextView) view).getText();
            if (textViewText != null) {
                text = textViewText.toString();
            }
        }
        return String.format(LocaleProvider.getLocale(), "[Class %s; ID %s; text %s; hashId %d; contentDesc %s]",
                view.getClass().getSimpleName(), getResourceEntryName(view), text, view.hashCode(), view.getContentDescription());
    }

    public static String getLabel(View view) {
        return "";
    }

    /**
     * Climbs ViewGroup parents until none is left and returns the topmost one. A view with no
     * ViewGroup parent returns itself, and null input returns null.
     */
    public static View getRootAncestor(View view) {
        View ancestor = view, parent = view;
        while (parent != null) {
            parent = ViewUtils.getParentGroup(ancestor);
            ancestor = parent != null ? parent : ancestor;
        }
        return ancestor;
    }
}
