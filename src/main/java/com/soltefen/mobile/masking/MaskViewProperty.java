/*
 * Holds the identifying attributes of a view and decides whether two such descriptions refer to
 * the same view. A structured instance acts as a rule: its fragments must appear in order in the
 * other side's selector, and its text-like values are the substrings searched for. equals uses
 * strict field-by-field comparison when both sides are structured, otherwise matches, which
 * accepts a single matching attribute provided the selector check also passes. The blank flag,
 * fixed at construction, sends fragment-only rules straight to fragment-order matching.
 */
package com.soltefen.mobile.masking;

import android.text.TextUtils;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.Exposed;

import java.util.List;

public class MaskViewProperty {
    /**
     * -1 means no id; reset sets it, and matchesId never matches on it.
     */
    public Integer id;
    public VisibilityFlags visibilityFlags;
    public String accLabel;
    /**
     * 0 means unset, and matchesHash ignores it.
     */
    public int hash;
    public String tag;
    public boolean structured = false;
    public String selector;
    public String resourceName;
    public List<String> fragments;
    public String className;
    public String text;
    public String placeholder;
    public String uri;
    /**
     * Computed once from isEmpty in the main constructor; setters and reset leave it unchanged.
     */
    public boolean blank;

    public MaskViewProperty() {
        reset();
    }

    /**
     * The other full constructors delegate here, and hintType is stored as tag. hash is still 0
     * when blank is computed, because the delegating constructors assign it afterwards.
     */
    public MaskViewProperty(int id, String text, String accLabel, String selector, List<String> fragments,
                             String className, String resourceName, String placeholder, String hintType, String uri, VisibilityFlags visibilityFlags, boolean structured) {
        this.id = id;
        this.text = text;
        this.selector = selector;
        this.fragments = fragments;
        this.className = className;
        this.visibilityFlags = visibilityFlags;
        this.accLabel = accLabel;
        this.structured = structured;
        this.placeholder = placeholder;
        this.tag = hintType;
        this.uri = uri;
        this.resourceName = resourceName;

        blank = isEmpty();
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public String getAccLabel() {
        return accLabel;
    }

    public void setHash(int hash) { this.hash = hash; }

    public int getHash() { return hash;}

    public void setTag(String tag) { this.tag = tag; }

    public String getTag() { return tag; }

    public Integer getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getResourceName() { return resourceName; }

    public void setResourceName(String resourceName) { this.resourceName = resourceName; }

    public void setFragments(List<String> fragments) { this.fragments = fragments; }

    public List<String> getFragments() {
        return fragments;
    }

    public String getSelector() {
        return selector;
    }

    public void setSelector(String selector) { this.selector = selector; }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) { this.placeholder = placeholder; }

    public String getUri() { return uri; }

    public void setUri(String uri) { this.uri = uri; }

    @SuppressWarnings("unused")
    @Exposed
    public MaskViewProperty(int id, String text, CharSequence a11yLabel, String selector, List<String> fragments,
                            String className, int hash , VisibilityFlags visibilityFlags) {
        this(id, text, a11yLabel != null ? a11yLabel.toString() : null, selector, fragments,
                className, null, null, null, null, visibilityFlags, false);
        this.hash = hash;
    }

    public MaskViewProperty(int id, String text, CharSequence a11yLabel, String selector, List<String> fragments,
                            String className, String resourceName, String placeholder, String hintType, String uri,
                            int hash, VisibilityFlags visibilityFlags) {
        this(id, text, a11yLabel != null ? a11yLabel.toString() : null, selector, fragments,
                className, resourceName, placeholder, hintType, uri, visibilityFlags, false);
        this.hash = hash;
    }

    public void setAccLabel(CharSequence accLabel) { this.accLabel = accLabel == null ? null : accLabel.toString();}

    @SuppressWarnings("unused")
    @Exposed
    public MaskViewProperty(int id, String text, String a11yLabel, String selector, List<String> fragments,
                            String className, VisibilityFlags visibilityFlags, boolean structured) {
        this(id, text, a11yLabel != null ? a11yLabel : null, selector, fragments, className,  null, null, null, null, visibilityFlags, structured);
    }

    public boolean isBlank() {
        return blank;
    }

    public VisibilityFlags getVisibilityFlags() {
        return visibilityFlags;
    }

    public boolean isStructured() {
        return structured;
    }

    /**
     * True only for a structured instance whose fragments list is non-empty and whose other
     * attributes are all unset, that is a rule defined solely by its fragments; visibilityFlags is
     * not considered.
     */
    public final boolean isEmpty() {
        return structured && !CollectionUtils.isCollectionEmpty(fragments) &&
                id == -1 && TextUtils.isEmpty(text) && hash == 0 && TextUtils.isEmpty(accLabel) && TextUtils.isEmpty(selector) &&
                TextUtils.isEmpty(className) && TextUtils.isEmpty(placeholder) && TextUtils.isEmpty(tag) && TextUtils.isEmpty(resourceName) &&
                TextUtils.isEmpty(uri);
    }

