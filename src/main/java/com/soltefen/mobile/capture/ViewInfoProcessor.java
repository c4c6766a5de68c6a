/*
 * Builds the ViewInfo that is stored as an event's screen context for Touch, View and Dialog
 * events. Other event types pass through as processed, and a null result discards the event. For
 * views, a SelectorViewVisitor walked by viewWalker collects selectors, the masking service
 * resolves the view's VisibilityFlags, and those flags decide what is masked, how the touch offset
 * is set and which flag bits the builder enables. For dialogs, a DialogViewVisitor walked by
 * dialogWalker over the activity view gathers the title and text lines keyed by screen position.
 * Visitors are created fresh for each event and hold state only for that walk.
 */
package com.soltefen.mobile.capture;

import android.app.Dialog;
import android.graphics.Point;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.event.ActivityEventListener;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.event2.Offset;
import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.MaskingManager;
import com.soltefen.mobile.masking.ScreenRules;
import com.soltefen.mobile.masking.ViewMaskingService;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.view.tags.CustomViewTagger;
import com.soltefen.mobile.viewtree.ViewInfo;
import com.soltefen.mobile.viewtree.ViewTraversal;
import com.soltefen.mobile.viewtree.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Builds the ViewInfo of touch, view and dialog events. It uses view visitors to build selector strings
 * from the visited views, and uses the visibility registry to find sensitive views and set the ViewInfo sensitivity flags accordingly.
 * In addition to the analytics type of properties such as selector, it also extracts relevant properties such as description, tag and text from the view.
 */
public class ViewInfoProcessor extends EventProcessor {

    /**
     * Bounds findAncestorDescription: depths 0 through 3 are visited, so at most four ancestors,
     * from parent to great-great-grandparent, are checked.
     */
    public static final int MAX_ANCESTOR_DEPTH = 3;
    /**
     * Used for mask lookups on each view and handed to every visitor this processor creates.
     */
    public final ViewMaskingService visibilityRegistry;
    /**
     * Stays null with the ViewMaskingService constructor, and then getCustomTag returns null.
     */
    public CustomViewTagger tagger;
    /**
     * False unless set by the four-argument constructor; enables the ancestor description search
     * in getContentDescription.
     */
    public boolean ancestorLookup;
    public static final String MASK = "*****";

    public static final Logger LOGGER = LogFactory.getLogger(ViewInfoProcessor.class);
    public static final String NAME = "o0";

    /**
     * dialogWalker drives DialogViewVisitor over the activity view; viewWalker drives
     * SelectorViewVisitor from the event's view.
     */
    public ViewTraversal dialogWalker;
    public ViewTraversal viewWalker;

    @Exposed
    public ViewInfoProcessor(ServiceLocator serviceLocator, ViewTraversal viewWalker, ViewTraversal dialogWalker) {
        // Services are fetched by numeric key and cast, so a different service type under that key
        // throws ClassCastException here.
        this.visibilityRegistry = (ViewMaskingService) serviceLocator.getService(7);
        this.viewWalker = viewWalker;
        this.dialogWalker = dialogWalker;
        this.serviceLocator = serviceLocator;
        this.tagger = (CustomViewTagger) serviceLocator.getService(16);
    }

    @Exposed
    public ViewInfoProcessor(ViewMaskingService visibilityRegistry, ViewTraversal viewWalker, ViewTraversal dialogWalker) {
        this.visibilityRegistry = visibilityRegistry;
        this.viewWalker = viewWalker;
        this.dialogWalker = dialogWalker;
    }

