/*
 * Keeps a map from screen name to ScreenRules, seeded with a "defaultScreen" entry, and answers
 * masking questions about views and screens from it. Configuration updates flow from
 * onConfigUpdated through readDefaultMaskingMode and applyScreens into parseViewRules, which
 * rebuild the named entries while carrying over view rules the entries still hold. At run time,
 * setViewFlags and applyViewFlags add single view rules through applyViewRule. Lookups go from a
 * view's context to its Activity, then through buildMaskProperty and ScreenRuleMerger to one
 * ScreenRules, which matches a MaskViewProperty built by buildViewRule. getViewMaskingInfo extends
 * this to a whole subtree through a ViewTraversal visitor.
 */
package com.soltefen.mobile.masking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.VisibilityFlagsFactory;
import com.soltefen.mobile.capture.AttributeFilter;
import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.permission.ViewStackTracker;
import com.soltefen.mobile.screen.ScreenTracker;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.DisplayNames;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.viewtree.ViewTraversal;
import com.soltefen.mobile.viewtree.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screens map is the state shared by every path: config parsing replaces its entries,
 * applyViewRule and clearMask add to it, and every lookup reads it.
 */
public class MaskingManager implements ViewMaskingService, ConfigListener {

    /**
     * Keys read from the raw configuration maps in onConfigUpdated, applyScreens and
     * parseViewRules.
     */
    public static final String EXCLUDE_ON_SWIPE = "excludeOnSwipe";
    public static final String OMIT_ANALYTICS = "omitAnalytics";
    public static final String TOUCH_MODE = "touchMode";
    public static final int DEFAULT_SCREEN_LEVEL = 10;
    /**
     * Name of the fallback entry that is put in the constructor and returned whenever no named
     * rules match.
     */
    public static final String DEFAULT_SCREEN = "defaultScreen";
    public static final String TEXT = "text";
    public static final String HINT = "hint";
    public static final String INPUT_TYPE = "inputType";
    public static final String TOOL_TIP_TEXT = "toolTipText";
    public static final String SENSITIVE_DATA = "sensitiveData";
    public static final String INCLUDE_VISIBLE_BOUNDS_FALLBACK = "includeVisibleBoundsFallback";
    public static final String SCREENS = "screens";
    public static final String ANDROID = "android";
    public static final String MODE = "mode";
    public static final String NAME = "name";
    public static final String UNMASK_VIEWS = "unmask_views";
    public static final String MASK_VIEWS = "mask_views";
    public static final String ENCRYPT_VIEWS = "encrypt_views";
    public static final String MASK_STRATEGY = "mask_strategy";
    public static final String ID = "id";
    public static final String GROUP = "group";
    public static final String ACC_LABEL = "accLabel";
    public static final String SELECTOR = "selector";
    public static final String PATH = "path";
    public static final String CLASS_NAME = "className";

    public static final Logger LOG = LogFactory.getLogger(MaskingManager.class);
    /**
     * Returned by getViewMaskingInfo and seeded in ViewMaskingVisitor when a view needs no
     * masking.
     */
    public static final VisibilityFlags UNMASKED_FLAGS = VisibilityFlagsFactory.withMasking(false).build();
    public static final VisibilityFlags MASK_FLAGS = VisibilityFlags.builder().build();
    public static final VisibilityFlags SENSITIVE_FLAGS = VisibilityFlagsFactory.sensitive().build();
    public static final VisibilityFlags UNMASK_FLAGS = VisibilityFlagsFactory.unmask().build();
    public static final VisibilityFlags ENCRYPT_FLAGS = VisibilityFlags.builder().encrypt().build();
    /**
     * Used as the probe flags in resolveFlags, so buildViewRule captures whichever view attributes
     * these flags mark as sensitive.
     */
    public static final VisibilityFlags HIDDEN_FLAGS = VisibilityFlagsFactory.defaults().build();


    /**
     * Held weakly; applyScreens gives up when the context has been cleared.
     */
    public final WeakReference<Context> contextRef;
    public final Map<String, ScreenRules> screens;
    public final ViewTraversal traverser;
    public final ViewStackTracker config;
    public final ScreenTracker deviceConfig;
    public final ScreenRuleMerger ruleMerger;
    /**
     * Written on every onConfigUpdated, even when the android section is empty, and returned by
     * isMaskingEnabled.
     */
    public boolean includeVisibleBoundsFallback = false;

