/*
 * Combines up to three ScreenRules into one. Only rules with a non-empty name other than
 * "defaultScreen" count. The merged mode is the highest positive mode, the view rules are united
 * in a HashSet, and excludeOnSwipe is true if any counted rule has it. The name and strategy come
 * from the last counted rule in the order session, app, fragment. With fewer than two counted
 * rules, no new object is built: the single counted rule is returned itself, or null when none
 * counts.
 */
package com.soltefen.mobile.masking;

import android.text.TextUtils;

import java.util.AbstractCollection;
import java.util.HashSet;

public class ScreenRuleMerger {

    /**
     * Example: session mode 2 with strategy 1, app not counted, fragment mode 5 with strategy 0.
     * This merges to the fragment's name, mode 5 and strategy 0, and excludeOnSwipe is true if
     * either of the two has it.
     */
    public ScreenRules mergeRules(ScreenRules sessionScreenRules, ScreenRules appScreenRules, ScreenRules fragmentScreenRules) {

        // Equal MaskViewProperty entries from several rules are kept once.
        AbstractCollection<MaskViewProperty> mergedMaskedViews = new HashSet<>();
        boolean hasSessionRule = isNamedRule(sessionScreenRules);
        int mergedMode = 0;
        boolean excludeOnSwipe;
        int ruleCount;
        String mergedName;
        int mergedStrategy;

        if (hasSessionRule) {
            mergedName = sessionScreenRules.getName();
            // keep the highest masking mode of all rules
            if (sessionScreenRules.getMaskingMode() > 0) {
                mergedMode = sessionScreenRules.getMaskingMode();
            }
            mergedMaskedViews.addAll(sessionScreenRules.getViewRules());
            excludeOnSwipe = sessionScreenRules.isExcludeOnSwipe();
            mergedStrategy = sessionScreenRules.getMaskStrategy();
            ruleCount = 1;
        } else {
            mergedName = "defaultScreen";
            sessionScreenRules = null;
            excludeOnSwipe = false;
            ruleCount = 0;
            mergedStrategy = 0;
        }

        if (isNamedRule(appScreenRules)) {
            mergedName = appScreenRules.getName();
            if (appScreenRules.getMaskingMode() > mergedMode) {
                mergedMode = appScreenRules.getMaskingMode();
            }
            mergedMaskedViews.addAll(appScreenRules.getViewRules());
            if (!excludeOnSwipe) {
                excludeOnSwipe = appScreenRules.isExcludeOnSwipe();
            }
            mergedStrategy = appScreenRules.getMaskStrategy();
            ruleCount++;
        } else {
            // Uncounted slots inherit the previous candidate, so the fragment slot ends up holding
            // the single counted rule when only one matched.
            appScreenRules = sessionScreenRules;
        }

        if (isNamedRule(fragmentScreenRules)) {
            mergedName = fragmentScreenRules.getName();
            if (fragmentScreenRules.getMaskingMode() > mergedMode) {
                mergedMode = fragmentScreenRules.getMaskingMode();
            }
            mergedMaskedViews.addAll(fragmentScreenRules.getViewRules());
            if (!excludeOnSwipe) {
                excludeOnSwipe = fragmentScreenRules.isExcludeOnSwipe();
            }
            mergedStrategy = fragmentScreenRules.getMaskStrategy();
            ruleCount++;
        } else {
            fragmentScreenRules = appScreenRules;
        }
        // a single matching rule is returned as is
        return ruleCount > 1 ? new ScreenRules(mergedName, mergedMode, mergedMaskedViews, excludeOnSwipe, mergedStrategy) : fragmentScreenRules;
    }

    /**
     * Rules named "defaultScreen" are treated like missing ones and never take part in a merge.
     */
    public final boolean isNamedRule(ScreenRules screenRules) {
        return null != screenRules && !TextUtils.isEmpty(screenRules.getName()) && !"defaultScreen".equals(screenRules.getName());
    }
}
