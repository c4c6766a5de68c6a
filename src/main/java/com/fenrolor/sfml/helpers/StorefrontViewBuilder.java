/*
 * Turns a parsed StoreFront into an Android view tree. The constructor starts font downloads for
 * the storefront, and the chained setters store optional listeners, delegates, header and footer
 * views, and holder lists. build() creates a ZoomScrollView root, walks the storefront body with
 * addElements, then adds the header and footer. addElements recurses through nested SFLayout
 * elements, asking SFMLHelper for a view matching each element type and resolving style ids
 * through StylesHelper. Setters must be called before build(), because their fields are only read
 * while the tree is built; views already created do not pick up later changes.
 */
package com.fenrolor.sfml.helpers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fenrolor.injectablehelper.HelperManager;
import com.fenrolor.sfml.CollapsibleLayout;
import com.fenrolor.sfml.FontMappedSFTextV2;
import com.fenrolor.sfml.ItemAttributesV2;
import com.fenrolor.sfml.SFAdvertisement;
import com.fenrolor.sfml.SFElement;
import com.fenrolor.sfml.SFFlexbox;
import com.fenrolor.sfml.SFImage;
import com.fenrolor.sfml.SFImageV2;
import com.fenrolor.sfml.SFItemAtomV1;
import com.fenrolor.sfml.SFItemAtomV2;
import com.fenrolor.sfml.SFLayout;
import com.fenrolor.sfml.SFLinearLayout;
import com.fenrolor.sfml.SFSource;
import com.fenrolor.sfml.SFTextV1;
import com.fenrolor.sfml.SFTextV2;
import com.fenrolor.sfml.StoreFront;
import com.fenrolor.sfml.customFonts.repository.FontRepository;
import com.fenrolor.sfml.customFonts.retrofit.RetrofitProvider;
import com.fenrolor.sfml.styles.BackgroundStyle;
import com.fenrolor.sfml.styles.BorderStyle;
import com.fenrolor.sfml.styles.PaddingStyle;
import com.fenrolor.sfml.styles.SFStyle;
import com.fenrolor.sfml.views.CollapsibleLinearLayout;
import com.fenrolor.sfml.views.StorefrontImageView;
import com.fenrolor.sfml.views.StorefrontItemAtomV2ViewHolder;
import com.fenrolor.sfml.views.StorefrontItemAtomViewHolder;
import com.fenrolor.sfml.views.StorefrontLinearLayoutView;
import com.fenrolor.sfml.views.ZoomScrollView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class StorefrontViewBuilder {
    /**
     * Fetched in build() and used throughout addElements, so it stays null until build() has run.
     */
    private SFMLHelper sfmlHelper;
    private Context context;
    private StoreFront storeFront;
    @Nullable
    private StorefrontImageView.ClipStateDelegate clipStateDelegate;
    @Nullable
    private View headerView;
    @Nullable
    private StorefrontImageView.OnAreaClickListener areaClickListener;
    @Nullable
    private StorefrontItemAtomV2ViewHolder.ItemAtomClickListener itemAtomV2ClickListener;
    @Nullable
    private StorefrontItemAtomViewHolder.ItemAtomClickListener itemAtomClickListener;
    @Nullable
    private StorefrontImageView.MatchupDelegate matchupDelegate;
    @Nullable
    private List<StorefrontItemAtomV2ViewHolder> itemAtomV2ViewHolders;
    @Nullable
    private List<StorefrontItemAtomViewHolder> itemAtomViewHolders;
    @Nullable
    private View footerView;
    @Nullable
    private StorefrontAnalyticsManager analyticsManager;
    /**
     * Stays null when the constructor receives a null context; item atom V2 elements use it to
     * pair their text children with typefaces.
     */
    private FontRepository fontRepository;

    /**
     * Constructor for Builder helper
     *
     * @param context App context
     * @param storeFront - Parsed StoreFront object to render
     */
    public StorefrontViewBuilder(Context context, StoreFront storeFront) {
        this.context = context;
        this.storeFront = storeFront;
        //download all fonts needed to render storefront.
        if(this.context != null){
            // The repository is assembled from services registered in HelperManager, and every
            // font the parsed storefront refers to is requested here, so font loading begins as
            // soon as the builder exists, before build() is called.
            this.fontRepository = new FontRepository(HelperManager.getService(StylesHelper.class),
                    HelperManager.getService(StreamToFileHelper.class),
                    HelperManager.getService(RetrofitProvider.class),
                    this.context);
            fontRepository.downloadAllFontsInParsedStorefront(storeFront);
        }
    }

    /**
     * Main level view construction, all functionality is in child methods
     *
     * @return View - fully rendered storefront, ready to add to layout
     */
    public ViewGroup build() {
        // Resolved on each build() call rather than in the constructor; every addElements call
        // below depends on this field being set first.
        sfmlHelper = HelperManager.getService(SFMLHelper.class);

        // The same ZoomScrollView instance is passed down through every recursion level, so image,
        // advertisement and item atom views can use it for click and scroll handling.
        ZoomScrollView rootView = (ZoomScrollView) sfmlHelper.createStoreFrontView(this.context);
        // The white FrameLayout fills the width and wraps its content height; all body elements
        // are added beneath it.
        FrameLayout layoutView = new FrameLayout(this.context);
        layoutView.setBackgroundColor(Color.WHITE);
        rootView.addView(layoutView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // A null body makes addElements return at once, leaving the root holding only the empty
        // white frame.
        addElements(
                layoutView,
                this.storeFront.getBody(),
                rootView
        );

        // The header is found along a fixed path: root child 0 is the white FrameLayout, its child
        // 0 is taken as a StorefrontLinearLayoutView, and that view's child 0 as the inner
        // LinearLayout. A null at any step skips the insertion.
        if (this.headerView != null) {
            FrameLayout storefrontLayout = (FrameLayout)rootView.getChildAt(0);
            if (storefrontLayout != null) {
                StorefrontLinearLayoutView linearLayoutView = (StorefrontLinearLayoutView)storefrontLayout.getChildAt(0);
                LinearLayout linearLayout = linearLayoutView != null ? (LinearLayout)linearLayoutView.getChildAt(0) : null;
                if (linearLayout != null) {
                    // Index 0 places the header above every element that addElements has already
                    // added.
                    linearLayout.addView(this.headerView, 0);
                }
            }
        }

        // Follows the same three-level path as the header; the footer is appended, so with both
        // set the order is header, body elements, footer.
        if (this.footerView != null) {
            FrameLayout storefrontLayout = (FrameLayout)rootView.getChildAt(0);
            if (storefrontLayout != null) {
                StorefrontLinearLayoutView linearLayoutView = (StorefrontLinearLayoutView)storefrontLayout.getChildAt(0);
                LinearLayout linearLayout = linearLayoutView != null ? (LinearLayout)linearLayoutView.getChildAt(0) : null;
                if (linearLayout != null) {
                    linearLayout.addView(this.footerView);
                }
            }
        }

        return rootView;
    }

    /**
     * Handles all different SFElement types
     *
     * @param layout Any ViewGroup, will be used as the subview container
     * @param layoutParent Parent layout to pull properties from and handle cases of orientation etc
     * @param scrollView Parent scrollview for click / scroll logic
     */
    private void addElements(
            ViewGroup layout,
            @Nullable SFLayout layoutParent,
            @Nullable ZoomScrollView scrollView
    ) {
        // A null layout, such as a storefront without a body, adds nothing.
        if(layoutParent == null) {
            return;
        }

        // Handle each element type aligned to a view
        for(SFElement element : layoutParent.getElements()) {
            // Optional container view, used to add sub views
            View elementView = null;
            String styleId;
            SFStyle style;

            // Branch order matters where types overlap: SFFlexbox is tested before SFLinearLayout,
            // and SFImageV2 is handled by a nested check inside the SFImage branch. An element
            // that matches no branch leaves elementView null and is skipped entirely, along with
            // any children.
            if (element instanceof CollapsibleLayout) {
                CollapsibleLayout collapsibleLayout = (CollapsibleLayout)element;
                // The collapsible container receives the element's padding and title when it is
                // created; the exposed title, collapse type, icon and icon URL are set on it
                // afterward.
                CollapsibleLinearLayout collapsibleLinearLayout = sfmlHelper.createCollapsibleLayout(
                        layout.getContext(),
                        element.getPadding(),
                        collapsibleLayout.getTitle()
                );

                collapsibleLinearLayout.setExposeTriggerTitle(collapsibleLayout.getExposedTitle());
                collapsibleLinearLayout.setCollapseType(collapsibleLayout.getCollapseType());
                collapsibleLinearLayout.setIcon(
                        collapsibleLayout.getIcon(),
                        collapsibleLayout.getIconUrl()
                );

                elementView = collapsibleLinearLayout;
            } else if (element instanceof SFItemAtomV1) {
                SFItemAtomV1 itemAtom = (SFItemAtomV1)element;
                // V1 item atoms are created with no style lookup; the scroll view, clip state
                // delegate and matchup delegate are passed through unchanged, together with a
                // constant true flag.
                elementView = sfmlHelper.createItemAtom(
                        layout.getContext(),
                        scrollView,
                        this.clipStateDelegate,
                        this.matchupDelegate,
                        true
                );
                StorefrontItemAtomViewHolder holder = new StorefrontItemAtomViewHolder(elementView);
                // The binder registers the V1 click listener and the analytics manager as click
                // listeners (both fields may be null), then copies the atom's name, prices, sales
                // story and image sources before bind().
                holder.newBinderInstance()
                        .setItemAttributes(itemAtom.getItemAttributes())
                        .addClickListener(this.itemAtomClickListener)
                        .addClickListener(this.analyticsManager)
                        .setImageSources(itemAtom.getSources())
                        .setName(itemAtom.getName())
                        .setPrice(itemAtom.getPrice())
                        .setPrePrice(itemAtom.getPrePrice())
                        .setSalesStory(itemAtom.getSalesStory())
                        .setPostPrice(itemAtom.getPostPrice())
                        .bind();
                // Holders are collected only when the caller supplied a list through
                // setItemAtomViewHolderStorage; that list is appended to directly.
                if (this.itemAtomViewHolders != null) this.itemAtomViewHolders.add(holder);
            } else if (element instanceof SFItemAtomV2) {
                SFItemAtomV2 itemAtom = (SFItemAtomV2)element;
                // Border, background and padding styles all stay null when the atom has no style
                // id or StylesHelper finds no style for it, so the atom is created without
                // styling.
                styleId = itemAtom.getStyleId();
                style = null;
                BackgroundStyle backgrounds = null;
                BorderStyle borders = null;
                PaddingStyle paddings = null;
                if (styleId != null) {
                    style = HelperManager.getService(StylesHelper.class).getStyle(styleId);
                    if (style != null) {
                        borders = style.getBorderStyle();
                        backgrounds = style.getBackgroundStyle();
                        paddings = style.getPaddingStyle();
                    }
                }

                // With no text children, the binder receives an empty list. Otherwise, each
                // SFTextV2 is paired with a typeface by the font repository.
                List<SFTextV2> sfTextV2s = itemAtom.getTextChildren();
                ArrayList<FontMappedSFTextV2> fontMappedSFTextV2s = new ArrayList<>();
                if(sfTextV2s != null){
                    fontMappedSFTextV2s = this.fontRepository.mapTypeface(sfTextV2s);
                }

                elementView = sfmlHelper.createItemAtomV2(
                        itemAtom,
                        layout.getContext(),
                        borders,
                        backgrounds,
                        scrollView,
                        this.clipStateDelegate,
                        this.matchupDelegate,
                        paddings,
                        true);
                StorefrontItemAtomV2ViewHolder holder = new StorefrontItemAtomV2ViewHolder(elementView);
                // The item attributes are cast to ItemAttributesV2, so a V2 atom is expected to
                // carry V2 attributes; the image height, width and URL come straight from the
                // atom.
                holder.newBinderInstance()
                        .setItemAttributes((ItemAttributesV2) itemAtom.getItemAttributes())
                        .addClickListener(this.itemAtomV2ClickListener)
                        .addClickListener(this.analyticsManager)
                        .setImageAttributes(
                                itemAtom.getImageHeight(),
                                itemAtom.getImageWidth(),
                                itemAtom.getImageUrl())
                        .setTextAtoms(fontMappedSFTextV2s)
                        .bind();
                // Uses the same opt-in collection as V1 atoms, with the list from
                // setItemAtomV2ViewHolderStorage.
                if (this.itemAtomV2ViewHolders != null) this.itemAtomV2ViewHolders.add(holder);

            } else if (element instanceof SFFlexbox) {
                // Tested before SFLinearLayout, and its orientation is read by casting the flexbox
                // to SFLinearLayout. Unlike V2 item atoms, no padding style is looked up; padding
                // comes from the element itself.
                SFFlexbox flexbox = (SFFlexbox)element;

                styleId = flexbox.getStyleId();
                style = null;
                BorderStyle borders = null;
                BackgroundStyle backgrounds = null;
                if (styleId != null) {
                    style = HelperManager.getService(StylesHelper.class).getStyle(styleId);
                    if (style != null) {
                        borders = style.getBorderStyle();
                        backgrounds = style.getBackgroundStyle();
                    }
                }

                elementView = sfmlHelper.createFlexboxLayout(
                        layout.getContext(),
                        ((SFLinearLayout)element).getOrientation(),
                        flexbox,
                        element.getPadding(),
                        borders,
                        backgrounds
                );
            } else if(element instanceof SFLinearLayout) {
                // Resolves the style the same way as the flexbox branch; only the border and
                // background styles are used.
                SFLinearLayout linearLayout = (SFLinearLayout)element;

                styleId = linearLayout.getStyleId();
                style = null;
                BorderStyle borders = null;
                BackgroundStyle backgrounds = null;
                if (styleId != null) {
                    style = HelperManager.getService(StylesHelper.class).getStyle(styleId);
                    if (style != null) {
                        borders = style.getBorderStyle();
                        backgrounds = style.getBackgroundStyle();
                    }
                }

                elementView = sfmlHelper.createLinearLayout(
                        layout.getContext(),
                        linearLayout,
                        linearLayout.getOrientation(),
                        element.getPadding(),
                        borders,
                        backgrounds
                );
            } else if (element instanceof SFImage) {
                // A plain SFImage gets null border and background styles and an empty badge list;
                // an SFImageV2 also resolves its style and supplies its own badges.
                List<SFSource> sources = ((SFImage) element).getSources();
                BorderStyle borders = null;
                List badges = new ArrayList<>();
                BackgroundStyle backgrounds = null;
                if (element instanceof SFImageV2) {
                    SFImageV2 image = (SFImageV2)element;

                    styleId = image.getStyleId();

                    if (styleId != null) {
                        style = HelperManager.getService(StylesHelper.class).getStyle(styleId);
                        if (style != null) {
                            borders = style.getBorderStyle();
                            backgrounds = style.getBackgroundStyle();
                        }
                    }

                    // Replaces the empty default list with whatever the image returns.
                    badges = image.getBadges();
                }

                elementView = sfmlHelper.createImageView(
                        layout.getContext(),
                        sources,
                        borders,
                        badges,
                        backgrounds,
                        element.getPadding(),
                        scrollView,
                        this.areaClickListener,
                        this.clipStateDelegate,
                        this.matchupDelegate,
                        this.analyticsManager
                );
            } else if (element instanceof SFAdvertisement) {
                List<SFSource> sources = ((SFAdvertisement)element).getSources();
                // Advertisements skip the style lookup and, unlike images, receive no clip state
                // or matchup delegate.
                elementView = sfmlHelper.createAdvertisementView(
                        layout.getContext(),
                        sources,
                        element.getPadding(),
                        scrollView,
                        this.areaClickListener,
                        this.analyticsManager
                );
            } else if (element instanceof SFTextV1) {
                // V1 text is read with getText() and V2 text with getValue(); both become the same
                // plain text view with the element's padding and no font mapping.
                String text = ((SFTextV1)element).getText();
                elementView = sfmlHelper.createTextView(
                        layout.getContext(),
                        text,
                        element.getPadding(),
                        true
                );
            } else if (element instanceof SFTextV2) {
                String text = ((SFTextV2)element).getValue();
                elementView = sfmlHelper.createTextView(
                        layout.getContext(),
                        text,
                        element.getPadding(),
                        true
                );
            }

            // Only continue if a view was created for the element
            if(elementView != null) {

                // Anchoring and item id tagging happen before the view is attached to its
                // container, and attaching happens before any child views are added to it.
                sfmlHelper.anchorView(elementView, element);
                // Tag the view with the element's item id
                sfmlHelper.tagViewWithItemId(elementView, element);
                sfmlHelper.addView(layout, elementView, element);

                // Only views that are ViewGroups and were built from SFLayout elements receive
                // children.
                if(elementView instanceof ViewGroup && element instanceof SFLayout) {
                    // When the created view has id 100, children go into a LinearLayout inside it
                    // rather than into the view itself. The loop does not stop at the first match,
                    // so with children [image, LinearLayout A, LinearLayout B] the recursion
                    // targets B; with no LinearLayout child, the view itself is kept.
                    if (elementView.getId() == 100) {
                        for(int i=0;i<((ViewGroup) elementView).getChildCount();i++) {
                            if (((ViewGroup) elementView).getChildAt(i) instanceof LinearLayout) {
                                elementView = ((ViewGroup) elementView).getChildAt(i);
                            }
                        }
                    }

                    // Applies the same redirection for id 101 with a FlexboxLayout child. It
                    // checks the result of the previous step, so both redirections can apply one
                    // after the other.
                    if (elementView.getId() == 101) {
                        for(int i=0;i<((ViewGroup) elementView).getChildCount();i++) {
                            if (((ViewGroup) elementView).getChildAt(i) instanceof FlexboxLayout) {
                                elementView = ((ViewGroup) elementView).getChildAt(i);
                            }
                        }
                    }

                    // Recursively step through
                    addElements(
                            (ViewGroup)elementView,
                            (SFLayout)element,
                            scrollView
                    );
                }
            }
        }
    }

    /**
     * Builder setter for providing a viewholder list for internal itemAtomV2's to be added to
     * for tracking. Optional, will not be tracked without providing a list
     *
     * @param listForStorage - List of StorefrontItemAtomV2ViewHolder to store all generated atoms in
     */
    public StorefrontViewBuilder setItemAtomV2ViewHolderStorage(
            @Nullable List<StorefrontItemAtomV2ViewHolder> listForStorage

    ) {
        // The list is stored by reference; holders created during build() are added to the
        // caller's own list.
        this.itemAtomV2ViewHolders = listForStorage;
        return this;
    }

    /**
     * Builder setter for providing a viewholder list for internal itemAtomV1's to be added to
     * for tracking. Optional, will not be tracked without providing a list
     *
     * @param listForStorage - List of StorefrontItemAtomViewHolder to store all generated atoms in
     */
    public StorefrontViewBuilder setItemAtomViewHolderStorage(
            @Nullable List<StorefrontItemAtomViewHolder> listForStorage
    ) {
        this.itemAtomViewHolders = listForStorage;
        return this;
    }

    /**
     * Builder setter for providing a clip delegate to store mappings for
     *
     * @param delegate Any class implementing the clip delegate abstract class methods
     */
    public StorefrontViewBuilder setClipStateDelegate(@Nullable StorefrontImageView.ClipStateDelegate delegate) {
        // Passed to every V1 and V2 item atom and image view that build() creates.
        this.clipStateDelegate = delegate;
        return this;
    }

    /**
     * Builder setter for providing a header view to be injected at the top of a layout
     *
     * @param headerView Header View to insert
     */
    @Deprecated
    public StorefrontViewBuilder setHeaderView(@Nullable View headerView) {
        // Inserted only when the path walked in build() ends at a LinearLayout.
        this.headerView = headerView;
        return this;
    }

    /**
     * Builder setter for providing an item atom click listener to be injected into any generated atoms
     *
     * @param listener Listener object to be injected
     */
    public StorefrontViewBuilder setItemAtomV2ClickListener(
            @Nullable StorefrontItemAtomV2ViewHolder.ItemAtomClickListener listener
    ) {
        this.itemAtomV2ClickListener = listener;
        return this;
    }

    /**
     * Builder setter for providing an item atom click listener to be injected into any generated v1 atoms
     *
     * @param listener Listener object to be injected
     */
    public StorefrontViewBuilder setItemAtomClickListener(
            @Nullable StorefrontItemAtomViewHolder.ItemAtomClickListener listener
    ) {
        this.itemAtomClickListener = listener;
        return this;
    }

    /**
     * Builder setter for providing an area click listener to be injected into any generated image views
     *
     * @param listener Listener object to be injected
     */
    public StorefrontViewBuilder setAreaClickListener(
            @Nullable StorefrontImageView.OnAreaClickListener listener
    ) {
        this.areaClickListener = listener;
        return this;
    }

    /**
     * Builder setter for providing declaring matchups for any paired images/itemAtoms
     *
     * @param delegate Delegate object for handling matchups
     */
    public StorefrontViewBuilder setMatchupDelegate(
            @Nullable StorefrontImageView.MatchupDelegate delegate
    ) {
        // Passed to item atoms and image views alike, but not to advertisements.
        this.matchupDelegate = delegate;

        return this;
    }

    /**
     * Builder setter for providing a footer view to be injected
     *
     * @param view View to insert at bottom of layout
     */
    public StorefrontViewBuilder setFooterView(@Nullable View view) {
        // Appended after all body elements, in the same inner LinearLayout that receives the
        // header.
        this.footerView = view;
        return this;
    }

    /**
     * Builder setter for providing analytics handling such as impressions and clicks
     *
     * @param manager Analytics manager object to handle logic
     */
    public StorefrontViewBuilder setAnalyticsManager(@Nullable StorefrontAnalyticsManager manager) {
        // Registered as a click listener on every item atom and passed to each image and
        // advertisement view.
        this.analyticsManager = manager;
        return this;
    }
}