    public ViewInfoProcessor(ServiceLocator serviceLocator, ViewTraversal viewWalker, ViewTraversal dialogWalker, boolean ancestorLookup) {
        this(serviceLocator, viewWalker, dialogWalker);
        this.ancestorLookup = ancestorLookup;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    @Override
    public ProcessResult process(EventInfo messageInfo, ActivityEventListener.EventType eventType) {
        ViewInfo viewInfo;
        // Each builder returns null when the message has no view or, for dialogs, when the action
        // is not an Alert.
        switch (eventType) {
            case Touch:
                viewInfo = buildTouchInfo(messageInfo);
                break;
            case View:
                viewInfo = buildViewTriggerInfo(messageInfo);
                break;
            case Dialog:
                viewInfo = buildDialogInfo(messageInfo);
                break;
            default:
                // other types do not need view info as part of the event
                LOGGER.log('d', "ViewInfo should not be created for trigger methods %s", eventType);
                // No screen context is set for these types; EventDescriptionProcessor reads it
                // only for Touch, View and Dialog.
                return ProcessResult.Processed;
        }

        boolean processed;
        if (null == viewInfo) {
            processed = false;
        } else {
            messageInfo.setScreenContext(viewInfo);
            processed = true;
            if (LOGGER.isDebugEnabled()) {
                LOGGER.log('i', viewInfo.toString());
            }
        }
        // A null ViewInfo turns into Discard, so the event goes no further without a screen
        // context.
        return processed ? ProcessResult.Processed : ProcessResult.Discard;
    }

    /**
     * @return whether ancestor content descriptions are looked up
     */
    @Exposed
    public boolean isAncestorLookup() {
        return ancestorLookup;
    }

    public final DialogViewVisitor createDialogVisitor(EventInfo messageInfo) {
        return new DialogViewVisitor(messageInfo);
    }

    public final ViewInfo buildDialogInfo(EventInfo messageInfo) {
        ActionType actionType = messageInfo.getInteractionType();
        // Only Alert actions produce dialog info; any other action discards the event.
        if (actionType != ActionType.Alert) {
            return null;
        }

        //Visit descendants to find labels
        DialogViewVisitor visitor = createDialogVisitor(messageInfo);
        View activityView = messageInfo.getActivityView();
        // The walk fills the visitor's line map, title and sensitive flag, so it must finish
        // before the getters below are read.
        dialogWalker.walk(activityView, visitor);

        //Build View result
        ViewInfo.ViewInfoBuilder builder = ViewInfo.createBuilder();
        // getDialogTitle runs before getSingleText, and the order matters: with no DialogTitle
        // view, resolveTitle moves the top line out of the map into the title, so getSingleText
        // sees only the remaining lines.
        builder.setViewClass(Dialog.class).setText(visitor.getDialogTitle()).setDescription(visitor.getSingleText());
        return builder.build();
    }


    public static ViewMaskingService getVisibilityRegistry(ViewInfoProcessor processor) {
        return processor.visibilityRegistry;
    }

    public final ViewInfo buildTouchInfo(EventInfo messageInfo) {
        View view = messageInfo.getView();
        if (view == null) return null;

        return buildViewInfo(view, messageInfo, true);
    }

    public final ViewInfo buildViewTriggerInfo(EventInfo messageInfo) {
        if (messageInfo.getView() == null) return null;
        return buildViewInfo(messageInfo.getView(), messageInfo, false);
    }


    /**
     * isTouch selects an extended first walk and enables offset adjustment for sensitive views.
     */
    public ViewInfo buildViewInfo(View view, EventInfo messageInfo, boolean isTouch) {
        if (view == null) {
            LOGGER.log('w', "No view associated with latest user action, ViewInfo processing skipped");
            return null;
        }

        VisibilityFlags viewFlags = null;
        boolean isSensitive = false;
        boolean shouldEncrypt = false;
        ViewInfo.ViewInfoBuilder builder = ViewInfo.createBuilder();
        // The description may come from an ancestor when ancestorLookup is on; the tag name is the
        // view's resource entry name.
        CharSequence description = getContentDescription(view);
        String tagName = ViewUtils.getResourceEntryName(view);

        //Find selectors
        SelectorViewVisitor visitor = new SelectorViewVisitor(isTouch, visibilityRegistry, serviceLocator);
        // For touches the walk is extended: primary and content selectors are locked at the first
        // interactive view met, while the extra selector keeps collecting.
        viewWalker.walk(view, visitor);
        String analyticsSelector = visitor.getPrimarySelector();
        String maskSelector = visitor.getExtendedSelector();
        String traceSelector = visitor.getContentSelector();
        boolean minview = SelectorViewVisitor.isUnmasked2(visitor);
        // If the extended walk produced an empty primary selector, the walk is redone in
        // non-extended mode and all four results are replaced.
        if (isTouch && TextUtils.isEmpty(analyticsSelector)) {
            visitor = new SelectorViewVisitor(false, visibilityRegistry, serviceLocator);
            viewWalker.walk(view, visitor);
            analyticsSelector = visitor.getPrimarySelector();
            maskSelector = visitor.getExtendedSelector();
            traceSelector = visitor.getContentSelector();
            minview = SelectorViewVisitor.isUnmasked2(visitor);
        }

        // The mask lookup uses the extended selector, which in extended mode is kept separate from
        // the locked primary one.
        Pair<WeakReference<View>, VisibilityFlags> lookup = visibilityRegistry.getViewMaskingInfo(view, maskSelector);
        if (lookup != null)
            viewFlags = lookup.second;

        // Without flags no masking decision can be made, so null is returned and the event is
        // discarded.
        if (viewFlags == null) {
            LOGGER.log('w', "No view associated with latest user action, ViewInfo processing skipped");
            return null;
        }

        if (isTouch) {
            // Only sensitive touches adjust the offset, using the view held by the lookup's weak
            // reference; if that reference is cleared, applyTouchSensitivity receives null and
            // sets (-2, -2).
            if (null != messageInfo && viewFlags.isSensitive())
                applyTouchSensitivity(lookup.first.get(), viewFlags, messageInfo);
        }
        // Sensitivity that applies only by default is ignored when the walk saw an unmasked view.
        // Example: sensitive by default with an unmasked view seen gives false; the same flags
        // with none seen give true.
        isSensitive = viewFlags.isSensitive() && (!minview || !viewFlags.isSensitiveByDefault());
        shouldEncrypt = viewFlags.shouldEncrypt();
        // Omitting analytics masks the description, resource name and both reported selectors, but
        // text and hint are still recorded below.
        if (viewFlags.isOmitAnalytics()) {
            description = MASK;
            tagName = MASK;
            analyticsSelector = MASK;
            traceSelector = MASK;
        }
        Class<? extends View> viewClass = view.getClass();
        builder.setViewClass(viewClass)
                .setDescription(description)
                .setViewHash(view.hashCode())
                .setTag(getCustomTag(view))
                .setResourceName(tagName)
                .setSelector(analyticsSelector)
                .setContentSelector(traceSelector)
                .setBounds(ViewUtils.getBoundsOnScreen(view));
        // Kept outside the TextView branch so pickLabel can use them; both stay null for other
        // views.
        CharSequence bind = null;
        CharSequence hint = null;
        boolean safeText = isSensitive;
        if (view instanceof TextView) {
            LOGGER.log('d', "View is a TextView");
            TextView textView = (TextView) view;
            bind = textView.getText();
            builder.setText(bind);
            hint = textView.getHint();
            builder.setHint(hint);

            int inputType = textView.getInputType();
            // Keeps only the class and variation bits, dropping extra flags such as multi-line, so
            // a text password with extra flags still matches.
            int variation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
            // Password input variations (text, visible, web and numeric) also count as safe text
            // even when the masking rules do not mark the view sensitive.
            safeText = isSensitive
                    || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                    || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                    || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
        if (view instanceof ProgressBar) {
            // Retrieve current progress bar progress (e.g 25%)
            try {
                // A failure reading progress is logged and the view info is still built without
                // it.
                int progress = ((ProgressBar) view).getProgress();
                builder.setProgress(progress);
            } catch (Exception e) {
                LOGGER.log('e', "Exception when trying to extract progress from progress bar %s", e, view);
            }
        }
        // When shouldEncrypt holds, only the clickable bit is enabled and safeText is not
        // recorded; otherwise safeText enables the scroll bit.
        if (shouldEncrypt) {
            builder.enableClickable();
        } else {
            if (safeText) {
                builder.enableScroll();
            }
        }

        // update with the inner state of checkable UI elements
        if (view instanceof CompoundButton) {
            LOGGER.log('d', "view is CompoundButton");
            builder.setChecked(((CompoundButton) view).isChecked());
        }

        // pickLabel returns null whenever safeText is set, so neither masked nor password text
        // becomes a label.
        String label = pickLabel(viewClass, hint, bind, safeText);
        builder.setLabel(label);
        return builder.build();
    }

    /**
     * EditText subclasses are labelled by their hint, other views by their text, and empty values
     * give null. Example: an EditText with hint "Email" and typed text gets "Email".
     */
    public static String pickLabel(Class<? extends View> viewClass, CharSequence hint, CharSequence bind, boolean safeText) {
        if (safeText) return null;
        String label = null;
        if (EditText.class.isAssignableFrom(viewClass)) {
            label = !TextUtils.isEmpty(hint) ? hint.toString() : null;
        } else {
            label = !TextUtils.isEmpty(bind) ? bind.toString() : null;
        }
        return label;
    }

    public final CharSequence getContentDescription(View view) {
        // The search runs only when the view's own description is empty and the option is on;
        // otherwise the view's own, possibly empty, description is returned.
        if (TextUtils.isEmpty(view.getContentDescription())
                && isAncestorLookup()) {
            // look for ancestor description
            return findAncestorDescription(view, 0);
        }

        return view.getContentDescription();
    }

    public final CharSequence findAncestorDescription(View view, int depth) {
        CharSequence description = null;
        ViewParent parent = view.getParent();
        // A parent that is not a ViewGroup, such as the view root, ends the search with null.
        if (parent instanceof ViewGroup) {
            ViewGroup vgParent = (ViewGroup) parent;
            if (TextUtils.isEmpty(vgParent.getContentDescription())
                    && MAX_ANCESTOR_DEPTH > depth) {
                // Recurses only while the parent's description is empty and the depth limit is not
                // reached; at the limit the parent's empty description is returned.
                description = findAncestorDescription(vgParent, depth + 1);
            } else {
                description = vgParent.getContentDescription();
            }
        }

        return description;
    }


    public void applyTouchSensitivity(View view, VisibilityFlags visibilityFlags, EventInfo messageInfo) {

        // A missing view, for example a cleared weak reference, sets the offset to (-2, -2)
        // instead of leaving it unchanged.
        if (null == visibilityFlags || null == view) {
            LOGGER.log('d', "bad params on applyTouchSensitivity, visibilityFlags=%s, view=%s", visibilityFlags, view);
            messageInfo.setOffset(new Point(-2, -2));
            return;
        }

        Point adjustedPoint;
        // NONE stores UNSET_POINT and CENTER stores the view's center; any other touch state
        // returns early and leaves the offset as it was.
        switch (visibilityFlags.getTouchState()) {
            case NONE:
                adjustedPoint = EventInfo.UNSET_POINT;
                break;
            case CENTER:
                adjustedPoint = ViewUtils.getCenter(view);
                break;
            default:
                return;
        }

        messageInfo.setOffset(adjustedPoint);
    }

    public static boolean shouldOmit(VisibilityFlags flags) {
        // Null flags mean there is nothing to omit.
        if (flags == null) return false;
        return flags.isOmitAnalytics();
    }

    public final String getCustomTag(View view) {
        return tagger != null ? tagger.getTag(view) : null;
    }

    @Override
    public String toString() {
        return NAME;
    }

    /**
     * Collects attribute selectors during a view walk. In extended mode it also keeps a separate
     * extraSelector and locks the primary and content selectors at the first interactive view.
     */
    public static class SelectorViewVisitor extends ViewTraversal.VisitorAdapter {

        public final AttributeFilter primarySelector;
        public boolean identityCaptured = false;
        public final boolean extended;
        public final AttributeFilter contentSelector;
        public final ViewMaskingService viewMasker;
        public AttributeFilter extraSelector;
        /**
         * Set once any visited view resolves as unmasked; read through isUnmasked2 and used to
         * discount sensitivity that applies only by default.
         */
        public boolean unmaskedSeen = false;

        public SelectorViewVisitor(boolean extended, ViewMaskingService viewMasker, ServiceLocator serviceLocator) {
            this.extended = extended;
            this.viewMasker = viewMasker;
            // The primary and extra selectors share an id and class_name configuration, while the
            // content selector is configured from the agent config service.
            primarySelector = AttributeFilter.of(new AttributeFilterConfig(Integer.MAX_VALUE, Arrays.asList(new String[]{"id", "class_name"})));
            if (extended)
                extraSelector = AttributeFilter.of(new AttributeFilterConfig(Integer.MAX_VALUE, Arrays.asList(new String[]{"id", "class_name"})));
            contentSelector = AttributeFilter.of(AttributeFilterConfig.fromConfig((AgentConfig) serviceLocator.getService(11)));
        }

        public static boolean isUnmasked2(SelectorViewVisitor visitor) {
            return visitor.unmaskedSeen;
        }

        @Override
        public ViewTraversal.VisitResult visit(View view) {
            ViewTraversal.VisitResult verdict;
            ViewParent parent = view.getParent();
            // A view without a ViewGroup parent stops the traversal and is not collected.
            if (parent != null && parent instanceof ViewGroup && view != parent) {
                boolean interactive = ViewUtils.isInteractive(view);
                // identityCaptured makes only the first interactive view lock the selectors;
                // extraSelector is never locked here and keeps collecting every visited view.
                if (!identityCaptured && extended && interactive) {
                    identityCaptured = true;
                    primarySelector.lock();
                    contentSelector.lock();
                }
                VisibilityFlags flags = viewMasker.resolveFlags(view, null, false);
                if (flags.isUnmasked())
                    unmaskedSeen = true;
                primarySelector.collect(view);
                contentSelector.collect(view);
                if (null != extraSelector)
                    extraSelector.collect(view);
                verdict = ViewTraversal.VisitResult.Continue;
            } else {
                ViewInfoProcessor.getLogger().log('d', "SelectorViewVisitor: stopping traversal on view %s", view);
                verdict = ViewTraversal.VisitResult.Stop;
            }
            return verdict;
        }

        public String getExtendedSelector() {
            // Outside extended mode extraSelector is null, so the primary selector is returned.
            return (null == extraSelector ? primarySelector : extraSelector).toSelector();
        }

        public String getPrimarySelector() {
            return primarySelector.toSelector();
        }

        public String getContentSelector() {
            return contentSelector.toSelector();
        }
    }

    /**
     * Non-static so it can reach the enclosing processor's masking service; the screen rules are
     * built once per dialog from activity name, referrer and page title.
     */
    public class DialogViewVisitor implements ViewTraversal.ViewVisitor {

        public final ScreenRules visibilityChecker;
        public static final int UNIT = 1;
        /**
         * Text lines keyed by their top screen coordinate in ascending order; two views with the
         * same top keep only the last one visited.
         */
        public NavigableMap<Integer, CharSequence> linesByTop;
        public CharSequence dialogTitle;
        public final boolean hasMask;
        public boolean hasSensitive = false;

        public DialogViewVisitor(EventInfo messageInfo) {
            linesByTop = new TreeMap<>();
            visibilityChecker = getVisibilityRegistry(ViewInfoProcessor.this).buildMaskProperty(messageInfo.getActivityName(), messageInfo.getReferrer(), messageInfo.getPageTitle());
            // When the screen has attribute or text rules, getOptions enables masking for the
            // traversal.
            hasMask = visibilityChecker.isAttributeRulesPresent() || visibilityChecker.isTextRulesPresent();
        }

        @Override
        public ViewTraversal.VisitResult onVisit(String screenName, String selector, View view, Offset offset) {

            boolean visible = View.VISIBLE == view.getVisibility();
            boolean isButton = view instanceof Button;
            ViewTraversal.VisitResult verdict = ViewTraversal.VisitResult.Continue;
            //Skip invisible elements
            VisibilityFlags flags = visibilityChecker.resolveFlags(
                    MaskingManager.buildViewRule(view, screenName, MaskingManager.HIDDEN_FLAGS, true), view.getClass());
            // Sensitive, non-visible and Button views are skipped together with their children;
            // only sensitivity is remembered, so a dialog whose text was all masked still gets a
            // MASK title.
            if (flags.isSensitive() || !visible || isButton) {
                getLogger().log('d', "DialogViewVisitor: skipping view %s", view);
                verdict = ViewTraversal.VisitResult.IgnoreChildren;
                if (flags.isSensitive()) hasSensitive = true;
            } else if (view instanceof TextView) {
                //consume in map
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();

                //Check for Title
                String className = view.getClass().getSimpleName();
                // A view whose simple class name is DialogTitle becomes the title instead of a
                // line, even when its text is empty.
                if ("DialogTitle".equals(className)) {
                    dialogTitle = text;
                } else if (!TextUtils.isEmpty(text)) {
                    // UNIT + UNIT gives the two slots, x and y, that getLocationOnScreen fills;
                    // the y value keys the map.
                    int[] position = new int[UNIT + UNIT];
                    view.getLocationOnScreen(position);

                    //Find lines in position
                    linesByTop.put(position[1], text);
                }
            }
            return verdict;
        }

        @Override
        public AttributeFilterConfig getFilter() {
            // Returning null sets no attribute filter for this visitor.
            return null;
        }

        @Override
        public ViewTraversal.TraversalFlags getOptions() {
            ViewTraversal.TraversalFlags.TraversalFlagsBuilder builder = ViewTraversal.TraversalFlags.builder();
            if (hasMask)
                builder.enableMask();
            return builder.build();
        }

        public String getSingleText() {
            resolveTitle();
            String resolvedText = null;
            // Text is reported only when exactly one line remains; zero or several lines give
            // null. Example: lines at y 100 and 200 with no DialogTitle view make the 100 line the
            // title and the 200 line the single text.
            if (1 == linesByTop.size()) {
                resolvedText = linesByTop.firstEntry().getValue().toString();
            }
            return resolvedText;
        }

        public String getDialogTitle() {
            resolveTitle();
            String text = TextUtils.isEmpty(dialogTitle) ? null : dialogTitle.toString();
            return text;
        }

        public final void resolveTitle() {
            // Once a title is set, later calls change nothing, so both getters can call it. An
            // empty DialogTitle text is still non-null, so in that case no line is promoted.
            if (null == dialogTitle && !linesByTop.isEmpty()) {
                //Choose the top line as title
                Map.Entry<Integer, CharSequence> entry = linesByTop.pollFirstEntry();
                dialogTitle = entry.getValue();
            }
            // MASK fills an empty title only when a sensitive view was skipped during the walk.
            if (TextUtils.isEmpty(dialogTitle) && hasSensitive)
                dialogTitle = MASK;
        }

    }
}