    public MaskingManager(ViewStackTracker  config,
                          ScreenTracker deviceConfig,
                          Context context,
                          ViewTraversal traverser) {
        contextRef = new WeakReference<>(context);
        screens = new HashMap<>();
        // getDefaultScreenMode and onConfigUpdated dereference this entry without a null check, so
        // it must stay in the map.
        screens.put(DEFAULT_SCREEN, new ScreenRules(DEFAULT_SCREEN, 2));
        this.traverser = traverser;
        this.config = config;
        this.deviceConfig = deviceConfig;
        this.ruleMerger = new ScreenRuleMerger();
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }

    /**
     * Looks up the simple name of the screen and returns its masking mode, or the default screen's
     * mode when no rules exist under that name.
     */
    @Override
    public int getMaskCount(String screenName) {
        ScreenRules rules = findScreen(DisplayNames.simpleName(screenName));
        if (rules != null) {
            return rules.getMaskingMode();
        } else {
            return getDefaultScreenMode();
        }
    }

    public static boolean hasFlags(Pair<WeakReference<View>, VisibilityFlags> viewMaskingPair) {
        return null != viewMaskingPair && null != viewMaskingPair.second;
    }

    /**
     * Maps a mode name through ScreenRules.LEVELS_BY_NAME and returns defaultIfInvalid for an
     * empty or unknown name. Callers pass String.valueOf of a raw value, so a missing value
     * arrives as the text "null" and is looked up like any other name.
     */
    public final int parseMaskingMode(String mode, int defaultIfInvalid) {
        if (TextUtils.isEmpty(mode)) {
            LOG.log('w', "Failed to getMaskingMode with empty value");
            return defaultIfInvalid;
        }
        Integer level = ScreenRules.LEVELS_BY_NAME.get(mode);
        if (level == null) {
            LOG.log('w', "Failed to getMaskingMode with %s value", mode);
            return defaultIfInvalid;
        }
        return level;
    }

    /**
     * Reads the "mode" entry of the android section; an empty or unknown mode name yields 2.
     */
    public final int readDefaultMaskingMode(final AgentConfig android) {
        final Object mode = android.get(MODE);
        LOG.log('d', "DefaultMaskingMode = %s", mode);
        return parseMaskingMode(String.valueOf(mode), 2);
    }

    /**
     * An exact key lookup with no simple-name normalisation; callers that take display names
     * normalise them first. Empty names give null, not the default rules.
     */
    public final ScreenRules findScreen(String screenName) {
        if (TextUtils.isEmpty(screenName)) {
            LOG.log('e', "screen name is null, no screen rules to fetch.");
            return null;
        }
        return screens.get(screenName);
    }

    public final int getDefaultScreenMode() {
        return screens.get(DEFAULT_SCREEN).getMaskingMode();
    }