    /**
     * Returns every attribute except fragments and blank to its unset value; selector becomes an
     * empty string rather than null, and the flags become MaskingManager.MASK_FLAGS.
     */
    public void reset(){
        this.id = -1;
        this.text = null;
        this.visibilityFlags = MaskingManager.MASK_FLAGS;
        this.hash = 0;
        this.accLabel = null;
        this.className = null;
        this.structured = false;
        this.selector = "";
        this.placeholder = null;
        this.tag = null;
        this.resourceName = null;
        this.uri = null;
    }

    /**
     * Several checks inside matches depend on which side is structured or which selector is the
     * prefix, so with unstructured selectors "x" and "xy", a.equals(b) is true while b.equals(a)
     * is false.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MaskViewProperty)) {
            return false;
        }
        MaskViewProperty otherMVP = (MaskViewProperty) other;
        if (structured && otherMVP.structured) {
            return equalsProperties(otherMVP);
        }
        else {
            return matches(otherMVP);
        }
    }

    /**
     * Every attribute must agree and fragments must have the same order; ids agree by == or by
     * matchesId. Text comparisons here are case-sensitive, unlike the lenient checks used by
     * matches.
     */
    public final boolean equalsProperties(MaskViewProperty otherMVP){
        return (id == otherMVP.id || matchesId(otherMVP)) &&
            (hash == otherMVP.hash) &&
            TextUtils.equals(text, otherMVP.text) &&
            TextUtils.equals(accLabel, otherMVP.accLabel) &&
            TextUtils.equals(selector, otherMVP.selector) &&
            TextUtils.equals(className, otherMVP.className) &&
            TextUtils.equals(tag, otherMVP.tag) &&
            TextUtils.equals(placeholder, otherMVP.placeholder) &&
            TextUtils.equals(resourceName, otherMVP.resourceName) &&
            TextUtils.equals(uri, otherMVP.uri) &&
            CollectionUtils.sameElementsInOrder(fragments, otherMVP.fragments);
    }

    /**
     * When either side is blank and some selector is present, only fragment order decides.
     * Otherwise one attribute match is enough, but matchesSelector must also hold, so equal
     * non-zero hashes still fail when the fragments are missing from the selector.
     */
    public final boolean matches(MaskViewProperty otherMVP) {
        if(isSelectorComparable(otherMVP)) {
            return matchesFragments(otherMVP);
        } else {
            return (matchesId(otherMVP) ||
                    matchesText(otherMVP) ||
                    matchesHash(otherMVP) ||
                    matchesAccLabel(otherMVP) ||
                    matchesSelectorPrefix(otherMVP) ||
                    matchesClassName(otherMVP) ||
                    matchesPlaceholder(otherMVP) ||
                    matchesTag(otherMVP) ||
                    matchesResourceName(otherMVP) ||
                    matchesUri(otherMVP)) && matchesSelector(otherMVP);
        }
    }

    /**
     * The structured side's selector must be the prefix: with other structured, "a>b>c" matches
     * other's "a>b"; with other unstructured, this selector must be the prefix of other's.
     */
    public final boolean matchesSelectorPrefix(MaskViewProperty otherMVP) {
        if (TextUtils.isEmpty(selector) || TextUtils.isEmpty(otherMVP.selector)) {
            return false;
        }
        if (otherMVP.structured) {
            return selector.startsWith(otherMVP.getSelector());
        }
        return otherMVP.selector.startsWith(selector);
    }

    public final boolean matchesFragments(MaskViewProperty otherMVP) {
        // The structured side supplies the fragments, the other side the selector
        List<String> fragments;
        String selector;
        if (structured) {
            fragments = this.fragments;
            selector = otherMVP.selector;
        } else {
            fragments = otherMVP.fragments;
            selector = this.selector;
        }
        // Each search starts just past the previous hit, at its index plus that fragment's length.
        // For fragments [List, Item] and selector Root>List>Item, List is found at 5, the search
        // from 9 finds Item at 10, and the result is true; in reverse order Item is found at 10,
        // List is not found from 14, and the result is false.
        int index = 0, lastKnownIdx = 0, fragmentsFound = 0;
        for (int i = 0; i < fragments.size(); i++) {
            String fragment = fragments.get(i);
            index = selector.indexOf(fragment, index + lastKnownIdx);
            if (index == -1) {
                return false;
            } else {
                // Returns as soon as the last fragment is found, so an empty fragments list falls
                // through to false.
                if (++fragmentsFound == fragments.size()) {
                    return true;
                }
                else {
                    lastKnownIdx = fragment.length();
                }
            }
        }
        return false;
    }

