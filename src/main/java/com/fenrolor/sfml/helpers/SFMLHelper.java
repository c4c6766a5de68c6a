package com.fenrolor.sfml.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.fenrolor.injectablehelper.HelperManager;
import com.fenrolor.injectablehelper.InjectableHelper;
import com.fenrolor.sfml.ItemAttributes;
import com.fenrolor.sfml.ItemSource;
import com.fenrolor.sfml.R;
import com.fenrolor.sfml.SFArea;
import com.fenrolor.sfml.SFBadge;
import com.fenrolor.sfml.SFElement;
import com.fenrolor.sfml.SFFlexbox;
import com.fenrolor.sfml.SFFlyerSource;
import com.fenrolor.sfml.SFImage;
import com.fenrolor.sfml.SFImageV1;
import com.fenrolor.sfml.SFImageV2;
import com.fenrolor.sfml.SFItemAtomV1;
import com.fenrolor.sfml.SFItemAtomV2;
import com.fenrolor.sfml.SFLinearLayout;
import com.fenrolor.sfml.SFSource;
import com.fenrolor.sfml.SFUrlSource;
import com.fenrolor.sfml.SFUrlSourceV1;
import com.fenrolor.sfml.SFUrlSourceV2;
import com.fenrolor.sfml.StoreFront;
import com.fenrolor.sfml.styles.BackgroundStyle;
import com.fenrolor.sfml.styles.BorderStyle;
import com.fenrolor.sfml.styles.PaddingStyle;
import com.fenrolor.sfml.views.CollapsibleLinearLayout;
import com.fenrolor.sfml.views.ItemAtomV2Layout;
import com.fenrolor.sfml.views.StorefrontFlexboxLayoutView;
import com.fenrolor.sfml.views.StorefrontImageView;
import com.fenrolor.sfml.views.StorefrontLinearLayoutView;
import com.fenrolor.sfml.views.ZoomScrollView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class SFMLHelper extends InjectableHelper {
    private static final String LOG_TAG = "SFMLHelper";

    // View IDs given to the created linear and flexbox layouts
    public static final int LINEAR_LAYOUT_ID = 100;
    public static final int FLEXBOX_LAYOUT_ID = 101;

    /**
     * Works like the String overload but matches on the numeric item id. The result is in pixels
     * relative to the given layout, or null when no view holds the item.
     */
    public Rect findItemRectInLayout(View layout, long itemGlobalId, ItemSource source) {
        View view = findViewWithItemId(layout, itemGlobalId, source);

        if (view == null) {
            return null;
        }

        // Calculate the Rect of the view holding the item first
        int[] locationInLayout = new int[2];
        getLocationInLayout(view, locationInLayout);
        Rect rect = new Rect(
                locationInLayout[0],
                locationInLayout[1],
                locationInLayout[0] + view.getWidth(),
                locationInLayout[1] + view.getHeight()
        );

        // We also need to find the layout as well so that we can include the relative offset so that
        // we get the location of our item in relation to the provided layout
        getLocationInLayout(layout, locationInLayout);
        // Both locations come from summing getLeft/getTop up to the root, so subtracting the
        // layout's location gives coordinates relative to the layout. This ignores scroll offsets
        // and transforms.
        rect.offset(-locationInLayout[0], -locationInLayout[1]);

        // If we find our image, then we need to further adjust the coordinates
        // if we find an area with this itemId as well
        StorefrontImageView image = view.findViewById(R.id.item_cell_image);
        // When the item is one area inside a flyer image, the rect is narrowed from the whole view
        // down to that area. If no matching area exists, the rect stays the full view rect.
        if (image != null) {
            SFSource source2 = image.getCurrentSource();
            RectF tempRect = new RectF();
            if (source2 instanceof SFFlyerSource) {
                SFArea area = ((SFFlyerSource) source2).findAreaWithItemId(itemGlobalId);
                if (area != null) {
                    convertAreaFromFlyerToViewCoordinates(view, source2, area, tempRect);

                    // The float area coordinates are truncated toward zero when cast to int.
                    rect.offset((int) tempRect.left, (int) tempRect.top);
                    // Reuse Rect.right and Rect.bottom for the width and height calculation
                    rect.right = rect.left + (int) tempRect.width();
                    rect.bottom = rect.top + (int) tempRect.height();
                }
            }
        }

        return rect;
    }


    /**
     * Find the View that is associated with a given item ID.
     *
     * @param itemGlobalId The ID of the item whose View is being sought.
     * @param viewParent   The parent view from which the search should take place.
     * @return The View that holds this item, if it exists.
     */
    public View findViewWithItemId(View viewParent, Long itemGlobalId, ItemSource source) {
        if (itemGlobalId == null) {
            return null;
        }

        if (viewParent == null) {
            return null;
        }

        // Views are matched through the item list stored by tagViewWithItemId. The search is
        // depth-first, and the first matching view wins, including the starting view itself.
        Object object = viewParent.getTag(R.id.storefront_view_item_ids_tag);
        if (object != null  && object instanceof List) {
            for (Object o : (List)object) {
                if (!(o instanceof ItemAttributes)) {
                    continue;
                }
                ItemAttributes attributes = (ItemAttributes)o;
                // parseLong throws NumberFormatException if a tagged item id is not numeric. Item
                // sources are compared by identity.
                if (Long.parseLong(attributes.getItemId()) == itemGlobalId &&
                        attributes.getItemSource() == source) {
                    return viewParent;
                }
            }
        }

        if (viewParent instanceof ViewGroup) {
            return findViewInChildren((ViewGroup) viewParent, itemGlobalId, source);
        }

        return null;
    }

    /**
     * Find the View that is associated with a given item global ID.
     *
     * @param itemGlobalId The global ID of the item that is being sought.
     * @param viewParent   The parent view from which the search should take place.
     * @return The View that holds this item, if it exists.
     */
    public View findViewWithItemId(View viewParent, String itemGlobalId, ItemSource source) {
        if (itemGlobalId == null) {
            return null;
        }

        if (viewParent == null) {
            return null;
        }

        Object object = viewParent.getTag(R.id.storefront_view_item_ids_tag);
        if (object != null  && object instanceof List) {
            for (Object o : (List)object) {
                if (!(o instanceof ItemAttributes)) {
                    continue;
                }
                ItemAttributes attributes = (ItemAttributes)o;
                // Objects.equals lets a null stored global id be compared without throwing. A null
                // search id has already returned earlier.
                if (Objects.equals(attributes.getItemGlobalId(), itemGlobalId) &&
                        attributes.getItemSource() == source) {
                    return viewParent;
                }
            }
        }

        if (viewParent instanceof ViewGroup) {
            return findViewInChildren((ViewGroup) viewParent, itemGlobalId, source);
        }

        return null;
    }

    /**
     * Find the Rect that is associated with a given item global ID.
     *
     * @param layout       The top-level layout in which the search will take place.
     * @param itemGlobalId The global ID of the item whose Rect is being sought.
     * @return The Rect that contains information about this item, if it exists.
     */
    public Rect findItemRectInLayout(View layout, String itemGlobalId, ItemSource source) {
        View view = findViewWithItemId(layout, itemGlobalId, source);

        if (view == null) {
            return null;
        }

        // Calculate the Rect of the view holding the item first
        int[] locationInLayout = new int[2];
        getLocationInLayout(view, locationInLayout);
        Rect rect = new Rect(
                locationInLayout[0],
                locationInLayout[1],
                locationInLayout[0] + view.getWidth(),
                locationInLayout[1] + view.getHeight()
        );

        // We also need to find the layout as well so that we can include the relative offset so that
        // we get the location of our item in relation to the provided layout
        getLocationInLayout(layout, locationInLayout);
        rect.offset(-locationInLayout[0], -locationInLayout[1]);

        // If we find our image, then we need to further adjust the coordinates
        // if we find an area with this itemId as well
        StorefrontImageView image = view.findViewById(R.id.item_cell_image);
        if (image != null) {
            SFSource source2 = image.getCurrentSource();
            RectF tempRect = new RectF();
            if (source2 instanceof SFFlyerSource) {
                SFArea area = ((SFFlyerSource) source2).findAreaWithItemId(itemGlobalId);
                if (area != null) {
                    convertAreaFromFlyerToViewCoordinates(view, source2, area, tempRect);

                    rect.offset((int) tempRect.left, (int) tempRect.top);
                    // Reuse Rect.right and Rect.bottom for the width and height calculation
                    rect.right = rect.left + (int) tempRect.width();
                    rect.bottom = rect.top + (int) tempRect.height();
                }
            }
        }

        return rect;
    }


    /**
     * Given a view, find its coordinates in the overall layout by summing the left and top
     * offsets of the view and all of its ancestors.
     *
     * @param view          The view whose location is being queried.
     * @param inOutLocation An int array of length at least 2 where the location of the provided view
     *                      will be put.
     */
    public void getLocationInLayout(@NonNull View view, @Size int[] inOutLocation) {
        if (inOutLocation == null || inOutLocation.length < 2) {
            throw new IllegalArgumentException("inOutLocation must be an array of two integers");
        } else if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }

        // The location is made of layout positions only, from the view's getLeft/getTop plus those
        // of every View ancestor. It does not use on-screen coordinates.
        inOutLocation[0] = inOutLocation[1] = 0;
        float[] pointInWindow = new float[2];
        pointInWindow[0] = pointInWindow[1] = 0;
        pointInWindow[0] += view.getLeft();
        pointInWindow[1] += view.getTop();
        // The walk stops at the first parent that is not a View, which is the view root, so it
        // also works for views that are not attached.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View parentView = (View) parent;
            pointInWindow[0] += parentView.getLeft();
            pointInWindow[1] += parentView.getTop();
        }
        inOutLocation[0] = Math.round(pointInWindow[0]);
        inOutLocation[1] = Math.round(pointInWindow[1]);
    }

    /**
     * Adds a view to a ViewGroup with the correct LayoutParams based on the size set for the view in the element.
     *
     * @param parentLayout The ViewGroup to which the view should be added.
     * @param view  The View to add.
     * @param size         The {@link SFElement} containing the sizing information.
     */
    public void addView(ViewGroup parentLayout, View view, SFElement size) {
        // -3 means the size comes from the aspect ratio. Plain LayoutParams cannot express that,
        // so the view is wrapped in a ConstraintLayout that can.
        boolean requestZeroWidthOrHeight = size.getWidth() == -3 || size.getHeight() == -3;


        if (requestZeroWidthOrHeight) {
            // The wrapper replaces the view as the child that gets added, so the view's plain tag
            // is copied onto the wrapper. Tags stored under resource ids are not carried over.
            Object tag = view.getTag();

            int width = size.getWidth();
            int height = size.getHeight();

            // A flexible element may have only one side sized by ratio; the other side is forced
            // to match parent (-1). If both are -3 here, the width keeps -3 and the height becomes
            // -1.
            if (size.isFlexible()) {
                // For a given item in a flexible view, we need to preserve the aspect ratio
                // so we need to set either of the width and height to "match parent" (-1)
                if (width == -3) {
                    height = -1;
                } else {
                    width = -1;
                }
            }

            view = wrapInConstraintLayout(view, width, height, size.getAspectRatio());
            view.setTag(tag);
        }

        // The outer params still use the element's original width and height, so a -3 is applied
        // as wrap-content by the parent.
        ViewGroup.MarginLayoutParams params = createLayoutParameters(parentLayout,
                size.getWidth(), size.getHeight(), size.getMargin());

        // If we're a child of the flexbox layout, and we are flexible, then we want to apply the
        // flex basis for this particular view
        if (params instanceof FlexboxLayout.LayoutParams && size.isFlexible()) {
            ((FlexboxLayout.LayoutParams) params).setFlexBasisPercent(size.getFlexBasisPercentage());
        }

        parentLayout.addView(view, params);
    }

    /**
     * Wraps a view into a constraint layout. A width or height of -3 is sized from the other
     * dimension using the aspect ratio, -1 constrains the view to both sides of the parent.
     *
     * @param view        The view to wrap
     * @param width       The width of the element that needs to be wrapped
     * @param height      The height of the element that needs to be wrapped
     * @param aspectRatio The aspect ratio of the element
     * @return The constraint layout wrapping the element.
     */
    private View wrapInConstraintLayout(View view, int width, int height, double aspectRatio) {
        ConstraintLayout constraintLayout = (ConstraintLayout) createConstraintLayout(view.getContext(), null);
        ConstraintSet constraintSet = (ConstraintSet) constraintLayout.getTag(R.id.storefront_linear_layout_constraints);
        ViewGroup.LayoutParams layoutParams = null;

        // A -2 dimension adds no constraint and keeps wrap-content. Any other value is used as a
        // fixed size in pixels.
        switch (width) {
            case -3: {
                // A -3 width stores the ratio as a dimension-ratio string and sets the width-side
                // field to 0 (match-constraint), so this dimension follows the other one through
                // the ratio.
                constraintSet.setDimensionRatio(view.getId(), Double.toString(aspectRatio));
                constraintSet.constrainDefaultWidth(view.getId(), 0);
                break;
            }
            case -2: break;
            case -1: {
                // A -1 dimension is pinned to both parent edges on its axis, which makes it
                // stretch the full parent size.
                constraintSet.connect(view.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                constraintSet.connect(view.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                break;
            }
            default: {
                constraintSet.constrainWidth(view.getId(), width);
                break;
            }
        }

        switch (height) {
            case -3: {
                // For a -3 height the ratio is inverted so ConstraintSet sizes the height from the
                // width. Example: an aspectRatio of 2.0 gives 0.5. A zero ratio is kept as 0 so
                // there is no division by zero.
                double ratio = aspectRatio != 0 ? (1.0/aspectRatio) : aspectRatio;
                constraintSet.setDimensionRatio(view.getId(), Double.toString(ratio));
                constraintSet.constrainDefaultHeight(view.getId(), 0);
                break;
            }
            case -2: {
                break;
            }
            case -1: {
                constraintSet.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                break;
            }
            default: {
                constraintSet.constrainHeight(view.getId(), height);
                break;
            }
        }

        // The caller's -3 becomes -2 (wrap-content) inside createLayoutParameters. The
        // ConstraintSet entries above are what actually size the view.
        layoutParams = createLayoutParameters(constraintLayout, width, height, null);

        constraintLayout.addView(view, layoutParams);

        return constraintLayout;
    }

    /**
     * Tags the view with the element's wayfinder anchor ID, if it has one.
     *
     * @param view         The view to which anchorView tag should be added
     * @param elementStyle The {@link SFElement}
     */
    public void anchorView(@Nullable View view, @Nullable SFElement elementStyle) {
        if (elementStyle == null || view == null) {
            return;
        }

        Long anchorId = elementStyle.getAnchorId();
        if (anchorId != null) {
            view.setTag(R.id.storefront_wayfinder_anchor_tag, anchorId);
        }
    }

    /**
     * Applies container styling to the view; if no container styling is provided, or the
     * background color cannot be parsed, the background color defaults to white.
     *
     * @param containerStyle Container background styling provided by the StoreFront.
     */
    public void applyContainerStyleToView(View view, @Nullable BackgroundStyle containerStyle) {
        // With no style at all the container is forced to white. Item styling, by contrast, leaves
        // the view untouched.
        if (containerStyle != null) {
            String backgroundColor = containerStyle.getBackgroundColor();
            String backgroundImageUrl = containerStyle.getBackgroundUrl();
            // An empty or missing color leaves the background as it is. Only a color that fails to
            // parse is replaced with white.
            if (!TextUtils.isEmpty(backgroundColor)) {
                try {
                    view.setBackgroundColor(Color.parseColor(backgroundColor));
                } catch (IllegalArgumentException e) {
                    view.setBackgroundColor(Color.WHITE);
                }
            }

            if (!TextUtils.isEmpty(backgroundImageUrl)) {
                // The image loads asynchronously into the view's background, on top of any color
                // set above.
                ImageLoader loader = HelperManager.getService(ImageLoader.class);
                BackgroundStyleImageTarget target = new BackgroundStyleImageTarget(view);
                loader.loadInto(backgroundImageUrl, target);
            }
        } else {
            view.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Applies card styling to the view; if no card styling is provided, the background
     * color of the view is left-out.
     *
     * @param backgroundStyle Card background styling provided by the StoreFront.
     */
    public void applyItemStyleToView(View view, @Nullable BackgroundStyle backgroundStyle) {
        if (backgroundStyle != null) {
            String backgroundColor = backgroundStyle.getBackgroundColor();
            String backgroundImageUrl = backgroundStyle.getBackgroundUrl();
            if (!TextUtils.isEmpty(backgroundColor)) {
                try {
                    view.setBackgroundColor(Color.parseColor(backgroundColor));
                } catch (IllegalArgumentException e) {
                    // Unparseable colors are ignored
                }
            }
            if (!TextUtils.isEmpty(backgroundImageUrl)) {
                ImageLoader loader = HelperManager.getService(ImageLoader.class);
                BackgroundStyleImageTarget target = new BackgroundStyleImageTarget(view);
                loader.loadInto(backgroundImageUrl, target);
            }
        }
    }

    /**
     * Collects the bounds of the items shown in the view and its children.
     *
     * @param view    The view in which the items exist
     * @param offsetX Horizontal offset added to the bounds
     * @param offsetY Vertical offset added to the bounds
     * @return The bounds found, a single one directly, or null if there are none.
     */
    @Nullable
    public Bounds buildItemLocationMap(@NonNull View view, float offsetX, float offsetY) {
        // This is recursive. Image views report their flyer areas or their whole rect, and a view
        // tagged with exactly one item stops the descent. Other groups pass their own left/top
        // down as extra offset to their children.
        CoveringSet coveringSet = new CoveringSet();
        if (view instanceof StorefrontImageView) {
            SFSource currentSource = ((StorefrontImageView) view).getCurrentSource();
            if (currentSource instanceof SFFlyerSource) {
                for (SFArea area : ((SFFlyerSource) currentSource).getAreas()) {
                    RectF areaRect = new RectF();
                    convertAreaFromFlyerToViewCoordinates(view, currentSource, area, areaRect);
                    areaRect.set(areaRect.left + view.getLeft() + offsetX, areaRect.top + view.getTop() + offsetY,
                            areaRect.right + view.getLeft() + offsetX, areaRect.bottom + view.getTop() + offsetY);
                    // Area bounds are shifted by the view's own left/top plus the offset, so they
                    // line up with the parent-relative rects of sibling views.
                    coveringSet.add(new ItemBounds(areaRect, area.getItemAttributes()));
                }
            } else if (currentSource instanceof SFUrlSourceV1) {
                RectF viewRect = new RectF(view.getLeft() + offsetX, view.getTop() + offsetY,
                        view.getRight() + offsetX, view.getBottom() + offsetY);
                coveringSet.add(new ItemBounds(viewRect, ((SFUrlSourceV1) currentSource).getItemAttributes()));
            } else if (currentSource instanceof SFUrlSourceV2) {
                RectF viewRect = new RectF(view.getLeft() + offsetX, view.getTop() + offsetY,
                        view.getRight() + offsetX, view.getBottom() + offsetY);
                coveringSet.add(new ItemBounds(viewRect, ((SFUrlSourceV2) currentSource).getItemAttributes()));
            }
        } else {
            Object tag = view.getTag(R.id.storefront_view_item_ids_tag);
            if (tag instanceof List) {
                List list = (List) tag;
                // A view tagged with exactly one item is treated as that item's bounds
                if (list.size() == 1 && list.get(0) instanceof ItemAttributes) {
                    RectF viewRect = new RectF(view.getLeft() + offsetX, view.getTop() + offsetY,
                            view.getRight() + offsetX, view.getBottom() + offsetY);
                    return new ItemBounds(viewRect, (ItemAttributes) list.get(0));
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Children's getLeft/getTop are relative to this view, so this view's origin
                    // is added to the offset passed down.
                    Bounds bounds = buildItemLocationMap(group.getChildAt(i),
                            view.getLeft() + offsetX, view.getTop() + offsetY);
                    if (bounds != null) {
                        coveringSet.add(bounds);
                    }
                }
            }
        }
        if (coveringSet.isEmpty()) {
            return null;
        }
        // A single result is returned unwrapped, so callers may get either an ItemBounds or a
        // CoveringSet.
        if (coveringSet.getChildren().size() == 1) {
            return coveringSet.getChildren().get(0);
        }
        return coveringSet;
    }

    /**
     * Searches the children of a ViewGroup depth-first for the View holding the item.
     *
     * @param layout       The ViewGroup whose children will be searched.
     * @param itemGlobalId The ID of the item whose View is being sought.
     * @return The View that contains the reference to itemGlobalId, if it exists.
     */
    private View findViewInChildren(ViewGroup layout, Long itemGlobalId, ItemSource source) {
        for (int i = 0; i < layout.getChildCount(); i += 1) {
            View child = layout.getChildAt(i);
            child = findViewWithItemId(child, itemGlobalId, source);
            if (child != null) {
                return child;
            }
        }

        return null;
    }

    /**
     * Searches the children of a ViewGroup depth-first for the View holding the item.
     *
     * @param layout       The ViewGroup whose children will be searched.
     * @param itemGlobalId The global ID of the item whose View is being sought.
     * @return The View that contains the reference to itemGlobalId, if it exists.
     */
    private View findViewInChildren(ViewGroup layout, String itemGlobalId, ItemSource source) {
        for (int i = 0; i < layout.getChildCount(); i += 1) {
            View child = layout.getChildAt(i);
            child = findViewWithItemId(child, itemGlobalId, source);
            if (child != null) {
                return child;
            }
        }

        return null;
    }

    public View createItemAtomV2(SFItemAtomV2 itemAtom, Context context,
                                 @Nullable BorderStyle borderStyle,
                                 @Nullable BackgroundStyle backgroundStyle,
                                 @Nullable ZoomScrollView zoomScrollView,
                                 @Nullable StorefrontImageView.ClipStateDelegate clipStateDelegate,
                                 @Nullable StorefrontImageView.MatchupDelegate matchupDelegate,
                                 @Nullable PaddingStyle paddingStyle,
                                 boolean enableHardwareLayers) {
        SFItemAtomV2.ImagePosition imagePosition = itemAtom.getImagePosition();
        int layoutId;
        // A null or unrecognised image position falls back to the image-top layout.
        if (imagePosition == null || imagePosition == SFItemAtomV2.ImagePosition.IMAGE_TOP) {
            layoutId = R.layout.storefront_item_atom_v2_image_top;
        } else if (imagePosition == SFItemAtomV2.ImagePosition.IMAGE_LEFT) {
            layoutId = R.layout.storefront_item_atom_v2_image_left;
        } else if (imagePosition == SFItemAtomV2.ImagePosition.IMAGE_RIGHT) {
            layoutId = R.layout.storefront_item_atom_v2_image_right;
        } else {
            layoutId = R.layout.storefront_item_atom_v2_image_top;
        }
        RectF padding = null;
        if (paddingStyle != null) {
            padding = paddingStyle.getPadding();
        }

        ItemAtomV2Layout layout = (ItemAtomV2Layout) LayoutInflater.from(context).inflate(layoutId, null);

        if (borderStyle != null) {
            if (padding == null) {
                // With a border but no padding, a default of 8 on every side is used before the
                // border width is added.
                padding = new RectF(8, 8, 8, 8);
            }
            // This makes sure all of the content fits within the Border
            padding = BorderDrawer.Companion.addBorderWidthToPaddingRect(padding, borderStyle, false);
            layout.setBorderStyle(borderStyle);
        }

        // Padding is applied after any border width has been added, so the content sits inside the
        // border.
        setPadding(layout, padding);

        StorefrontImageView itemImage = layout.findViewById(R.id.item_cell_image);
        itemImage.setClipStateDelegate(clipStateDelegate);
        itemImage.setMatchupDelegate(matchupDelegate);
        if (zoomScrollView != null) {
            zoomScrollView.addOnZoomListener(itemImage);
        }
        if (enableHardwareLayers) {
            // When the flag is set, the text views are forced onto software layers.
            layout.findViewById(R.id.item_atom_text_1).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout.findViewById(R.id.item_atom_text_2).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout.findViewById(R.id.item_atom_text_3).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout.findViewById(R.id.item_atom_text_4).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout.findViewById(R.id.item_atom_text_5).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        List<SFBadge> badgeList = itemAtom.getBadges();
        if (badgeList != null) {
            for (SFBadge badge : badgeList) {
                layout.addBadge(badge);
            }
        }

        applyItemStyleToView(layout, backgroundStyle);

        return layout;
    }

    /**
     * Creates an item atom view with an image, a price, a name, pre-price text and a sales story
     *
     * @param context      Context used to create the View
     * @return Item Atom Layout
     */
    public View createItemAtom(Context context, @Nullable ZoomScrollView zoomScrollView,
                               @Nullable StorefrontImageView.ClipStateDelegate clipStateDelegate,
                               @Nullable StorefrontImageView.MatchupDelegate matchupDelegate,
                               boolean enableHardwareLayers) {

        View view = LayoutInflater.from(context).inflate(R.layout.storefront_item_atom, null);
        StorefrontImageView itemImage = view.findViewById(R.id.item_cell_image);
        itemImage.setClipStateDelegate(clipStateDelegate);
        itemImage.setMatchupDelegate(matchupDelegate);
        if (zoomScrollView != null) {
            zoomScrollView.addOnZoomListener(itemImage);
        }
        if (enableHardwareLayers) {
            view.findViewById(R.id.item_cell_sales_story).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            view.findViewById(R.id.item_cell_price_text).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            view.findViewById(R.id.item_cell_name_text).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            view.findViewById(R.id.item_cell_pre_price_text).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return view;
    }

    /**
     * Create an image view from its image sources inside a constraint layout.
     *
     * @param context                    Context used to create the View
     * @param sources                    The list of image sources.
     * @param borderStyle                The {@link BorderStyle}
     * @param badges                     List of {@link SFBadge}s
     * @param backgroundStyle            A {@link BackgroundStyle}
     * @param containerRect              The padding of the image
     * @param zoomScrollView             A {@link ZoomScrollView} instance used to subscribe to zoom changes from user.
     * @param onAreaClickListener        The {@link StorefrontImageView.OnAreaClickListener} to be used by the {@link StorefrontImageView}.
     * @param clipStateDelegate          The {@link StorefrontImageView.ClipStateDelegate} to be used by the {@link StorefrontImageView}.
     * @param matchupDelegate            The {@link StorefrontImageView.MatchupDelegate} to be used by the {@link StorefrontImageView}.
     * @param storefrontAnalyticsManager Area listener used for analytics.
     * @return The wrapper View holding the image.
     */
    public View createImageView(Context context,
                                List<SFSource> sources, @Nullable BorderStyle borderStyle,
                                @Nullable List<SFBadge> badges,
                                @Nullable BackgroundStyle backgroundStyle, @Nullable RectF containerRect,
                                @Nullable ZoomScrollView zoomScrollView,
                                @Nullable StorefrontImageView.OnAreaClickListener onAreaClickListener,
                                @Nullable StorefrontImageView.ClipStateDelegate clipStateDelegate,
                                @Nullable StorefrontImageView.MatchupDelegate matchupDelegate,
                                @Nullable StorefrontAnalyticsManager storefrontAnalyticsManager) {
        View view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.image, null);
        StorefrontImageView imageView = view.findViewById(R.id.item_cell_image);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true); // Preserve aspect ratio
        imageView.setImageData(sources);
        imageView.addAreaListener(onAreaClickListener);
        imageView.addAreaListener(storefrontAnalyticsManager);
        imageView.setClipStateDelegate(clipStateDelegate);
        imageView.setMatchupDelegate(matchupDelegate);

        // Add the border width to the padding
        RectF padding = containerRect;

        if (borderStyle != null) {
            // containerRect may be null when it is passed to the border helper here. If there is
            // no border, null padding leaves the image's padding unchanged.
            padding = BorderDrawer.Companion.addBorderWidthToPaddingRect(padding, borderStyle, true);
            imageView.setBorder(borderStyle);
        }

        // Add badges
        if (badges != null) {
            for (SFBadge badge : badges) {
                imageView.addBadge(badge);
            }
        }

        applyItemStyleToView(imageView, backgroundStyle);

        // Setup for accessibility
        SFSource currentSource = imageView.getCurrentSource();
        if (currentSource instanceof SFFlyerSource) {
            List<SFArea> areas = ((SFFlyerSource) currentSource).getSortedAreas();
            if (areas == null || areas.isEmpty()) {
                // If there are no sub-areas, there's no reason that the image should be focusable
                // by screenreaders
                imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                imageView.setFocusable(View.NOT_FOCUSABLE);
            }
        } else if (currentSource instanceof SFUrlSourceV2) {
            List<SFArea> areas = ((SFUrlSourceV2) currentSource).getAreas();
            if (areas == null || areas.isEmpty()) {
                // If there are no sub-areas, there's no reason that the image should be focusable
                // by screenreaders
                imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                imageView.setFocusable(View.NOT_FOCUSABLE);
            }
        }

        if (zoomScrollView != null) {
            zoomScrollView.addOnZoomListener(imageView);
        }

        setPadding(imageView, padding);

        return view;
    }

    /**
     * Sets the ID of this view.
     *
     * @param view The view whose ID will be set.
     */
    private void assignViewId(View view) {
        view.setId(View.generateViewId());
    }

    /**
     * Convert a Flyer-coordinate {@link RectF} by negating its y-coordinates.
     *
     * @param rect The {@link RectF} to be converted; this instance will be changed to reflect the
     *             results of this operation.
     * @return The changed parameter instance.
     */
    public RectF convertFlyerRect(RectF rect) {
        // The new top is -top, and the new bottom works out to -bottom, since top - bottom - top
        // is -bottom. Example: (10, 20, 30, 50) becomes (10, -20, 30, -50).
        rect.set(rect.left, -rect.top, rect.right, rect.top - rect.bottom - rect.top);

        return rect;
    }


    /**
     * Parse an XML-based String containing a Storefront using XMLPullParser and return it.
     *
     * @param xmlStream Input stream that provides XML information about the Storefront.
     * @return A {@link StoreFront} object containing a list of SFML elements.
     * @throws Exception If the document is malformed or contains invalid attributes.
     */
    public StoreFront parseStorefront(InputStream xmlStream) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // A null encoding lets the parser detect the encoding from the stream.
        parser.setInput(xmlStream, null);
        // nextTag moves to the root start tag, which is where the StoreFront constructor begins
        // reading.
        parser.nextTag();
        return new StoreFront(parser);
    }

    public void setDebugId(@Nullable View view, @Nullable String debugId) {
        if (view == null || TextUtils.isEmpty(debugId)) {
            return;
        }
        view.setTag(R.id.storefront_wayfinder_debug_id, debugId);
    }

    public String getDebugId(@Nullable View view) {
        if (view == null) {
            return null;
        }
        // This cast throws if something other than a String was stored under this tag id.
        return (String) view.getTag(R.id.storefront_wayfinder_debug_id);
    }

    /**
     * Set padding for the view
     *
     * @param view    The View whose padding is being set
     * @param padding The padding information for all 4 sides of the View; nothing is set if null.
     */
    public void setPadding(@NonNull View view, @Nullable RectF padding) {
        if (padding != null) {
            view.setPadding((int) padding.left, (int) padding.top, (int) padding.right, (int) padding.bottom);
        }
    }

    /**
     * Creates layout parameters for the view using the ViewGroup as the parent
     *
     * @param viewGroup Parent of view to which these layout parameter would apply
     * @param width    width of the view
     * @param height   height of the view
     * @return the layout parameters of the view
     */
    public ViewGroup.MarginLayoutParams createLayoutParameters(ViewGroup viewGroup, int width, int height, @Nullable RectF margin) {
        // -3 is this module's aspect-ratio marker and is not a legal LayoutParams size, so it
        // falls back to wrap-content (-2).
        if (width == -3) {
            width = -2;
        }
        if (height == -3) {
            height = -2;
        }

        ViewGroup.MarginLayoutParams layoutParams;

        // The scroll views are checked before FrameLayout, but all three build the same
        // FrameLayout params. A parent of any type not listed here throws.
        if (viewGroup instanceof ScrollView) {
            layoutParams = new FrameLayout.LayoutParams(width, height);
        } else if (viewGroup instanceof HorizontalScrollView) {
            layoutParams = new FrameLayout.LayoutParams(width, height);
        } else if (viewGroup instanceof FrameLayout) {
            layoutParams = new FrameLayout.LayoutParams(width, height);
        } else if (viewGroup instanceof LinearLayout) {
            layoutParams = new LinearLayout.LayoutParams(width, height);
        } else if (viewGroup instanceof ConstraintLayout) {
            layoutParams = new ConstraintLayout.LayoutParams(width, height);
        } else if (viewGroup instanceof FlexboxLayout) {
            layoutParams = new FlexboxLayout.LayoutParams(width, height);
        } else {
            throw new IllegalArgumentException("unknown parent type " + viewGroup);
        }

        if (margin != null) {
            layoutParams.leftMargin = (int) margin.left;
            layoutParams.topMargin = (int) margin.top;
            layoutParams.rightMargin = (int) margin.right;
            layoutParams.bottomMargin = (int) margin.bottom;
        }
        return layoutParams;
    }


    /**
     * Convert the area coordinates to the current bitmap
     * coordinates of the passed in image (anchor).  Coordinates will be passed out in the
     * modifiedAreas parameter.
     *
     * @param anchor The view displaying the flyer image.
     * @param source The source the area belongs to.
     * @param area The area to convert.
     * @param modifiedAreas Receives the converted coordinates.  This object will be modified.
     */
    public void convertAreaFromFlyerToViewCoordinates(@NonNull View anchor, @NonNull SFSource source,
                                                       @NonNull SFArea area, @NonNull RectF modifiedAreas) {
        // Only flyer sources and SFUrlSourceV2 write into modifiedAreas. For any other source the
        // caller's RectF keeps whatever it held before the call, which for a new RectF is all
        // zeros.
        if (!(source instanceof SFFlyerSource) && !(source instanceof SFUrlSource)) {
            return;
        }

        if (source instanceof SFFlyerSource) {
            // Grab the area from flyer coordinates to current bitmap coordinate system
            SFFlyerSource flyerSource = (SFFlyerSource) source;
            float flyerWidth = flyerSource.getWidth();
            float flyerHeight = flyerSource.getHeight();
            RectF descriptor = area.getRectF();
            float bitmapWidth = anchor.getWidth();
            float bitmapHeight = anchor.getHeight();
            // This scales flyer units to view pixels on each axis separately. Example: a
            // 1000-unit-wide flyer in a 500 px view gives 0.5, so an area with left 400 and a
            // source left of 0 maps to x0 = 200. A zero flyer width or height divides by zero and
            // gives infinite or NaN ratios.
            float widthAspectRatio =  bitmapWidth / flyerWidth;
            float heightAspectRatio = bitmapHeight / flyerHeight;
            float x0 = (descriptor.left - flyerSource.getRect().left) * widthAspectRatio;
            float y0 = (descriptor.top - flyerSource.getRect().top) * heightAspectRatio;
            float x1 = (descriptor.right - flyerSource.getRect().left) * widthAspectRatio;
            float y1 = (descriptor.bottom - flyerSource.getRect().top) * heightAspectRatio;
            // Make sure values fall within those of the view
            modifiedAreas.set(Math.max(x0, 0), Math.max(y0, 0), Math.min(x1, bitmapWidth), Math.min(y1,bitmapHeight));
        } else if (source instanceof SFUrlSourceV2) {
            SFUrlSourceV2 urlSource = (SFUrlSourceV2) source;
            float imageWidth = urlSource.getImageWidth();
            float imageHeight = urlSource.getImageHeight();
            RectF descriptor = area.getRectF();
            float bitmapWidth = anchor.getWidth();
            float bitmapHeight = anchor.getHeight();
            float widthAspectRatio = bitmapWidth / imageWidth;
            float heightAspectRatio = bitmapHeight / imageHeight;
            // Area coordinates are relative to the image's top-left corner, so they are only
            // scaled to view pixels.
            float x0 = descriptor.left * widthAspectRatio;
            float y0 = descriptor.top * heightAspectRatio;
            float x1 = descriptor.right * widthAspectRatio;
            float y1 = descriptor.bottom * heightAspectRatio;
            // Make sure values fall within those of the image
            modifiedAreas.set(Math.max(x0, 0), Math.max(y0, 0), Math.min(x1, bitmapWidth), Math.min(y1, bitmapHeight));
        }
    }

    /**
     * Creates an image view showing an advertisement.
     *
     * @return The wrapper View holding the advertisement image.
     */
    public View createAdvertisementView(Context context, List<SFSource> sources, @Nullable RectF containerRect,
                                         @Nullable ZoomScrollView zoomScrollView,
                                         @Nullable StorefrontImageView.OnAreaClickListener onAreaClickListener,
                                         @Nullable StorefrontAnalyticsManager storefrontAnalyticsManager) {
        View view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.image, null);
        StorefrontImageView imageView = view.findViewById(R.id.item_cell_image);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true); // Preserve aspect ratio
        imageView.setImageData(sources);
        imageView.addAreaListener(onAreaClickListener);
        imageView.addAreaListener(storefrontAnalyticsManager);
        if (zoomScrollView != null) {
            zoomScrollView.addOnZoomListener(imageView);
        }
        setPadding(imageView, containerRect);

        return view;
    }


    /**
     * Creates a flex box layout from an SFML layout flexbox element
     */
    public View createFlexboxLayout(Context context, int orientation, SFFlexbox flexbox,
                                    @Nullable RectF containerRect,
                                    @Nullable BorderStyle borderStyle,
                                    @Nullable BackgroundStyle background) {
        StorefrontFlexboxLayoutView flexboxLayoutView = (StorefrontFlexboxLayoutView)
                LayoutInflater.from(context).inflate(R.layout.storefront_flexbox_layout, null);
        FlexboxLayout flexboxLayout = flexboxLayoutView.findViewById(R.id.flexbox_layout);
        if (borderStyle != null) {
            // The border width is added to the inner layout's padding, while the border itself is
            // drawn by the outer wrapper view.
            containerRect = BorderDrawer.Companion.addBorderWidthToPaddingRect(containerRect, borderStyle, false);
            flexboxLayoutView.setBorderStyle(borderStyle);
        }

        // Set background color or image
        applyContainerStyleToView(flexboxLayoutView, background);

        // Set LayoutParams
        flexboxLayout.setLayoutParams(flexbox.getLayoutParamsForElement());

        // Let children draw into the padding
        flexboxLayout.setClipToPadding(false);

        // Set the flex direction from the orientation
        if (orientation == LinearLayout.HORIZONTAL) {
            flexboxLayout.setFlexDirection(FlexDirection.ROW);
        } else {
            flexboxLayout.setFlexDirection(FlexDirection.COLUMN);
        }

        setPadding(flexboxLayout, containerRect);

        List<SFBadge> badgeList = flexbox.getBadges();
        if (badgeList != null) {
            for (SFBadge badge : badgeList) {
                flexboxLayoutView.addBadge(badge);
            }
        }

        // Every flexbox wrapper gets the same fixed id, so ids are not unique when several exist
        // in one hierarchy.
        flexboxLayoutView.setId(FLEXBOX_LAYOUT_ID);

        return flexboxLayoutView;
    }

    /**
     * Creates a linear layout from an SFML layout linear element
     */
    public View createLinearLayout(Context context, SFLinearLayout linearLayout, int orientation,
                                    @Nullable RectF containerRect,
                                    @Nullable BorderStyle borderStyle,
                                    @Nullable BackgroundStyle backgroundStyle) {
        StorefrontLinearLayoutView linearLayoutView = (StorefrontLinearLayoutView)
                LayoutInflater.from(context).inflate(R.layout.storefront_linear_layout, null);
        LinearLayout linearLayoutView1 = linearLayoutView.findViewById(R.id.linear_layout);
        if (borderStyle != null) {
            containerRect = BorderDrawer.Companion.addBorderWidthToPaddingRect(containerRect, borderStyle, false);
            linearLayoutView.setBorderStyle(borderStyle);
        }

        // Set background color or image
        applyContainerStyleToView(linearLayoutView, backgroundStyle);

        // Set LayoutParams
        linearLayoutView1.setLayoutParams(linearLayout.getLayoutParamsForElement());

        linearLayoutView1.setOrientation(orientation);

        setPadding(linearLayoutView1, containerRect);

        List<SFBadge> badgeList = linearLayout.getBadges();
        if (badgeList != null) {
            for (SFBadge badge : badgeList) {
                linearLayoutView.addBadge(badge);
            }
        }

        // Every linear wrapper gets the same fixed id, so ids are not unique when several exist in
        // one hierarchy.
        linearLayoutView.setId(LINEAR_LAYOUT_ID);

        return linearLayoutView;
    }


    /**
     * Prepares root view for rendering a storefront.
     *
     * @return the root view in which storefront elements can be rendered
     */
    public View createStoreFrontView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.storefront_root_view, null);
    }

    /**
     * Creates a scroll view; a vertical one for any orientation other than horizontal.
     */
    public View createScrollView(Context context, int orientation, @Nullable RectF containerRect) {
        // Create Scroll View
        FrameLayout layout;
        // Any orientation other than horizontal, including unexpected values, produces a vertical
        // ScrollView.
        if (orientation != LinearLayout.HORIZONTAL) {
            layout = new ScrollView(context);
        } else {
            layout = new HorizontalScrollView(context);
        }

        // Scroll and collapsible layouts get generated ids, unlike the fixed ids used for the
        // linear and flexbox wrappers.
        assignViewId(layout);
        setPadding(layout, containerRect);

        return layout;
    }

    /**
     * Creates collapsible layout with given title. Children can be added afterwards.
     */
    public CollapsibleLinearLayout createCollapsibleLayout(Context context,
                                                           @Nullable RectF containerRect,
                                                           @NonNull String title) {
        CollapsibleLinearLayout layout = new CollapsibleLinearLayout(context);

        assignViewId(layout);
        setPadding(layout, containerRect);

        layout.setTriggerTitle(title);

        return layout;
    }

    /**
     * Create a ConstraintLayout.
     */
    public View createConstraintLayout(Context context, @Nullable RectF containerRect) {
        ConstraintLayout constraintLayout = new ConstraintLayout(context);
        // Keep the ConstraintSet on the layout so constraints can be added to it later
        ConstraintSet constraintSet = new ConstraintSet();
        constraintLayout.setConstraintSet(constraintSet);
        // The set is stored as a tag so wrapInConstraintLayout can find it later and add
        // constraints to it.
        constraintLayout.setTag(R.id.storefront_linear_layout_constraints, constraintSet);
        setPadding(constraintLayout, containerRect);

        return constraintLayout;
    }

    /**
     * Create block of text.
     */
    public View createTextView(Context context, String text, @Nullable RectF containerRect, boolean enableHardwareLayers) {
        TextView textView = new TextView(context);
        textView.setText(text);
        if (enableHardwareLayers) {
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        setPadding(textView, containerRect);

        return textView;
    }

    public List<ItemAttributes> getItemListForItemAtomV1(SFItemAtomV1 itemAtomV1) {
        if (itemAtomV1 == null) {
            return null;
        }

        List<ItemAttributes> itemAttributes = new ArrayList<>();
        itemAttributes.add(itemAtomV1.getItemAttributes());
        return itemAttributes;
    }

    public List<ItemAttributes> getItemListForItemAtomV2(SFItemAtomV2 itemAtomV2) {
        if (itemAtomV2 == null) {
            return null;
        }

        List<ItemAttributes> itemAttributes = new ArrayList<>();
        itemAttributes.add(itemAtomV2.getItemAttributes());
        return itemAttributes;
    }

    public List<ItemAttributes> getItemListForFlyerSource(SFFlyerSource flyerSource) {
        if (flyerSource  == null) {
            return null;
        }

        List<SFArea> areas = flyerSource.getAreas();
        // Returns null rather than an empty list, so tagViewWithItemId skips tagging.
        if (areas == null || areas.isEmpty()) {
            return null;
        }

        List<ItemAttributes> itemAttributesList = new ArrayList<>();
        for (SFArea area : areas) {
            itemAttributesList.add(area.getItemAttributes());
        }

        return itemAttributesList;
    }

    public List<ItemAttributes> getItemListForImage(SFImage image) {
        if (image == null) {
            return null;
        }

        List<SFSource> sources = image.getSources();
        if (sources == null || sources.isEmpty()) {
            return null;
        }

        // Only the first source is used
        SFSource firstSource = sources.get(0);
        if (firstSource instanceof SFFlyerSource) {
            return getItemListForFlyerSource((SFFlyerSource)firstSource);
        }

        return null;
    }

    public List<ItemAttributes> getItemIdsForElement(SFElement sfElement) {
        if (sfElement instanceof SFItemAtomV1) {
            return getItemListForItemAtomV1((SFItemAtomV1)sfElement);
        } else if (sfElement instanceof SFItemAtomV2) {
            return getItemListForItemAtomV2((SFItemAtomV2) sfElement);
        } else if (sfElement instanceof SFImageV1) {
            return getItemListForImage((SFImageV1)sfElement);
        } else if (sfElement instanceof SFImageV2) {
            return getItemListForImage((SFImageV2)sfElement);
        }

        return null;
    }

    public void tagViewWithItemId(View view, SFElement sfElement) {
        List<ItemAttributes> itemAttributesList = getItemIdsForElement(sfElement);
        // With no items the view's existing item tag is left as it is and is not cleared.
        if (itemAttributesList == null || itemAttributesList.isEmpty()) {
            return;
        }

        view.setTag(R.id.storefront_view_item_ids_tag, itemAttributesList);
    }


}