    /**
     * Maps a strategy name through ScreenRules.FLAG_VALUES and returns 0 when the name is empty or
     * unknown.
     */
    public final int parseMaskStrategy(String maskStrategy) {
        if (TextUtils.isEmpty(maskStrategy)) {
            LOG.log('w', "Failed to getMaskStrategy with empty value");
            return 0;
        }
        Integer strategy = ScreenRules.FLAG_VALUES.get(maskStrategy);
        if (strategy == null) {
            LOG.log('w', "Failed to getMaskStrategy with %s value", maskStrategy);
            return 0;
        }
        return strategy;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found, for at most 10 layers. An Activity
     * is itself a ContextWrapper, so it returns on the first pass, and an Activity two wrappers
     * deep returns on the third. A context that is not a wrapper, or a deeper chain, yields null.
     */
    public final Activity findActivity(Context context) {
        if (null == context) {
            return null;
        }
        int counter = 0, MAX_DEPTH = 10;

        while (context instanceof ContextWrapper && counter++ < MAX_DEPTH) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Returns the live map, so changes made by callers affect every later lookup.
     */
    public Map<String, ScreenRules> getScreens() {
        return screens;
    }

    /**
     * Returns the visibility flags resolved for the given view.
     * @param view current view.
     * @return resolved visibility flags.
     */
    @Override
    public VisibilityFlags getViewFlags(View view) {
        // Passes no fragment name and does not resolve the resource entry name.
        return resolveFlags(view, null, false);
    }

    /**
     * Entry point for masking view.
     *
     * @param view       view to be check visibility flags.
     * @param screenName screen name used for the selector of the view.
     * @return {@link Pair} impl. members of the pair indicate the view instance (first) , and the visibility flags (second).
     */
    @Override
    public Pair<WeakReference<View>, VisibilityFlags> getViewMaskingInfo(View view, String screenName) {
        // An unmasked view ends the search at once, and so does a view that is sensitive by an
        // explicit rule rather than by default. Only the remaining views have their subtrees
        // searched.
        VisibilityFlags flags = resolveFlags(view, screenName, false);
        if (flags.isUnmasked()) {
            return new Pair<>(new WeakReference<>(view), UNMASKED_FLAGS);
        }

        if (flags.isSensitive() && !flags.isSensitiveByDefault()) {
            return new Pair<>(new WeakReference<>(view), flags);
        }

        // default visibility rules are applied (sensitive by default/ screen default visibility)
        ViewMaskingVisitor visitor = new ViewMaskingVisitor(view, screenName);
        // The visitor stops the walk at the first explicitly sensitive view it reaches and
        // otherwise remembers the last sensitive-by-default view.
        traverser.walk(view, visitor);
        return visitor.getResult();
    }

    /**
     * Both pairs start as the root view with UNMASKED_FLAGS, so if no visited view resolves to
     * sensitive, the root is reported with those flags.
     */
    public class ViewMaskingVisitor extends ViewTraversal.VisitorAdapter {
        public Pair<WeakReference<View>, VisibilityFlags> sensitivePair;
        public Pair<WeakReference<View>, VisibilityFlags> defaultPair;
        public String screenName;

        public ViewMaskingVisitor(View view, String screenName) {
            this.sensitivePair = new Pair<>(new WeakReference<>(view), UNMASKED_FLAGS);
            this.defaultPair = new Pair<>(new WeakReference<>(view), UNMASKED_FLAGS);
            this.screenName = screenName;
        }

        @Override
        public VisitResult visit(View view) {
            // screenName goes in as the fragment name, so it becomes the selector of the probed
            // view when the flags carry none.
            VisibilityFlags flags = resolveFlags(view, screenName, false);
            if (flags.isUnmasked()) {
                return VisitResult.Continue;
            }
            if (flags.isSensitive()) {
                if (flags.isSensitiveByDefault()) {
                    defaultPair = new Pair<>(new WeakReference<>(view), flags);
                    return VisitResult.Continue;
                } else {
                    sensitivePair = new Pair<>(new WeakReference<>(view), flags);
                    return VisitResult.Stop;
                }
            }
            return VisitResult.Continue;
        }

        public Pair<WeakReference<View>, VisibilityFlags> getResult() {
            // Prefers the explicitly sensitive view once visit has replaced sensitivePair, and
            // otherwise returns the last sensitive-by-default view or the unmasked root.
            return sensitivePair.second.isSensitive() ? sensitivePair : defaultPair;
        }
    }


    /**
     * Registers a rule for the view with the given flags.
     *
     * @param view view to hide.
     * @param flag visibility flags of the view.
     */
    @Override
    public void setViewFlags(View view, VisibilityFlags flag) {
        // The given flags are stored unchanged as a view rule.
        LOG.log('s', "on hideView, view=%s, flags=%s", ViewUtils.describe(view), flag);
        applyViewRule(view, flag);
    }

    @Override
    public void applyViewFlags(View view, VisibilityFlags mode) {
        LOG.log('s', "on unMaskView, view=%s, flags=%s", ViewUtils.describe(view), mode);
        if (mode != null) {
            mode.setUnmask();
        } else {
            mode = VisibilityFlagsFactory.unmask().build();
        }
        applyViewRule(view, mode);
    }

    /**
     * Flags that name a screen put the rule under that exact name, creating rules with the default
     * screen's mode if needed. Otherwise the rule goes to whatever findScreenRule resolves from
     * the view's context.
     */
    public final void applyViewRule(View view, VisibilityFlags mode){
        ScreenRules current;
        if (!TextUtils.isEmpty(mode.getScreenName())) {
            current = screens.get(mode.getScreenName());
            if (current == null) {
                current = new ScreenRules(mode.getScreenName(), getDefaultScreenMode());
                screens.put(mode.getScreenName(), current);
            }
        } else {
            current = findScreenRule(view);
        }
        // No fragment and no recalculation are passed, so the stored rule has no selector unless
        // the flags carry one and no resource entry name.
        MaskViewProperty viewProperty = buildViewRule(view, null, mode, false);
        current.addViewRule(viewProperty);
    }

    /**
     * Resolves the visibility flags of a view against the rules of its screen.
     *
     * @param view             view
     * @param fragmentName     name used for the selector of the view.
     * @param recalculateFlags whether the resource entry name of the view is resolved.
     * @return calculated view visibility flags.
     */
    @Override
    public VisibilityFlags resolveFlags(View view, String fragmentName, boolean recalculateFlags) {
        // The view is described with HIDDEN_FLAGS to decide which attributes to capture. The
        // screen rules resolved from the view's context then turn that description into flags,
        // with the view class also passed in.
        ScreenRules rule = findScreenRule(view);
        MaskViewProperty maskViewProperty = buildViewRule(view, fragmentName, HIDDEN_FLAGS, recalculateFlags);
        return rule.getVisibilityFlags(maskViewProperty, view.getClass());
    }

    /**
     * Tries the view's own context first, then the first child's context for a ViewGroup, and
     * falls back to the default screen's rules when neither leads to an Activity with rules.
     */
    public final ScreenRules findScreenRule(View view) {
        if (view != null) {
            ScreenRules rule = getScreenRuleForContext(view.getContext());
            if (rule != null) {
                return rule;
            }
            // Fall back to the context of the first child.
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
                View firstChild = ((ViewGroup) view).getChildAt(0);
                rule = getScreenRuleForContext(firstChild.getContext());
                if (rule != null) {
                    return rule;
                }
            }
        }
        return screens.get(DEFAULT_SCREEN); // default rule when no activity is found
    }

    public final ScreenRules getScreenRuleForContext(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            return getScreenRule(activity);
        }
        return null;
    }