    /**
     * Without fragments on either side the selector adds no constraint. Otherwise the fragments
     * come from the structured side and the selector from the other side, as in matchesFragments.
     */
    public final boolean matchesSelector(MaskViewProperty otherMVP) {
        if (!CollectionUtils.isCollectionEmpty(fragments) || !CollectionUtils.isCollectionEmpty(otherMVP.fragments)) {
            List<String> alternativeFragments = structured ? fragments: otherMVP.fragments;
            String alternativeSelector = !structured ? selector : otherMVP.selector;
            return containsFragmentsInOrder(alternativeSelector, alternativeFragments);
        }
        return true;
    }

    public final boolean containsFragmentsInOrder(String alternativeSelector, List<String> alternativeFragments) {
        // An empty selector or an empty fragment list counts as a match.
        if (!TextUtils.isEmpty(alternativeSelector) && !CollectionUtils.isCollectionEmpty(alternativeFragments)) {
            int currentInd = 0, lastKnownIdx = 0;
            for (String fragment : alternativeFragments) {
                currentInd = alternativeSelector.indexOf(fragment, currentInd + lastKnownIdx);
                if (currentInd == -1) {
                    return false;
                } else if (fragment.length() + currentInd == alternativeSelector.length()) {
                    break;
                } else {
                    // Otherwise the fragment must be followed by '>' or '['. In Root>List>Item,
                    // Lis fails at 't' while List passes at '>'; only the first occurrence from
                    // the search start is tested.
                    char nextChar = alternativeSelector.charAt(fragment.length() + currentInd);
                    if (nextChar != '>' && nextChar != '[') {
                        return false;
                    } else {
                        lastKnownIdx = fragment.length();
                    }
                }
            }
        }
        return true;
    }

    /**
     * One side must be a fragment-only rule, and at least one selector must be non-empty.
     */
    public final boolean isSelectorComparable(MaskViewProperty otherMVP) {
        return (this.isBlank() || otherMVP.isBlank()) &&
                !(TextUtils.isEmpty(this.getSelector()) && TextUtils.isEmpty(otherMVP.getSelector()));
    }

    /**
     * Case-insensitive substring test using toLowerCase; empty input on either side gives false.
     * When structured is true, valueToMaskCheck must occur in maskValue, otherwise the reverse.
     * Callers pass the other side's flag, so the structured side's value is what gets searched
     * for: tag "password" against a structured "pass" matches.
     */
    public final boolean containsIgnoreCase(String maskValue, String valueToMaskCheck, boolean structured) {
        if (TextUtils.isEmpty(maskValue) || TextUtils.isEmpty(valueToMaskCheck)) {
            return false;
        }
        if (structured) {
            return maskValue.toLowerCase().contains(valueToMaskCheck.toLowerCase());
        }
        else {
            return valueToMaskCheck.toLowerCase().contains(maskValue.toLowerCase());
        }
    }

    /**
     * Integer.equals compares the boxed ids by value; -1 never matches.
     */
    public final boolean matchesId(MaskViewProperty otherMVP) {
        return !id.equals(-1) && id.equals(otherMVP.getId());
    }

    public final boolean matchesTag(MaskViewProperty otherMVP) {
        return containsIgnoreCase(tag, otherMVP.getTag(), otherMVP.isStructured());
    }

    public final boolean matchesText(MaskViewProperty otherMVP) {
        // Exact and case-sensitive; two empty texts do not count as a match.
        return !TextUtils.isEmpty(otherMVP.text) && TextUtils.equals(text, otherMVP.text);
    }

    public final boolean matchesHash(MaskViewProperty otherMVP) {
        return hash != 0 && this.hash == otherMVP.getHash();
    }

    public final boolean matchesAccLabel(MaskViewProperty otherMVP) {
        // Whole values are compared ignoring case, unlike the substring tests used for tag,
        // placeholder, resource name and uri.
        return !TextUtils.isEmpty(accLabel) && accLabel.equalsIgnoreCase(otherMVP.getAccLabel());
    }

    public final boolean matchesClassName(MaskViewProperty mvp) {
        return !TextUtils.isEmpty(this.className) && this.className.equalsIgnoreCase(mvp.getClassName());
    }

   public final boolean matchesResourceName(MaskViewProperty otherMVP) {
        return containsIgnoreCase(resourceName, otherMVP.getResourceName(), otherMVP.isStructured());
   }

   public final boolean matchesPlaceholder(MaskViewProperty otherMVP) {
        return containsIgnoreCase(placeholder, otherMVP.getPlaceholder(), otherMVP.isStructured());
   }

    public final boolean matchesUri(MaskViewProperty otherMVP) {
        return containsIgnoreCase(uri, otherMVP.getUri(), otherMVP.isStructured());
   }

    @Override
    public String toString() {
        return String.format("MaskViewProperty [id=%s; accLabel=%s; hash=%d; visibilityFlags=%s; selector=%s; className:%s]",
                id, accLabel, hash, visibilityFlags, selector, className);
    }

}
