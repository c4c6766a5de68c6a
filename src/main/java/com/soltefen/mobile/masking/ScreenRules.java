/*
 * Holds the masking rules of one named screen together with a numeric threshold, a level and a
 * sensitive flag, and decides the VisibilityFlags for a view. resolveFlags first gathers the flags
 * of every rule equal to the requested property and returns the highest-priority one. With no
 * match, it maps the view class to a type name and then to a level, and masks when the threshold
 * reaches that level. All constructors lead to the six-argument one, which rejects an empty name,
 * adds rules with duplicates replaced and records whether any rule has a selector or fragments.
 */
package com.soltefen.mobile.masking;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.Predicate;
import com.soltefen.mobile.viewtree.ClassKeyedMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * A list of {@link MaskViewProperty} rules attached to a specific screen
 */
public class ScreenRules {

    public static final String WEB_VIEW_NAME = "WebView";

    public static final int LEVEL_NONE  = 0;
    public static final int LEVEL_EDITABLE = 1;
    public static final int LEVEL_INPUT = 2;
    public static final int LEVEL_TEXTUAL = 3;
    public static final int LEVEL_ANALYTICS = 4;
    public static final int LEVEL_STRICT = 5;

    public static final String LABEL_TYPE = "Label";
    public static final String INPUT_TYPE = "Input";
    public static final String DATE_SELECTOR_TYPE = "DateSelector";
    public static ClassKeyedMap<String> TYPE_NAMES = new ClassKeyedMap<>();


    /**
     * Masking levels keyed by name, case insensitive
     */
    public static final Map<String, Integer> LEVELS_BY_NAME = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public static final String EDITABLE_KEY = "editable";
    public static final String INPUT_KEY = "input";
    public static final String TEXTUAL_KEY = "textual";
    public static final String ANALYTICS_KEY = "analytics";
    public static final String STRICT_KEY = "strict";


    public static final Map<String, Integer> FLAG_VALUES = new HashMap<>();
    public static final String DRAW_KEY = "draw";
    public static final String TEXT_KEY = "text";
    
    public static final int DRAW_VALUE = 0;
    public static final int TEXT_VALUE = 1;

    static {
        TYPE_NAMES.put(TextView.class, LABEL_TYPE);
        TYPE_NAMES.put(EditText.class, INPUT_TYPE);
        TYPE_NAMES.put(DatePicker.class, DATE_SELECTOR_TYPE);
        TYPE_NAMES.put(WebView.class, WEB_VIEW_NAME);


        // Names are first collected in a HashMap and then copied into LEVELS_BY_NAME, whose
        // case-insensitive ordering makes "Strict" and "STRICT" both find 5.
        final Map<String, Integer> levelsByName = new HashMap<>();
        levelsByName.put(EDITABLE_KEY, LEVEL_EDITABLE);
        levelsByName.put(INPUT_KEY, LEVEL_INPUT);
        levelsByName.put(TEXTUAL_KEY, LEVEL_TEXTUAL);
        levelsByName.put(STRICT_KEY, LEVEL_STRICT);
        levelsByName.put(ANALYTICS_KEY, LEVEL_ANALYTICS);

        LEVELS_BY_NAME.putAll(levelsByName);

        FLAG_VALUES.put(DRAW_KEY, DRAW_VALUE);
        FLAG_VALUES.put(TEXT_KEY, TEXT_VALUE);
    }

    public final String screenName;
    /**
     * Boxed, but getThreshold unboxes it, so equals compares thresholds by value.
     */
    public Integer threshold;
    public int level;
    public final Collection<MaskViewProperty> rules;
    public boolean attributeRulesPresent;
    public boolean textRulesPresent;


    public ScreenRules(String screenName, int threshold) {
        this(screenName, threshold, null, null, null, false);
    }

    public ScreenRules(String screenName, int threshold, boolean sensitive) {
        this(screenName, threshold, null, null, null, sensitive);
    }