    public final ScreenRules getScreenRule(Activity activity) {
        // The activity name, the name from config.getFragmentName() and the name from
        // deviceConfig.getScreenName() fill the three slots of buildMaskProperty in that order.
        return buildMaskProperty(getActivityName(activity), config.getFragmentName(), deviceConfig.getScreenName());
    }

    @Exposed
    public String getActivityName(Activity findActivity) {
        return DisplayNames.activityName(findActivity);
    }

    /**
     * Captures only the attributes that the given flags mark as sensitive, so unrequested fields
     * stay null. Text is never read from an EditText. The resource entry name is resolved only
     * when recalculateFlags is true and the view has an id. The selector comes from the flags, or
     * else from the fragment name. The path is always empty, and view.hashCode() is passed along
     * with the id.
     */
    public static MaskViewProperty buildViewRule(View view,
                                                 String fragment,
                                                 VisibilityFlags flags,
                                                 boolean recalculateFlags) {
        String className = null;
        String tooltipText = flags.isSensitiveByTooltip() ? ViewUtils.toStringOrNull(view.getTooltipText()) : null;
        String text = null;
        String hint = null;
        String inputType = null;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // editView is also TextView therefore check if editView exists
            if (!(view instanceof EditText)) {
                text = flags.isSensitiveByTextContent() && !(view instanceof EditText) ? ViewUtils.toStringOrNull(textView.getText()) : null;
            }
            hint = flags.isSensitiveByHintContent() ? ViewUtils.toStringOrNull(textView.getHint()) : null;
            inputType = flags.isSensitiveByInputType() ? ViewUtils.inputTypeName(textView.getInputType()) : null;
        }
        // Example: a view with id NO_ID, or any call with recalculateFlags false, gets a null
        // entry name without a resource lookup.
        String resourceIdEntryName = view.getId() == View.NO_ID || !recalculateFlags ? null : ViewUtils.getResourceEntryName(view);
        CharSequence contentDescription = flags.isSensitiveByContentDescription() ?
                view.getContentDescription() : null;

