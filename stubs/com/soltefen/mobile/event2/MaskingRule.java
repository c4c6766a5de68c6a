// Stand-in for the session-replay SDK's payload masking rule of a URL pattern (not served), as NetworkFilter builds it.
package com.soltefen.mobile.event2;

import java.util.Collection;
import java.util.regex.Pattern;

public class MaskingRule {

    private final Pattern urlPattern;
    private final Collection<PayloadRule> requestRules;
    private final Collection<PayloadRule> responseRules;

    public MaskingRule(Pattern urlPattern, Collection<PayloadRule> requestRules, Collection<PayloadRule> responseRules) {
        this.urlPattern = urlPattern;
        this.requestRules = requestRules;
        this.responseRules = responseRules;
    }

    public Pattern getUrlPattern() {
        return urlPattern;
    }
}