    @Exposed
    public ScreenRules(
            String screenName,
            int threshold,
            Collection<MaskViewProperty> primaryRules,
            Collection<MaskViewProperty> unmaskRules,
            Collection<MaskViewProperty> maskRules,
            boolean sensitive) {
        // A synchronized LinkedList: single calls take its lock, and resolveFlags holds that lock
        // while iterating.
        rules = Collections.synchronizedList(new LinkedList<MaskViewProperty>());

        // A null or empty name is logged at level 's' and then rejected with
        // IllegalArgumentException.
        if (TextUtils.isEmpty(screenName)){
            LOG.log('s', "Try set SensitiveScreenRules with empty name");
            throw new IllegalArgumentException("screen name can't by empty");
        }
        this.screenName = screenName;

        // addRule drops an equal rule before appending, so a rule given in both the primary and
        // mask lists appears once, at the position of its last addition.
        addRules(primaryRules);
        addRules(unmaskRules);
        addRules(maskRules);
        this.sensitive = sensitive;

        this.threshold = threshold;

        // Both flags are recomputed over the full list after the additions above.
        textRulesPresent = containsTextRules(rules);
        attributeRulesPresent = containsAttributeRules(rules);
    }

    /**
     * True as soon as any rule has a non-empty selector; an empty collection gives false.
     */
    public static boolean containsTextRules(Collection<MaskViewProperty> rules) {
        for (MaskViewProperty maskViewProperty : rules) {
            if (!TextUtils.isEmpty(maskViewProperty.getSelector())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every rule whose isStructured returns true; the text and attribute flags are not
     * recomputed afterwards.
     */
    public void removeInvalidRules() {
        final Iterator<MaskViewProperty> iter = rules.iterator();
        while (iter.hasNext()) {
            if (iter.next().isStructured()) {
                iter.remove();
            }
        }
    }

    public ScreenRules(String screenName, int threshold, Collection<MaskViewProperty> primaryRules, boolean sensitive, int level) {
        this(screenName, threshold, primaryRules, null, null, sensitive, level);
    }

    /**
     * Runs the six-argument constructor and then sets level, which the other constructors leave at
     * 0, LEVEL_NONE.
     */
    public ScreenRules(
            String screenName,
            int threshold,
            Collection<MaskViewProperty> primaryRules,
            Collection<MaskViewProperty> unmaskRules,
            Collection<MaskViewProperty> maskRules,
            boolean sensitive,
            int level) {

        this(screenName, threshold, primaryRules, unmaskRules, maskRules, sensitive);
        this.level = level;
    }

    public final boolean containsAttributeRules(Collection<MaskViewProperty> rules) {
        // A rule counts when its fragments collection is non-empty.
        final Collection<MaskViewProperty> attributeRules = CollectionUtils.filter(rules, new Predicate<MaskViewProperty>() {
            @Override
            public boolean accept(MaskViewProperty viewProperty) {
                return !CollectionUtils.isCollectionEmpty(viewProperty.getFragments());
            }
        });
        return !attributeRules.isEmpty();
    }

    /**
     * Relies on MaskViewProperty.equals to find the earlier copy; the presence flags only ever
     * switch from false to true here.
     */
    public void addRule(MaskViewProperty rule) {
        rules.remove(rule);
        rules.add(rule);
        if (!attributeRulesPresent && rule.getFragments() != null && !rule.getFragments().isEmpty()) {
            attributeRulesPresent = true;
        }
        if (!textRulesPresent && !TextUtils.isEmpty(rule.getSelector())) {
            textRulesPresent = true;
        }
    }

    public void addRules(Collection<MaskViewProperty> rules) {
        if (!CollectionUtils.isCollectionEmpty(rules)) {
            for (MaskViewProperty property : rules) {
                addRule(property);
            }
        }
    }

    public int getLevel() {
        return level;
    }
    
   /**
    * Only analytics (4) and strict (5) count as restricted.
    */
   public static boolean isRestrictedLevel(int level) {
        return LEVEL_STRICT == level || LEVEL_ANALYTICS == level;
   }
    
    public String getScreenName() {
        return screenName;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setLevel (int level) {
        this.level = level;
    }

    @Exposed
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public boolean sensitive;

    /**
     * Returns the live synchronized list, so callers iterating it need to hold its lock as
     * resolveFlags does.
     */
    public Collection<MaskViewProperty> getRules() {
        return rules;
    }

    /**
     * Screen names compare case-insensitively, and hashCode uses the lower-cased name hash, so
     * equal objects with differently cased names hash the same.
     */
    @Override
    public boolean equals(Object obj) {

        // Rules are compared with List.equals, so the same rules in another order make the objects
        // unequal; sensitive and level are not compared.
        boolean equals = obj instanceof ScreenRules;
        if (equals) {
            ScreenRules other = (ScreenRules) obj;
            equals = screenName.equalsIgnoreCase(other.getScreenName());
            equals &= threshold == other.getThreshold();
            equals &= rules.equals(other.rules);
        }
        return equals;
    }

    public boolean isAttributeRulesPresent() {
        return attributeRulesPresent;
    }

    public boolean isTextRulesPresent() {
        return textRulesPresent;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    /**
     * Static initialization finishes before any constructor runs, so the constructor's use of LOG
     * finds it set.
     */
    public static final Logger LOG = LogFactory.getLogger(ScreenRules.class);

    /**
     * Orders flags that should be encrypted first, then sensitive ones, then the rest; for example
     * [unmasked, sensitive, encrypted] sorts to [encrypted, sensitive, unmasked]. Ties return 0,
     * and Collections.sort is stable, so equal flags keep rule order.
     */
    public static final Comparator<VisibilityFlags> FLAG_PRIORITY = new Comparator<VisibilityFlags>() {
        @Override
        public int compare(VisibilityFlags f1, VisibilityFlags f2) {
            if (f1.shouldEncrypt()) {
                return f2.shouldEncrypt() ? 0 : -1;
            } else if (f2.shouldEncrypt()) {
                return 1;
            }
            final boolean sensitive1 = f1.isSensitive();
            if (sensitive1) {
                return f2.isSensitive() ? 0 : -1;
            } else if(f2.isSensitive()) {
                return 1;
            }
            return 0;
        }
    };

    /**
     * Each thread reuses one list across resolveFlags calls, which empties it in its finally
     * block.
     */
    public static final ThreadLocal<List<VisibilityFlags>> SORT_BUFFER = new ThreadLocal<List<VisibilityFlags>>() {
        @Override
        public List<VisibilityFlags> initialValue() {
            return new ArrayList<>();
        }
    };

    public VisibilityFlags resolveFlags(MaskViewProperty property, Class<? extends View> viewClass) {

        final List<VisibilityFlags> unmaskFlags = SORT_BUFFER.get();
        if (unmaskFlags == null) {
            return MaskingManager.UNMASKED_FLAGS;
        }
        VisibilityFlags rc;
        try {
            // The loop runs under the list's lock so concurrent addRule or remove calls cannot
            // change it mid-iteration; matching rules with null flags are skipped.
            synchronized (rules) {
                for (final MaskViewProperty rule : rules) {
                    if (rule.equals(property)) {
                        final VisibilityFlags flags = rule.getVisibilityFlags();
                        if (null == flags) {
                            continue;
                        }
                        unmaskFlags.add(flags);
                    }
                }
            }
            if (!unmaskFlags.isEmpty()) {
                if (unmaskFlags.size() > 1) {
                    Collections.sort(unmaskFlags, FLAG_PRIORITY);
                }
                // return highest priority flag
                rc = unmaskFlags.get(0);
            } else {
                // Fallback with no matching flags: a threshold of 3 masks a TextView (Label, level
                // 3), but a threshold of 2 leaves it unmasked while still masking an EditText
                // (Input, level 1); a null type name gives level 5.
                final String viewType = TYPE_NAMES.get(viewClass);
                final int ruleLevel = levelForName(viewType);
                rc = threshold >= ruleLevel ? MaskingManager.SENSITIVE_FLAGS : MaskingManager.UNMASKED_FLAGS;
            }
        } finally {
            // Clearing in finally keeps the thread's shared list empty even if a rule or the sort
            // throws.
            unmaskFlags.clear();
        }
        return rc;
    }

    /**
     * Matches the type name case-insensitively: Input and DateSelector give 1, WebView gives 2 and
     * Label gives 3. Anything else, including null, gives 5, so unknown views are masked only at
     * the highest threshold.
     */
    public static int levelForName(String viewType) {
        if (INPUT_TYPE.equalsIgnoreCase(viewType) || DATE_SELECTOR_TYPE.equalsIgnoreCase(viewType)) {
            return ScreenRules.LEVEL_EDITABLE;
        } else if (WEB_VIEW_NAME.equalsIgnoreCase(viewType)) {
            return ScreenRules.LEVEL_INPUT;
        } else if (LABEL_TYPE.equalsIgnoreCase(viewType)) {
            return ScreenRules.LEVEL_TEXTUAL;
        }
        return ScreenRules.LEVEL_STRICT;
    }

    @Override
    public int hashCode() {
        // Locale.ROOT keeps lower-casing the same whatever the device locale is.
        return getScreenName().toLowerCase(Locale.ROOT).hashCode();
    }
}