        String selector = TextUtils.isEmpty(flags.getSelector()) ? AttributeFilter.toSelector(fragment) : flags.getSelector();

        if (flags.isSensitiveByClassName()) {
            className = view.getClass().getSimpleName();
        }
        // We don't have "path"
        return new MaskViewProperty(
                view.getId(),
                resourceIdEntryName,
                contentDescription,
                selector,
                Collections.emptyList(),
                className,
                text,
                hint,
                inputType,
                tooltipText,
                view.hashCode(),
                flags);
    }

    @Override
    public Pair<WeakReference<View>, VisibilityFlags> getViewMaskingInfo(View view) {
        // Delegates with a null screen name, so the subtree is matched without a selector from the
        // screen.
        return getViewMaskingInfo(view, null);
    }

    /**
     * Reports the excludeOnSwipe setting of the screen's rules, and false when the screen has no
     * rules.
     */
    @Override
    public boolean isMasked(String appScreenName) {
        ScreenRules rules = findScreen(DisplayNames.simpleName(appScreenName));
        if (rules != null) {
            return rules.isExcludeOnSwipe();
        } else {
            return false;
        }
    }

    /**
     * Returns the screen's mask strategy, or null rather than 0 when the screen has no rules.
     */
    @Override
    public Integer getMaskId(String appScreenName) {
        ScreenRules rules = findScreen(DisplayNames.simpleName(appScreenName));
        if (rules != null) {
            return rules.getMaskStrategy();
        } else {
            return null;
        }
    }

    /**
     * When any of the three names has rules, ScreenRuleMerger combines them; if none has, the
     * default screen's rules are returned.
     */
    @Override
    public ScreenRules buildMaskProperty(String sessionScreen, String appScreenName, String fragmentName) {
        ScreenRules sessionScreenRules = findScreen(sessionScreen);
        ScreenRules appScreenRules = findScreen(appScreenName);
        ScreenRules fragmentScreenRules = findScreen(fragmentName);
        ScreenRules defaultScreen = screens.get(DEFAULT_SCREEN);
        if (sessionScreenRules != null || appScreenRules != null || fragmentScreenRules != null) {
            return ruleMerger.mergeRules(sessionScreenRules, appScreenRules, fragmentScreenRules);
        } else {
            return defaultScreen;
        }
    }

    /**
     * Turns the list stored under key into one MaskViewProperty per entry. It returns null when
     * the key is missing or the list is empty, and returns a possibly empty list otherwise. Every
     * attribute is taken with String.valueOf, and the id is also resolved to a resource id, with
     * -1 meaning no id was given.
     */
    public final Collection<MaskViewProperty> parseViewRules(Context context,
                                                             Map<String, Collection<Map<String, Object>>> screen,
                                                             String key,
                                                             boolean encrypt,
                                                             VisibilityFlags defaults) {
        int resourceId;
        String resourceName;
        Collection<Map<String, Object>> unmaskViewsRules = screen.get(key);
        String text, hint, inputType, toolTipText, className, selector, accLabel;
        List<Object> pathList;
        List<MaskViewProperty> rules = new ArrayList<>();
        if (unmaskViewsRules == null || unmaskViewsRules.isEmpty()) {
            return null;
        } else {
            for (final Map<String, Object> viewRule : unmaskViewsRules) {
                if (viewRule.containsKey(ID)) {
                    String val = String.valueOf(viewRule.get(ID));
                    resourceId = ViewUtils.getIdentifier2(context, val);
                    resourceName = val;
                } else {
                    resourceId = -1;
                    resourceName = null;
                }

                if (!viewRule.containsKey(ACC_LABEL)) {
                    accLabel = null;
                } else {
                    accLabel = String.valueOf(viewRule.get(ACC_LABEL));
                }

                if (!viewRule.containsKey(SELECTOR)) {
                    selector = null;
                } else {
                    selector = String.valueOf(viewRule.get(SELECTOR));
                }

                if (!viewRule.containsKey(PATH)) {
                    pathList = null;
                } else {
                    // The path entry must hold a List; any other value fails this cast.
                    pathList = (List<Object>) (viewRule.get(PATH));
                }

                if (!viewRule.containsKey(CLASS_NAME)) {
                    className = null;
                } else {
                    className = String.valueOf(viewRule.get(CLASS_NAME));
                }

                if (!viewRule.containsKey(TEXT)) {
                    text = null;
                } else {
                    text = String.valueOf(viewRule.get(TEXT));
                }

                if (!viewRule.containsKey(HINT)) {
                    hint = null;
                } else {
                    hint = String.valueOf(viewRule.get(HINT));
                }

                if (!viewRule.containsKey(INPUT_TYPE)) {
                    inputType = null;
                } else {
                    inputType = String.valueOf(viewRule.get(INPUT_TYPE));
                }

                if (!viewRule.containsKey(TOOL_TIP_TEXT)) {
                    toolTipText = null;
                } else {
                    toolTipText = String.valueOf(viewRule.get(TOOL_TIP_TEXT));
                }

                // Each rule starts from the defaults passed for its list, such as UNMASK_FLAGS for
                // unmask_views.
                VisibilityFlags.VisibilityFlagsBuilder viewVisibilityBuilder = VisibilityFlagsFactory.from(defaults);

                // Only in the encrypt list, a non-empty group replaces the builder entirely, so
                // the passed defaults are dropped for that entry.
                if (encrypt && viewRule.containsKey(GROUP)) {
                    String group = String.valueOf(viewRule.get(GROUP));
                    if (!TextUtils.isEmpty(group)) {
                        viewVisibilityBuilder = VisibilityFlagsFactory.forGroup(group).encrypt();
                    }
                }

                // Accepts a Boolean or a string such as "true"; any other type leaves analytics
                // untouched.
                if (viewRule.containsKey(OMIT_ANALYTICS)) {
                    Object omitAnalyticsRaw = viewRule.get(OMIT_ANALYTICS);
                    boolean omit = false;
                    if (omitAnalyticsRaw instanceof Boolean) {
                        omit = (boolean) omitAnalyticsRaw;
                    } else if (omitAnalyticsRaw instanceof String) {
                        omit = Boolean.parseBoolean(String.valueOf(omitAnalyticsRaw));
                    }
                    if (omit) {
                        viewVisibilityBuilder.omitAnalytics();
                    }
                }

                // The value is upper-cased and matched to a TouchMode name; a value that does not
                // match falls back to NONE instead of failing the whole parse.
                if (viewRule.containsKey(TOUCH_MODE)) {
                    VisibilityFlags.TouchMode touchMode = VisibilityFlags.TouchMode.NONE;
                    try {
                        Object mode = viewRule.get(TOUCH_MODE);
                        touchMode = VisibilityFlags.TouchMode.valueOf(String.valueOf(mode).toUpperCase());
                    } catch (Throwable t) {

                    }
                    viewVisibilityBuilder.touchMode(touchMode);
                }

                // An entry with nothing to match on is skipped. Example: {"omitAnalytics": true}
                // alone adds no rule, while {"text": "Balance"} adds one with resource id -1.
                if (-1 == resourceId && TextUtils.isEmpty(accLabel)
                        && TextUtils.isEmpty(selector) && TextUtils.isEmpty(className) &&
                        TextUtils.isEmpty(text) && TextUtils.isEmpty(hint) && TextUtils.isEmpty(inputType)
                        && TextUtils.isEmpty(toolTipText) && CollectionUtils.isCollectionEmpty(pathList)) {
                    continue;
                }
                MaskViewProperty rule = new MaskViewProperty(resourceId,
                        resourceName,
                        accLabel,
                        selector,
                        pathList,
                        className,
                        text,
                        hint,
                        inputType,
                        toolTipText,
                        viewVisibilityBuilder.build(),
                        true);
                rules.add(rule);
            }
            return rules;
        }
    }

    /**
     * Needs the context to resolve ids, so nothing changes when it is gone. Screens missing from
     * the new config keep their entries after reset.
     */
    public final void applyScreens(final AgentConfig screensConfig, final int defaultMode) {
        Context context = contextRef.get();
        if (context == null) {
            LOG.log('s', "cant parse config with null context");
            return;
        }
        // Every stored rule set is reset before the new config is applied.
        for (Map.Entry<String, ScreenRules> entry : screens.entrySet()) {
            entry.getValue().reset();
        }

        final Collection screenConfigs = screensConfig.getCollection(SCREENS, Collections.emptyList());
        LOG.log('d', "working on screens %s", screens);
        // Each config entry replaces the rules stored under its simple name. Invalid modes fall
        // back to defaultMode and invalid strategies fall back to 0.
        for (Map screenConfigRaw : (Collection<Map>) screenConfigs) {
            String name = String.valueOf(screenConfigRaw.get(NAME));
            name = DisplayNames.simpleName(name);
            Object mode = screenConfigRaw.get(MODE);
            int strategy = parseMaskStrategy(String.valueOf(screenConfigRaw.get(MASK_STRATEGY)));
            int level = parseMaskingMode(String.valueOf(mode), defaultMode);
            Collection<MaskViewProperty> unmask = parseViewRules(context, screenConfigRaw, UNMASK_VIEWS, false, UNMASK_FLAGS);
            Collection<MaskViewProperty> mask = parseViewRules(context, screenConfigRaw, MASK_VIEWS, false, MASK_FLAGS);
            Collection<MaskViewProperty> encrypt = parseViewRules(context, screenConfigRaw, ENCRYPT_VIEWS, true, ENCRYPT_FLAGS);
            Object isExcludeOnSwipe = screenConfigRaw.get(EXCLUDE_ON_SWIPE);
            boolean excludeOnSwipe = isExcludeOnSwipe instanceof Boolean && (Boolean) isExcludeOnSwipe;
            Collection<MaskViewProperty> dynamicRules = new ArrayList<>();
            // View rules that the previous entry still reports after its reset are copied into the
            // replacement, so rules added at run time survive a config update.
            if (screens.containsKey(name)) {
                dynamicRules.addAll(screens.get(name).getViewRules());
            }
            ScreenRules screenRules = new ScreenRules(name, level, unmask, mask, encrypt, excludeOnSwipe, strategy);
            screenRules.addViewRules(dynamicRules);
            screens.put(name, screenRules);
        }
    }

    @Override
    public void onConfigUpdated(AgentConfig config) {
        // Reads the "android" section inside the "sensitiveData" section.
        AgentConfig android = config.getSection(SENSITIVE_DATA).getSection(ANDROID);

        includeVisibleBoundsFallback = android.getOrDefault(INCLUDE_VISIBLE_BOUNDS_FALLBACK, Boolean.FALSE);

        // An empty android section leaves the screens and the default mode unchanged.
        if (android.size() == 0) {
            LOG.log('d', "android isn’t configured");
            return;
        }
        final int defaultMode = readDefaultMaskingMode(android);
        // The default mode is set before applyScreens, which also uses it as the fallback for
        // screens with an invalid mode.
        screens.get(DEFAULT_SCREEN).setMaskingMode(defaultMode);

        applyScreens(android, defaultMode);
    }

    /**
     * Normalises the name to its simple form and ignores empty names.
     */
    @Override
    public void clearMask(String screenName) {
        LOG.log('s', "on hideScreen, screenName=%s", screenName);
        screenName = DisplayNames.simpleName(screenName);
        LOG.log('d', "Activity %s added to activity sensitive data collection", screenName);
        if (TextUtils.isEmpty(screenName)) {
            LOG.log('d', "try to get activity with null");
            return;
        }
        if (!screens.containsKey(screenName)) {
            screenName = DisplayNames.simpleName(screenName);
        }
        // Any existing entry, including its view rules, is replaced by a fresh ScreenRules built
        // with mode 5 and the flag true.
        ScreenRules newRules = new ScreenRules(screenName, 5, true);
        screens.put(screenName, newRules);
    }

    @Override
    public boolean isMaskingEnabled() {
        return includeVisibleBoundsFallback;
    }

}
